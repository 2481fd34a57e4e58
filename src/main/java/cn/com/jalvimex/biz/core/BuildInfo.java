/*
 * Compile-time constants for this library module's release build: package name, debug switch,
 * build type and version.
 */
package cn.com.jalvimex.biz.core;

final public class BuildInfo {

    public static final String LIBRARY_PACKAGE_NAME = "cn.com.jalvimex.biz.core";

    public static final boolean DEBUG = false;

    public static final String BUILD_TYPE = "release";

    public static final int VERSION_CODE = 1;

    public static final String VERSION_NAME = "1.0";
}
