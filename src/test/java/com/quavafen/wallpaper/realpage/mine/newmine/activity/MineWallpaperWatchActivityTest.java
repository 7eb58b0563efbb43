/*
 * Launches the watch activity through its start helper and checks that the panel named in the
 * intent starts selected. It then checks that clicking another panel moves the selection while the
 * container holds a list fragment, and that the back image finishes the activity.
 */
package com.quavafen.wallpaper.realpage.mine.newmine.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.quavafen.wallpaper.R;
import com.quavafen.wallpaper.databinding.ActivityMineWallpaperWatchBinding;
import com.quavafen.wallpaper.realpage.mine.newmine.MineWallpaperWatchListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MineWallpaperWatchActivityTest {

    @Test
    public void startShowsTheListOfTheChosenPanel() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Under Robolectric, start only records the intent on the host's shadow. The next line
        // builds the watch activity from that recorded intent.
        MineWallpaperWatchActivity.Companion.start(host, "liked");
        MineWallpaperWatchActivity screen = Robolectric.buildActivity(MineWallpaperWatchActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        ActivityMineWallpaperWatchBinding binding = screen.getBinding();
        // The test expects the "liked" argument to select panelA.
        assertTrue(binding.panelA.isSelected());

        binding.panelC.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(binding.panelC.isSelected());
        assertFalse(binding.panelA.isSelected());
        assertTrue(screen.getSupportFragmentManager().findFragmentById(R.id.fl_container)
                instanceof MineWallpaperWatchListFragment);

        binding.backImage.performClick();
        assertTrue(screen.isFinishing());
    }
}
