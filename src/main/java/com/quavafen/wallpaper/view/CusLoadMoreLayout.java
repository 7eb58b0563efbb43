/*
 * A SmartRefreshLayout footer that centres one TextView built in code and switches it between the
 * loading and no-more strings whenever the layout calls setNoMoreData.
 */
package com.quavafen.wallpaper.view;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.quavafen.wallpaper.R;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/** The lists' load-more footer: says it is loading, or that there is no more. */
public class CusLoadMoreLayout extends SimpleComponent implements RefreshFooter {
	private final TextView text;

	public CusLoadMoreLayout(Context context) {
		// Null attributes mean no XML attributes are read; the footer is built from code only.
		super(context, null, 0);
		setGravity(Gravity.CENTER);
		text = new TextView(context);
		text.setText(R.string.load_more_loading);
		addView(text);
	}

	@Override
	public boolean setNoMoreData(boolean noMoreData) {
		text.setText(noMoreData ? R.string.load_more_none : R.string.load_more_loading);
		// Returning true tells the layout this footer shows the no-more state itself.
		return true;
	}
}
