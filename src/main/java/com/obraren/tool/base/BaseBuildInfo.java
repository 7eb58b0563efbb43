/*
 * Compile-time build constants for the base package: versionName 3.0.9 pairs with versionCode 309,
 * in a release build with debug false.
 */
package com.obraren.tool.base;

public final class BaseBuildInfo {
    public static final String versionName = "3.0.9";
    public static final String buildType = "release";
    public static final boolean debug = false;
    public static final int versionCode = 309;
    public static final String packageName = "com.obraren.tool.base";
}
