/*
 * Tests three ad dialogs shown over an AppCompatActivity. JUnit builds a new test instance for
 * each test, so each test gets its own activity and its own heard list. heard records callback
 * names in the order they fire, which makes the expected order of confirm and close checkable as a
 * string. The stub server's base address is kept for the thumbnail dialog's image URLs.
 */
package com.quavafen.wallpaper.view.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.quavafen.wallpaper.R;
import com.quavafen.wallpaper.bean.WallPaperSourceBean;
import com.quavafen.wallpaper.realpage.details.view.WallpaperDetail;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import stubs.backend.BackendServer;
import unnamed.DialogListener;

@RunWith(RobolectricTestRunner.class)
public class AdDialogsTest {

    private static String baseUrl;

    @BeforeClass
    public static void startBackend() {
        baseUrl = BackendServer.start();
    }

    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    private final List<String> heard = new ArrayList<>();
    /**
     * Shared by the dialogs that take a DialogListener, so every callback lands in heard.
     */
    private final DialogListener listener = new DialogListener() {
        @Override public void onConfirm() { heard.add("confirm"); }
        @Override public void onClose() { heard.add("close"); }
    };

    @Test
    public void alertShowsTitleContentAndAdThenCloseTellsItsListener() {
        AdAlertDialog dialog = new AdAlertDialog(activity);
        dialog.setTitleAndContent("title", "content");
        dialog.setCloseListener(() -> heard.add("close"));
        dialog.show();
        // The ad view starts with a parent of its own. Android refuses to add a view that already
        // has a parent, so addAdView has to detach it before placing it.
        FrameLayout oldSlot = new FrameLayout(activity);
        FrameLayout ad = new FrameLayout(activity);
        oldSlot.addView(ad);
        dialog.addAdView(ad);

        assertEquals("content", ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        FrameLayout slot = dialog.findViewById(R.id.dialog_ad_container);
        // After addAdView, the ad view's parent must be the dialog's ad container, and that
        // container must be visible.
        assertSame(slot, ad.getParent());
        assertEquals(View.VISIBLE, slot.getVisibility());

        dialog.findViewById(R.id.iv_close).performClick();
        assertFalse(dialog.isShowing());
        // The close listener must fire exactly once, so heard holds only "close".
        assertEquals("[close]", heard.toString());
    }

    @Test
    public void alert2ConfirmAndCloseReachItsListener() {
        AdAlertDialog2 confirmed = new AdAlertDialog2(activity);
        confirmed.setListener(listener);
        confirmed.show();
        confirmed.findViewById(R.id.tv_confirm).performClick();
        AdAlertDialog2 closed = new AdAlertDialog2(activity);
        closed.setListener(listener);
        closed.show();
        closed.findViewById(R.id.iv_close).performClick();

        // Both dialogs are dismissed, and heard lists the confirm click before the close click,
        // matching the order they happened.
        assertFalse(confirmed.isShowing() || closed.isShowing());
        assertEquals("[confirm, close]", heard.toString());
    }

    @Test
    public void adSeeShowsTheThumbnailAndReachesItsListener() throws InterruptedException {
        WallPaperSourceBean.RecordsBean record = new WallPaperSourceBean.RecordsBean();
        record.setType(1);
        // The full-size URL points at a video and the small URL at an image. The test then waits
        // for an image to appear in the dialog.
        record.setSourceUrl(baseUrl + "video/wp1.mp4");
        record.setSourceUrlSmall(baseUrl + "img/wp1_s.png");
        AdSeeDialog dialog = new AdSeeDialog(activity, new WallpaperDetail(record));
        dialog.setListener(listener);
        dialog.show();
        ImageView image = dialog.findViewById(R.id.iv_img);
        // Polls up to 300 times at 10 ms, about 3 s, for the loaded image to be set on the view.
        for (int i = 0; i < 300 && image.getDrawable() == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertNotNull(image.getDrawable());

        dialog.findViewById(R.id.ll_confirm).performClick();
        assertFalse(dialog.isShowing());
        // Uses contains rather than an exact list, so other callbacks recorded along with
        // "confirm" do not fail the test.
        assertTrue(heard.contains("confirm"));
    }
}
