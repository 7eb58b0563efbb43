/*
 * Runs LaunchAdActivity with a chosen Intent and reads which screen it starts next. A plain Intent
 * leads to MainActivity, whose two tabs and two pages are then checked through its view binding. A
 * targetUrl extra naming a route makes the launch screen open that route instead.
 */
package com.quavafen.template.module.launch;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.quavafen.template.databinding.ActivityMain110738Binding;
import com.quavafen.template.module.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class LaunchAdActivityTest {

    /**
     * setup takes the activity through create, start and resume. Idling then runs work queued on
     * the main looper without moving the clock. The method returns the next started Intent, or
     * null if none was started.
     */
    private static Intent next(Intent start) {
        ActivityController<LaunchAdActivity> launch = Robolectric.buildActivity(LaunchAdActivity.class, start).setup();
        ShadowLooper.idleMainLooper();
        return shadowOf(launch.get()).getNextStartedActivity();
    }

    @Test
    public void splashLeadsToMainActivityWithItsTabs() {
        Intent next = next(new Intent());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        FragmentActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        ActivityMain110738Binding binding =
                ActivityMain110738Binding.bind(((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0));
        assertEquals(2, binding.mainTabView.getChildCount());
        assertEquals(2, binding.viewPager.getAdapter().getCount());
    }

    @Test
    public void targetUrlIsInjectedAndOpened() {
        Intent next = next(new Intent().putExtra("targetUrl", "/launch/LaunchAdActivity"));
        assertEquals(LaunchAdActivity.class.getName(), next.getComponent().getClassName());
    }
}
