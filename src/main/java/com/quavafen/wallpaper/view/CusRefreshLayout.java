/*
 * A SmartRefreshLayout header holding one centred ProgressBar made in code; the layout calls
 * onStateChanged on every state change, and the bar is indeterminate only while the state is
 * Refreshing.
 */
package com.quavafen.wallpaper.view;

import android.content.Context;
import android.view.Gravity;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/** The lists' pull-to-refresh header: a spinner that turns while the list refreshes. */
public class CusRefreshLayout extends SimpleComponent implements RefreshHeader {
	private final ProgressBar progress;

	public CusRefreshLayout(Context context) {
		super(context, null, 0);
		setGravity(Gravity.CENTER);
		progress = new ProgressBar(context);
		// RelativeLayout params because SimpleComponent is a RelativeLayout; WRAP_CONTENT keeps
		// the spinner at its own size.
		addView(progress, new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
	}

	@Override
	public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState,
			@NonNull RefreshState newState) {
		// e.g. PullDownToRefresh to Refreshing sets true, and Refreshing to RefreshFinish sets
		// false again.
		progress.setIndeterminate(newState == RefreshState.Refreshing);
	}
}
