/*
 * startRolling reads the current text as an int and animates the text from 0 up to it with a
 * ValueAnimator lasting speed ms per unit, so setSpeeds must come first. A non-integer text, a
 * target of 0 or less, or no speed leaves the text as it is.
 */
package com.quavafen.wallpaper.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A number that rolls up from 0 to the number set as its text, one step every setSpeeds ms (0: at once). */
public class RollingTextView extends AppCompatTextView {

    private int speed;
    /**
     * The running roll, cancelled on each new start so two never write the text at once.
     */
    private ValueAnimator animator;

    public RollingTextView(Context context) {
        super(context);
    }

    public RollingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSpeeds(int speed) {
        this.speed = speed;
    }

    public void startRolling() {
        if (animator != null) {
            animator.cancel();
        }
        int end;
        try {
            // Read at call time, so restarting mid-roll parses the partly rolled value left after
            // cancel.
            end = Integer.parseInt(getText().toString());
        } catch (NumberFormatException e) {
            return;
        }
        if (speed <= 0 || end <= 0) {
            return;
        }
        animator = ValueAnimator.ofInt(0, end);
        // e.g. speed 20 and text 150 give 3000 ms; the default interpolator eases in and out, so
        // the steps aren't evenly spaced.
        animator.setDuration((long) speed * end);
        animator.addUpdateListener(a -> setText(String.valueOf(a.getAnimatedValue())));
        animator.start();
    }
}
