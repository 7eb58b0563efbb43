/*
 * Drives the new-user guide under Robolectric. Guide4dViewModel keeps its results in static
 * companion state: the guide result, the user guide, the record list and a loading flag.
 * MainActivity fills that state through checkGuide, and Guide4dActivity then reads it. The tests
 * cover the path from the guide answer to opening a reward wallpaper, the reward adapter's play
 * icon, the three ways checkGuide declines (guide disabled, guide already shown, date stored
 * today) and a failed request. Because the state is static, reset clears it before each test.
 */
package com.quavafen.wallpaper.realpage.guide.vm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.Utils;
import com.quavafen.template.StringCipher;
import com.quavafen.wallpaper.R;
import com.quavafen.wallpaper.bean.WallPaperSourceBean;
import com.quavafen.template.module.main.MainActivity;
import com.quavafen.wallpaper.realpage.guide.Guide4dActivity;
import com.quavafen.wallpaper.realpage.guide.adapter.RewardGuideAdapter;
import com.quavafen.wallpaper.realpage.local.LocalWallpaperActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import stubs.backend.BackendServer;
import unnamed.GuideConfig;

@RunWith(RobolectricTestRunner.class)
public class Guide4dViewModelTest {

    /**
     * Alias for the Kotlin companion object, whose state is shared by every Guide4dViewModel
     * instance and by the activities that read it.
     */
    private static final Guide4dViewModel.Companion STATE = Guide4dViewModel.Companion;

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    @Before
    public void reset() {
        // Gives the utility library an application context before the code under test calls into
        // it.
        Utils.init(RuntimeEnvironment.getApplication());
        // Clears static results left by earlier tests. Without this, a record list from one test
        // would satisfy another test's await immediately.
        STATE.setGuideResult(null);
        STATE.setUserGuide(null);
        STATE.setRecordList(Collections.emptyList());
    }

    @Test
    public void guideAnswerLoadsRewardRecordsThatTheGuideShows() {
        // The main screen asks for the guide, and shows it once the guide's wallpapers are in.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // The record list is filled by background work, so the test polls until it is non-empty
        // rather than reading it at once.
        await(() -> !STATE.getRecordList().isEmpty());
        // These are the stub backend's answers: category 1001 in the guide answer, then three
        // records, each of category "244".
        assertEquals(1001, STATE.getUserGuide().getNewUserCategoryId());
        for (WallPaperSourceBean.RecordsBean record : STATE.getRecordList()) {
            assertEquals("244", record.getCategoryId());
        }
        assertEquals(3, STATE.getRecordList().size());

        // Shown on the first start, as soon as the wallpapers are in.
        Intent shown = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(Guide4dActivity.class.getName(), shown.getComponent().getClassName());
        // The guide is built from the exact intent MainActivity started, so any extras it carries
        // reach the activity.
        Guide4dActivity guide = Robolectric.buildActivity(Guide4dActivity.class, shown).setup().get();
        ViewPager pages = guide.findViewById(R.id.view_pager);
        assertEquals(2, pages.getAdapter().getCount());
        RecyclerView rewards = guide.findViewById(R.id.rv_reward);
        assertEquals(3, rewards.getAdapter().getItemCount());
        // Clicking the first reward item starts LocalWallpaperActivity only after asynchronous
        // work, so the test awaits the start. The opened page must carry the first record's id and
        // a source path that is an existing local file.
        rewards.getChildAt(0).performClick();
        await(() -> shadowOf(guide).peekNextStartedActivity() != null);
        Intent opened = shadowOf(guide).getNextStartedActivity();
        assertEquals(LocalWallpaperActivity.class.getName(), opened.getComponent().getClassName());
        LocalWallpaperActivity page = Robolectric.buildActivity(LocalWallpaperActivity.class, opened).setup().get();
        assertEquals(STATE.getRecordList().get(0).getId(), page.wallpaperRecord.getId());
        assertTrue(new File(page.wallpaperRecord.getSourceUrl()).isFile());
        Fragment first = guide.getSupportFragmentManager().getFragments().get(0);
        // The Lottie composition loads asynchronously; a positive duration shows the animation was
        // parsed.
        LottieAnimationView lottie = first.requireView().findViewById(R.id.lottie_view);
        await(() -> lottie.getComposition() != null);
        assertTrue(lottie.getDuration() > 0);
    }

    @Test
    public void rewardItemAfterAPictureShowsItsPlayIcon() {
        Application app = RuntimeEnvironment.getApplication();
        WallPaperSourceBean.RecordsBean picture = new WallPaperSourceBean.RecordsBean();
        // Per the variable names, type 2 is a picture and type 1 is a video; the adapter is bound
        // to a picture followed by a video.
        picture.setType(2);
        WallPaperSourceBean.RecordsBean video = new WallPaperSourceBean.RecordsBean();
        video.setType(1);
        RewardGuideAdapter adapter = new RewardGuideAdapter(app, Arrays.asList(picture, video));
        // View type 0 and a throwaway FrameLayout parent are enough to inflate one holder. The
        // holder is rebound to each position: the small icon is GONE at position 0 (type 2) and
        // VISIBLE at position 1 (type 1).
        RewardGuideAdapter.ItemViewHolder holder = adapter.createViewHolder(new FrameLayout(app), 0);
        adapter.bindViewHolder(holder, 0);
        assertEquals(View.GONE, holder.getSmallIcon().getVisibility());

        adapter.bindViewHolder(holder, 1);
        assertEquals(View.VISIBLE, holder.getSmallIcon().getVisibility());
    }

    @Test
    public void disabledGuideAsksNothing() {
        // With the switch off, checkGuide must answer false at once and leave nothing loading.
        GuideConfig.INSTANCE.setEnabled(false);
        assertNoGuide();
    }

    @Test
    public void dailyLimitReachedOnceTheGuideShowed() {
        // Showing Guide4dActivity once counts against the day's limit, so the check that follows
        // declines.
        Robolectric.buildActivity(Guide4dActivity.class).setup();
        assertNoGuide();
    }

    @Test
    public void dateStoredTodayAsksNothing() {
        Application app = RuntimeEnvironment.getApplication();
        // Stores the current time string under the key the view model checks, in the default
        // preferences file (package name plus "_preferences"). The test uses commit rather than
        // apply so the value is written before checkGuide runs.
        app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE).edit()
                .putString(StringCipher.decrypt("08LzyFcksifmhBylIW1jpFfG2ALdsuVwx4GbMLGfoEc="), TimeUtils.getNowString())
                .commit();
        assertNoGuide();
    }

    @Test
    public void failedGuideRequestEndsLoadingWithNothing() {
        // Nothing listens on loopback port 1, so the guide request fails to connect. The finally
        // block restarts the stub backend so later tests reach it again, which MiddleViewModelTest
        // relies on as well.
        System.setProperty("wallpaper.baseUrl", "http://127.0.0.1:1/");
        try {
            new Guide4dViewModel().checkGuide();
            // The loading flag is already true when checkGuide returns, before the request
            // finishes.
            assertTrue(STATE.isLoading());
            await(() -> !STATE.isLoading());
        } finally {
            BackendServer.start();
        }
        assertNull(STATE.getUserGuide());
        assertTrue(STATE.getRecordList().isEmpty());
    }

    /**
     * Shared check for the declining paths. checkGuide must set the result to FALSE synchronously
     * without setting the loading flag. Even after the main looper drains, no user guide may
     * appear.
     */
    private static void assertNoGuide() {
        new Guide4dViewModel().checkGuide();
        assertEquals(Boolean.FALSE, STATE.getGuideResult());
        assertFalse(STATE.isLoading());
        ShadowLooper.idleMainLooper();
        assertNull(STATE.getUserGuide());
    }

    /**
     * Polls up to 500 times with 10 ms sleeps, about 5 s in all. It drains the main looper each
     * round so callbacks posted by background work run. The final assertion fails the test if the
     * condition never held.
     */
    static void await(BooleanSupplier done) {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }
}
