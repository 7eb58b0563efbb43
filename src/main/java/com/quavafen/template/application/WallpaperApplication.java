package com.quavafen.template.application;

import android.app.Application;

/** The app's Application: starts the app's framework before any screen. */
public class WallpaperApplication extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
	}
}
