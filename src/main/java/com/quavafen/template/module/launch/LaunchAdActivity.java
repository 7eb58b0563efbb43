/*
 * Shows the launch layout, then routes through ARouter to targetUrl, or to the main route when
 * targetUrl is empty, and closes itself.
 */
package com.quavafen.template.module.launch;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.quavafen.template.databinding.ActivityLaunchAdBinding;

/** The launcher: shows the splash, then opens targetUrl (the main screen unless an intent names another route). */
@Route(path = "/launch/LaunchAdActivity")
public class LaunchAdActivity extends AppCompatActivity {
	public static final String MAIN_ROUTE = "/launch/mainActivity";

	@Autowired
	String targetUrl;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Fills targetUrl from the intent's extras; this must run before goOn reads it.
		ARouter.getInstance().inject(this);
		ActivityLaunchAdBinding binding = ActivityLaunchAdBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		// Posting to the view puts off navigation until after onCreate has returned and the layout
		// is set.
		binding.startupView.post(this::goOn);
	}

	private void goOn() {
		ARouter.getInstance().build(TextUtils.isEmpty(targetUrl) ? MAIN_ROUTE : targetUrl).navigation(this);
		// Finishing takes the launcher off the back stack, so Back from the next screen does not
		// come here.
		finish();
	}
}
