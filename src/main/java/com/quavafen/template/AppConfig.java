package com.quavafen.template;

/**
 * @Note 应用配置类，保存应用的基本配置信息
 */
public final class AppConfig {
	public static final String channelCode = "110725";              // 渠道代码
	public static final String flavorName = "grass";                  // 构建风味名称
	public static final String flavorIndex = "1";                // 构建风味索引
	public static final String buildType = "release";                 // 构建类型
	public static final boolean debugFlag = false;                    // 调试标志
	public static final int buildCode = 103;                 // 构建代码
	public static final String versionName = "1.0.3";               // 版本名称
	public static final String packageName = "com.miveza.wallpaper";            // 应用包名
	public static final String wechatAppId = "YOUR_WECHAT_APP_ID";            // 微信应用ID
	public static final String appIdTencent = "YOUR_TENCENT_APP_ID";             // 腾讯应用ID
	public static final String appIdOther = "YOUR_OTHER_APP_ID";             // 其他平台应用ID
	public static final String adAppId = "YOUR_AD_APP_ID";               // 广告应用ID
	public static final String shortAppKey = "YOUR_SHORT_APP_KEY";             // 短应用密钥
	public static final String uuidAppKey = "YOUR_UUID_APP_KEY";             // UUID应用密钥
	public static final String analyticsKey = "YOUR_ANALYTICS_KEY";             // 分析平台密钥
	public static final String splashEntryClass = "com.k.inland.W";   // 启动页类名
	public static final String osAdActivityClass = "com.miveza.wallpaper.XmStepOsAdActivity"; // OS广告活动类名
	public static final String wallpaperLsActivityClass = "com.miveza.wallpaper.XmStepLSActivity";   // 壁纸LS活动类名
	public static final String alternateLsActivityClass = "com.miveza.wallpaper.YourLSActivityName";   // 替代LS活动类名
	public static final Integer pageSizeLimit = 64;                          // 页面大小限制
	public static final String publicKeyBase64 = "MFwwDQYJKoZIhvcNAQEBBQADSwAwSAJBALyxMfPpNma9/uJRo0vWI1wrKIa7Gb5pTwqt5A9DPKGPGHP67iD4Vhde1Vx7ltuiBpjdj/ZT79bU5ut1lSGnSj0CAwEAAQ==";           // RSA公钥Base64编码
	public static final String signatureHash = "YOUR_SIGNATURE_HASH";             // 签名哈希值
	public static final boolean debugEnabled = false;                        // 调试启用标志

	// 保留字段
	public static final String reservedTextOne = "";
	public static final String reservedTextTwo = "";
	public static final String reservedTextThree = "";
	public static final String reservedTextFour = "";
	public static final String reservedTextFive = "";
	public static final String reservedTextSix = "";
	public static final String reservedTextSeven = "";
	public static final String reservedTextEight = "";
	public static final String reservedTextNine = "";
	public static final String reservedTextTen = "";
	public static final String reservedTextEleven = "";
	public static final String reservedTextTwelve = "";
	public static final String reservedTextThirteen = "";
	public static final String reservedTextFourteen = "";
	public static final String reservedTextFifteen = "";
	public static final String reservedTextSixteen = "";
	public static final String reservedTextSeventeen = "";
	public static final String reservedTextEighteen = "";
	public static final String reservedTextNineteen = "";
	public static final String reservedTextTwenty = "";
	public static final String reservedTextTwentyOne = "";
	public static final String reservedTextTwentyTwo = "";
	public static final String reservedTextTwentyThree = "";
	public static final String reservedTextTwentyFour = "";
	public static final String reservedTextTwentyFive = "";
	public static final String reservedTextTwentySix = "";
	public static final String reservedTextTwentySeven = "";
	public static final String reservedTextTwentyEight = "";
	public static final String reservedTextTwentyNine = "";
	public static final String reservedTextThirty = "";
	public static final String reservedTextThirtyOne = "";
	public static final String reservedTextThirtyTwo = "";
}
