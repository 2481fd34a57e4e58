/*
 * Compile-time constants for this module's build: a release build with debug off, version code 1
 * and version name 1.0.
 */
package com.bravanix.appreciate;

public final class BuildInfo {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.bravanix.appreciate";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
}
