package com.quavafen.wallpaper.utils;

import android.app.Activity;

import com.blankj.utilcode.util.ActivityUtils;

/** Another name of blankj's ActivityUtils for the activity on top. */
public class ActivityStack {
    public static Activity getTopActivity() {
        return ActivityUtils.getTopActivity();
    }
}
