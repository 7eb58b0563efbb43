/*
 * Checks, under Robolectric and against the stub backend, that with the flag set through
 * setReviewing turned on, the main screen's second tab is a FakeMineFrg whose buttons launch the
 * expected activities. It also checks that showing that tab again leaves exactly one observer on
 * the VIP LiveData of its MineFrgModel. Both tests reuse mineTab and assertOpens from MineFrgTest,
 * so that helper's setup also applies here: the guide is disabled and pager page 1 is selected.
 */
package com.quavafen.wallpaper.mine;

import static com.quavafen.wallpaper.realpage.mine.new_.MineFrgTest.assertOpens;
import static com.quavafen.wallpaper.realpage.mine.new_.MineFrgTest.mineTab;
import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.arch.core.internal.SafeIterableMap;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.miveza.wallpaper.databinding.FragmentFakeMineBinding;
import com.quavafen.wallpaper.realpage.mine.newmine.vm.MineFrgModel;
import com.quavafen.wallpaper.realpage.setting.FunctionSwitchSettingActivity;
import com.quavafen.wallpaper.realpage.setting.SettingActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import stubs.backend.BackendServer;
import unnamed.ReviewHelper;

@RunWith(RobolectricTestRunner.class)
public class FakeMineFrgTest {

    @BeforeClass
    public static void startBackend() {
        // Runs once before any test in the class, so the stub backend is up before the first
        // screen is built.
        BackendServer.start();
    }

    @After
    public void endReview() {
        // Runs after every test, including failing ones, so the flag turned on inside a test does
        // not carry over to tests that share the same static state.
        ReviewHelper.setReviewing(false);
    }

    @Test
    public void underReviewTheMineTabIsFakeMineFrgWhoseButtonsOpenTheirScreens() {
        ReviewHelper.setReviewing(true);
        FragmentFakeMineBinding binding = mineTab(FakeMineFrg.class).getBinding();

        assertEquals(View.VISIBLE, binding.gotoLoginLayout.getVisibility());
        assertOpens(binding.settingLayout, SettingActivity.class);
        assertOpens(binding.functionLayout, FunctionSwitchSettingActivity.class);
        for (View list : new View[]{binding.likeLayout, binding.downloadLayout, binding.usedLayout}) {
            assertOpens(list, FakeMineWallpaperWatchActivity.class);
        }
    }

    @Test
    public void showingTheTabAgainKeepsOneVipObserver() throws Exception {
        ReviewHelper.setReviewing(true);
        FakeMineFrg mine = mineTab(FakeMineFrg.class);
        // This visible hint comes on top of the one the pager already sent inside mineTab. If the
        // tab registered a new observer on each hint, the count checked below would be 2.
        mine.setUserVisibleHint(true);

        LiveData<?> vip = new ViewModelProvider(mine).get(MineFrgModel.class).getVipMsg();
        // LiveData exposes no observer count, so the test reads the private mObservers map by
        // reflection. This depends on that androidx field name.
        Field observers = LiveData.class.getDeclaredField("mObservers");
        observers.setAccessible(true);
        assertEquals(1, ((SafeIterableMap<?, ?>) observers.get(vip)).size());
    }
}
