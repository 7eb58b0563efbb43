package com.miveza.wallpaper;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.miveza.wallpaper";
  public static final String BUILD_TYPE = "release";
}
