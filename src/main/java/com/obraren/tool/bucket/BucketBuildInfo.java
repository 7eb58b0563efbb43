/*
 * Compile-time build constants for the bucket package, returned by BucketManager; versionName
 * 6.1.1 pairs with versionCode 611000, in a release build with debug false.
 */
package com.obraren.tool.bucket;

public final class BucketBuildInfo {
    public static final String versionName = "6.1.1";
    public static final String buildType = "release";
    public static final boolean debug = false;
    public static final int versionCode = 611000;
    public static final String packageName = "com.obraren.tool.bucket";
}
