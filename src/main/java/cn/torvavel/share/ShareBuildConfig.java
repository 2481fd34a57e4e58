package cn.torvavel.share;

/**
 * Build constants for this module. DEBUG is false for this release build type.
 */
public final class ShareBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "cn.torvavel.share";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
}
