package com.quavafen.template.module.launch.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The splash's view: shows the app's logo and name (layout activity_launch_ad) until the splash goes on. */
public class StartupView extends FrameLayout {

	public StartupView(Context context) {
		super(context);
	}

	/**
	 * The two-argument constructor is the one layout inflation uses.
	 */
	public StartupView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
