/*
 * Compile-time build constants for the auth package: versionName 3.0.4 pairs with versionCode 304,
 * in a release build with debug false.
 */
package com.obraren.tool.auth;

public final class AuthBuildInfo {
    public static final String versionName = "3.0.4";
    public static final String buildType = "release";
    public static final boolean debug = false;
    public static final int versionCode = 304;
    public static final String packageName = "com.obraren.tool.auth";
}
