package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

import android.view.View;

/** Stand-in for BackgroundLibrary's BLView (library not served): the plain view it extends. */
public class BLView extends View {

    public BLView(Context context) {
        super(context);
    }

    public BLView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
