package cn.prisanex.notification;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "cn.prisanex.notification";
  public static final String BUILD_TYPE = "release";
}
