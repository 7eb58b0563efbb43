/*
 * Exercises the settings screen under Robolectric, building a fresh activity with start in each
 * check. Its switches write through to app-wide state (VoiceSettings, FeatureSwitch). The
 * default-wallpaper switch opens a dialog whose confirm button sets a new system wallpaper and
 * whose cancel button turns the switch back off. Its rows launch the About page or web pages, and
 * the logout row depends on the login state. The stub backend starts once per class, and the
 * utility library is initialised before each test.
 */
package com.quavafen.wallpaper.realpage.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.view.View;
import android.widget.CheckBox;

import com.blankj.utilcode.util.Utils;
import com.obraren.tool.utils.FeatureSwitch;
import com.quavafen.wallpaper.R;
import com.quavafen.wallpaper.realpage.aboutus.AboutusActivity;
import com.quavafen.wallpaper.realpage.web.WebPageActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import stubs.backend.BackendServer;
import unnamed.UserHelper;
import unnamed.VoiceSettings;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    @Before
    public void freshPreferences() {
        // Robolectric creates a new Application for each test, so the library is initialised again
        // with the current one.
        Utils.init(RuntimeEnvironment.getApplication());
    }

    private static SettingActivity start() {
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    private static CheckBox check(SettingActivity screen, int id) {
        return screen.findViewById(id);
    }

    @Test
    public void voiceSwitchMutesTheWallpaper() {
        CheckBox mute = check(start(), R.id.cb_wallpaper_voice);
        // Checking the box mutes the wallpaper, and unchecking it restores sound; both are read
        // back from the application context.
        mute.setChecked(true);
        assertTrue(VoiceSettings.isMuted(RuntimeEnvironment.getApplication()));
        mute.setChecked(false);
        assertFalse(VoiceSettings.isMuted(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void resumeDialogConfirmResetsTheWallpaperAndLeavesTheSwitchOn() {
        SettingActivity screen = start();
        WallpaperManager wallpapers = WallpaperManager.getInstance(screen);
        // Records the current system wallpaper id so a change can be detected after confirming.
        int before = wallpapers.getWallpaperId(WallpaperManager.FLAG_SYSTEM);
        // Checking this box opens the confirm dialog, which getLatestDialog then finds.
        check(screen, R.id.cb_check_default).setChecked(true);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();

        // Confirming sets a new system wallpaper: the id changes, a bitmap is present, and the
        // switch stays checked.
        assertNotEquals(before, wallpapers.getWallpaperId(WallpaperManager.FLAG_SYSTEM));
        assertNotNull(shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM));
        assertTrue(check(screen, R.id.cb_check_default).isChecked());
    }

    @Test
    public void resumeDialogCancelUnchecksTheSwitch() {
        CheckBox defaultSwitch = check(start(), R.id.cb_check_default);
        defaultSwitch.setChecked(true);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        // The cancel handling is completed by idling the main looper before the state is checked.
        ShadowLooper.idleMainLooper();

        assertFalse(defaultSwitch.isChecked());
        // A freshly built screen also shows the switch unchecked, so the cancelled state is what
        // the screen loads next time.
        assertFalse(check(start(), R.id.cb_check_default).isChecked());
    }

    @Test
    public void aboutAndThePagesOpenAndBackCloses() {
        SettingActivity screen = start();
        screen.findViewById(R.id.rl_about_us).performClick();
        assertEquals(AboutusActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // Each click records one started intent, and getNextStartedActivity takes it, so each row
        // is checked against its own launch.
        for (int page : new int[]{R.id.rl_feedback, R.id.rl_user_Agreement, R.id.rl_privacyPolicy}) {
            screen.findViewById(page).performClick();
            assertEquals(WebPageActivity.class.getName(),
                    shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        }
        screen.findViewById(R.id.img_back).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void logoutShowsOnlyWhenLoggedIn() {
        // No user is logged in yet, so the row is hidden.
        assertEquals(View.GONE, start().findViewById(R.id.rl_logout).getVisibility());
        // Logging in before building a second screen makes its logout row visible, because the
        // row's visibility is checked on a screen created after login.
        UserHelper.login("Ann", "", "CN");
        View logout = start().findViewById(R.id.rl_logout);
        assertEquals(View.VISIBLE, logout.getVisibility());
        // One click logs the user out, with no dialog step.
        logout.performClick();
        assertFalse(UserHelper.isLoggedIn());
    }

    @Test
    public void functionSwitchKeepsTheFeatureSwitch() {
        ((CheckBox) Robolectric.buildActivity(FunctionSwitchSettingActivity.class).setup().get()
                .findViewById(R.id.cb_feature_switch)).setChecked(true);
        assertTrue(FeatureSwitch.isEnabled());
        assertTrue(((CheckBox) Robolectric.buildActivity(FunctionSwitchSettingActivity.class).setup().get()
                .findViewById(R.id.cb_feature_switch)).isChecked());
        // Turns the global switch back off so it does not stay on after this test.
        FeatureSwitch.setEnabled(false);
    }
}
