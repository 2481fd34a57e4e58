/*
 * Fixed build constants for the router module: a release build that is not debug, version code 1,
 * named 1.0.
 */
package cn.torvavel.router;

public final class RouterBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "cn.torvavel.router";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
}
