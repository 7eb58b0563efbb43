package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.TextView;

/** Stand-in for BackgroundLibrary's BLTextView (library not served): the plain view it extends. */
public class BLTextView extends TextView {

    public BLTextView(Context context) {
        super(context);
    }

    public BLTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
