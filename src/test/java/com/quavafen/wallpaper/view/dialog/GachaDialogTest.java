/*
 * Tests GachaDialog revealing a wallpaper, by tapping the button with no ad filled or by tapping
 * the image after an ad is filled. A second image tap closes the dialog. It also checks that
 * showIfNeeded shows nothing for a WeChat user created three days ago, while still storing the
 * count and source it was given. After each test the user service is reset to return null, so the
 * stub user does not carry into later tests.
 */
package com.quavafen.wallpaper.view.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.quavafen.wallpaper.R;
import com.quavafen.wallpaper.bean.WallPaperSourceBean;
import com.xm.ark.base.beans.wx.WxUserLoginResult;
import com.xm.ark.base.services.IUserService;
import com.xm.ark.base.services.ModuleService;
import com.xm.ark.ext.AdWorkerExt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class GachaDialogTest {

    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    @After
    public void noWeChatUser() {
        // ModuleService is a static registry, so a user registered in one test would otherwise
        // stay registered.
        ModuleService.setService(IUserService.class, () -> null);
    }

    private GachaDialog shown() {
        WallPaperSourceBean.RecordsBean record = new WallPaperSourceBean.RecordsBean();
        record.setType(2);
        record.setSourceUrl("img/wp7.png");
        GachaDialog dialog = new GachaDialog(activity);
        dialog.bindRecord(record);
        dialog.show();
        return dialog;
    }

    @Test
    public void unlockWithNoAdFilledStillReveals() {
        GachaDialog dialog = shown();
        // Even without an ad filled, the reveal completes: getLoaded turns true and the lock icon
        // is hidden.
        dialog.findViewById(R.id.tv_button).performClick();
        assertTrue(dialog.getLoaded());
        assertEquals(View.GONE, dialog.findViewById(R.id.iv_lock).getVisibility());
    }

    @Test
    public void unlockShowsTheFilledAdThenRevealsAndTapCloses() {
        GachaDialog dialog = shown();
        AdWorkerExt.fillNextLoad();
        // Here the image itself is the unlock target. Once the dialog is revealed, the second tap
        // on the same image closes it.
        dialog.findViewById(R.id.iv_img).performClick();
        assertTrue(dialog.getLoaded());
        assertEquals(View.GONE, dialog.findViewById(R.id.iv_lock).getVisibility());

        dialog.findViewById(R.id.iv_img).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void weChatUserNotNewTodayGetsNoGacha() {
        WxUserLoginResult user = new WxUserLoginResult();
        // Sets the creation time to 3 × 24 × 3,600,000 ms = 259,200,000 ms, three days before now.
        user.setCtime(System.currentTimeMillis() - 3 * 24 * 3600_000L);
        ModuleService.setService(IUserService.class, () -> user);
        GachaDialog.Companion.showIfNeeded(activity, 1L, 2, 3, "home");
        // A null latest dialog means no dialog was shown in this test.
        assertNull(ShadowDialog.getLatestDialog());
        // The count and source passed in are stored even though no dialog was shown.
        assertEquals(3, GachaDialog.Companion.getCount());
        assertEquals("home", GachaDialog.Companion.getSource());
    }
}
