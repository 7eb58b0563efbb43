/*
 * Builds a row of equal-width text tabs from the titles. A click, or a direct call to select,
 * recolours every tab so that only the chosen index is marked, then reports that index to the
 * single listener given with the titles.
 */
package com.quavafen.template.module.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.quavafen.template.R;

/** The main screen's tab bar: one text a tab; the selected one is marked and reported to the listener. */
public class MainTabView extends LinearLayout {

	public interface OnTabSelectedListener {
		void onTabSelected(int index);
	}

	private OnTabSelectedListener listener;

	public MainTabView(Context context) {
		super(context);
	}

	public MainTabView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setTabs(String[] titles, OnTabSelectedListener tabSelectedListener) {
		listener = tabSelectedListener;
		// Earlier tabs are dropped, so calling setTabs again replaces them instead of appending.
		removeAllViews();
		for (int i = 0; i < titles.length; i++) {
			TextView tab = new TextView(getContext());
			tab.setText(titles[i]);
			tab.setGravity(Gravity.CENTER);
			final int index = i;
			tab.setOnClickListener(v -> select(index));
			// Width 0 with weight 1 splits the row evenly; for example, two tabs take half each.
			addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
		}
	}

	public void select(int index) {
		// Each child is cast to TextView, so only setTabs should add children. An index out of
		// range marks no tab but is still passed to the listener.
		for (int i = 0; i < getChildCount(); i++) {
			((TextView) getChildAt(i)).setTextColor(ContextCompat.getColor(getContext(),
					i == index ? R.color.main_tab_selected : R.color.main_tab_normal));
		}
		// Before setTabs the listener is null, and select only recolours.
		if (listener != null) {
			listener.onTabSelected(index);
		}
	}
}
