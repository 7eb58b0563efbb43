package com.quavafen.launch;

/**
 * 构建信息类，用于存储构建时的各种信息
 */
public final class BuildInfo {
	public static final String versionName = "3.5.5";// 版本名
	public static final int versionCode = 355;// 版本号
	public static final String buildType = "release";// 构建类型
	public static final String packageName = "com.quavafen.launch";// 包名
	public static final boolean debugFlag = false;// 调试标志
}
