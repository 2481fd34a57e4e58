/*
 * Constant build flags for the detail module: release build, debugging off, version code 1 named
 * 1.0.
 */
package com.bravanix.detail;

public final class DetailBuildConfig {
  public static final boolean debug = false;
  public static final String packageName = "com.bravanix.detail";
  public static final String buildType = "release";
  public static final int versionCode = 1;
  public static final String versionName = "1.0";
}
