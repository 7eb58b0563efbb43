package com.quavafen.template.application;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obraren.tool.router.RouteRegister;

/** The app's Application: starts the app's framework before any screen. */
public class WallpaperApplication extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
		RouteRegister.register();
		ARouter.init(this);
	}
}
