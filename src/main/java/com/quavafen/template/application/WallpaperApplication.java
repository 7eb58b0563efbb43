package com.quavafen.template.application;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

import cn.prisanex.notification.WallpaperNotification;
import com.obraren.tool.bucket.BucketConfig;
import com.obraren.tool.bucket.BucketManager;
import com.obraren.tool.router.RouteRegister;
import com.quavafen.template.AppConfig;
import com.quavafen.template.module.launch.LaunchAdActivity;
import com.quavafen.template.module.main.MainActivity;

/** The app's Application: starts the app's framework before any screen. */
public class WallpaperApplication extends Application {
	/** The product id, as the config's product prefix ("17305_prdid_") names it. */
	private static final String PRODUCT_ID = "17305";

	@Override
	public void onCreate() {
		super.onCreate();
		// Must come first: PrefsUtils and other helpers reach the app through Utils.getApp.
		Utils.init(this);
		// Routes are registered before any screen navigates by path.
		RouteRegister.register();
		// setReportEnabled takes the debug flag; by the switches' notes, build also sets
		// FeatureSwitch and DebugSwitch.
		BucketManager.init(this, BucketConfig.Builder.newBuilder()
				.setHomeClass(MainActivity.class)
				.setRouteClass(LaunchAdActivity.class)
				.setAppKey(AppConfig.shortAppKey)
				.setAppId(AppConfig.adAppId)
				.setAppChannel(AppConfig.channelCode)
				.setPartnerId(PRODUCT_ID)
				.setReportEnabled(AppConfig.debugFlag)
				.setVersionTag(AppConfig.versionName)
				.setBundleNameOverride(AppConfig.packageName)
				.build());
		InstrumentationHook.installInstrumentation();
		// The resident notification, once the framework is up: its id and route come from it.
		WallpaperNotification.getInstance().update(true);
		// The timer starts after update(true) has put the notification up.
		WallpaperNotification.getInstance().startTimer();
	}
}
