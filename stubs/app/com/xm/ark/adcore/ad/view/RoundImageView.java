package com.xm.ark.adcore.ad.view;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.ImageView;

/** Stand-in for the ad SDK's RoundImageView (SDK not served): the plain image view it extends. */
public class RoundImageView extends ImageView {

    public RoundImageView(Context context) {
        super(context);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
