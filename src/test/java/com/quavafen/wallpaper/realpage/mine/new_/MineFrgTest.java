/*
 * Tests MineFrg, the main screen's second tab, for a signed-out user, a signed-in non-member, and
 * its buttons. mineTab builds MainActivity with the new-user guide off, finds the tab's fragment,
 * selects pager page 1 and checks that the visible hint logged a page view. assertOpens clicks a
 * view and checks the activity started next. Both helpers are public static so FakeMineFrgTest can
 * reuse them. Each test ends by logging the user out.
 */
package com.quavafen.wallpaper.realpage.mine.new_;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.Utils;
import com.quavafen.template.module.main.MainActivity;
import com.quavafen.wallpaper.R;
import com.quavafen.wallpaper.databinding.FrgMineBinding;
import com.quavafen.wallpaper.realpage.mine.newmine.activity.MineWallpaperWatchActivity;
import com.quavafen.wallpaper.realpage.mine.newmine.vm.MineFrgModel;
import com.quavafen.wallpaper.realpage.setting.FunctionSwitchSettingActivity;
import com.quavafen.wallpaper.realpage.setting.SettingActivity;
import com.quavafen.wallpaper.realpage.web.WebPageActivity;
import com.tools.base.viewmodel.HuaHuaVipMsg;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import stubs.backend.BackendServer;
import unnamed.GuideConfig;
import unnamed.UserHelper;

@RunWith(RobolectricTestRunner.class)
public class MineFrgTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    @After
    public void signOut() {
        // Runs after every test so a login made in one test does not carry into the next.
        UserHelper.logout();
    }

    /** The main screen's second tab, shown. */
    public static <T extends Fragment> T mineTab(Class<T> type) {
        Utils.init(RuntimeEnvironment.getApplication());
        GuideConfig.INSTANCE.setEnabled(false); // the new-user guide would open over the main screen
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        T tab = null;
        // If several fragments match, the last one wins; the assertion below fails the test if
        // none does.
        for (Fragment page : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(page)) {
                tab = type.cast(page);
            }
        }
        assertNotNull("no " + type.getSimpleName() + " tab", tab);
        ((ViewPager) main.findViewById(R.id.view_pager)).setCurrentItem(1);
        ShadowLooper.idleMainLooper();
        // The pager tells the tab that it is shown (setUserVisibleHint): its "now visible" code logs the page view.
        assertTrue(ShadowLog.getLogsForTag("StatTracker").stream().anyMatch(log -> log.msg.startsWith("page ")));
        return tab;
    }

    public static void assertOpens(View button, Class<?> screen) {
        // The started activity is read from the application's shadow. getNextStartedActivity
        // removes the entry it returns, so back-to-back checks each see their own click's start in
        // order.
        button.performClick();
        assertEquals(screen.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Unlike the other await helpers, this one asserts nothing. A timeout surfaces when the caller
     * reads the still-empty value.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void notLoggedInCardShowsItsLineAndHiddenKindListsStayEmpty() {
        MineFrg mine = mineTab(MineFrg.class);

        assertEquals(View.VISIBLE, mine.getBinding().tvUserDesc.getVisibility());
        // The tab's first page shows its empty view for a signed-out user.
        assertEquals(View.VISIBLE, mine.getPageFragments().get(0).getBinding().emptyView.getVisibility());
    }

    @Test
    public void loggedInUserWhoIsNotVipShowsNicknameOnly() throws InterruptedException {
        // Signs in with a nickname, an empty second argument and "CN". The stub backend reports
        // this user as not a member, so the nickname shows and the description line is hidden.
        UserHelper.login("Ann", "", "CN");
        MineFrg mine = mineTab(MineFrg.class);
        MineFrgModel model = new ViewModelProvider(mine).get(MineFrgModel.class);
        await(() -> model.getVipMsg().getValue() != null);

        HuaHuaVipMsg vip = model.getVipMsg().getValue();
        assertFalse(vip.isMember());
        assertEquals("Ann", mine.getBinding().tvNickname.getText().toString());
        assertEquals(View.GONE, mine.getBinding().tvUserDesc.getVisibility());
    }

    @Test
    public void buttonsOpenTheirScreens() {
        FrgMineBinding binding = mineTab(MineFrg.class).getBinding();

        assertOpens(binding.btnSetting, SettingActivity.class);
        assertOpens(binding.btnFunctionSwitch, FunctionSwitchSettingActivity.class);
        assertOpens(binding.btnWebLink, WebPageActivity.class);
        assertOpens(binding.btnAccount, WebPageActivity.class);
        // Each of the five list buttons opens MineWallpaperWatchActivity.
        for (View list : new View[]{binding.btnWatch, binding.btnCollect, binding.btnDownloaded, binding.btnRecent,
                binding.btnLiked}) {
            assertOpens(list, MineWallpaperWatchActivity.class);
        }
    }
}
