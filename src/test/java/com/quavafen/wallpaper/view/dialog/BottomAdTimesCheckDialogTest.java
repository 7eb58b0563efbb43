/*
 * Tests the bottom sheet that counts watched ads for a wallpaper before unlocking it.
 * AdWorkerExt.fillNextLoad makes the next ad load succeed, and without it no ad fills. The count
 * is tied to the record's source URL: a second sheet for wp2 continues from 1, while wp3 starts at
 * 0. Reaching two ads posts the unlock event on MessageBus, dismisses the sheet and runs its
 * dismiss callback.
 */
package com.quavafen.wallpaper.view.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.quavafen.wallpaper.R;
import com.quavafen.wallpaper.bean.WallPaperSourceBean;
import com.obraren.tool.core.bus.MessageBus;
import com.xm.ark.ext.AdWorkerExt;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import stubs.backend.BackendServer;
import unnamed.UnlockNotifier;

@RunWith(RobolectricTestRunner.class)
public class BottomAdTimesCheckDialogTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    /**
     * The controller is kept as a field so a test can pause and resume the activity.
     */
    private final ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
    private final AppCompatActivity activity = controller.get();
    private final List<String> heard = new ArrayList<>();

    private BottomAdTimesCheckDialog shown(String url) {
        WallPaperSourceBean.RecordsBean record = new WallPaperSourceBean.RecordsBean();
        record.setSourceUrl(url);
        BottomAdTimesCheckDialog dialog = new BottomAdTimesCheckDialog(activity, record);
        // Records "finish" in heard when the sheet's dismiss callback runs.
        dialog.setDismissCallback(() -> heard.add("finish"));
        dialog.show();
        return dialog;
    }

    @Test
    public void downloadWithNoAdFilledCountsNothing() {
        // With no ad filled, a tap on download counts nothing, keeps the unlocked tag hidden and
        // leaves the sheet open.
        BottomAdTimesCheckDialog dialog = shown("img/wp1.png");
        dialog.findViewById(R.id.download_button).performClick();
        assertEquals(0, dialog.getAdTimes());
        assertEquals(View.GONE, dialog.findViewById(R.id.unlocked_tag).getVisibility());
        assertTrue(dialog.isShowing());
    }

    @Test
    public void twoWatchedAdsUnlockTheWallpaper() {
        // Observes the unlock event for the activity's lifecycle. The lambda returns null because
        // the callback must return a value.
        MessageBus.INSTANCE.observe(UnlockNotifier.EVENT_UNLOCKED, activity, value -> { heard.add("unlocked"); return null; });
        BottomAdTimesCheckDialog first = shown("img/wp2.png");
        AdWorkerExt.fillNextLoad();
        first.findViewById(R.id.download_button).performClick();
        assertEquals(1, first.getAdTimes());
        // After one watched ad, the test expects the unlocked tag to be visible and the sheet to
        // stay open.
        assertEquals(View.VISIBLE, first.findViewById(R.id.unlocked_tag).getVisibility());
        assertTrue(first.isShowing());
        // A different URL starts at zero, which shows the count belongs to the record and is not
        // shared by every sheet.
        assertEquals(0, shown("img/wp3.png").getAdTimes());

        // A new sheet for the same wp2 URL starts from the one ad already counted, so one more ad
        // makes two.
        BottomAdTimesCheckDialog second = shown("img/wp2.png");
        AdWorkerExt.fillNextLoad();
        second.findViewById(R.id.download_button).performClick();
        // Idling delivers the posted unlock event before heard is checked.
        ShadowLooper.idleMainLooper();
        assertEquals(2, second.getAdTimes());
        assertFalse(second.isShowing());
        // The unlock event arrives before the dismiss callback.
        assertEquals("[unlocked, finish]", heard.toString());
    }

    @Test
    public void notVipOnResumeKeepsTheSheet() throws InterruptedException {
        BottomAdTimesCheckDialog dialog = shown("img/wp4.png");
        // Pausing and resuming the activity triggers the sheet's on-resume handling. The loop then
        // idles the looper for about 0.5 s so any async result can arrive while no VIP state is
        // set up here.
        controller.pause().resume();
        for (int i = 0; i < 50; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(dialog.isShowing());
    }
}
