package com.quavafen.wallpaper.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/** A ConstraintLayout whose children are clipped to the outline of its background (its rounded corners). */
public class RoundConstraintLayout extends ConstraintLayout {

    public RoundConstraintLayout(Context context) {
        this(context, null);
    }

    public RoundConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Clipping follows the background's outline. With no background, or a square one, children
        // aren't rounded.
        setClipToOutline(true);
    }
}
