/*
 * Build constants for the search module in a release, non-debug configuration.
 */
package com.bravanix.search;

public final class SearchBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.bravanix.search";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
}
