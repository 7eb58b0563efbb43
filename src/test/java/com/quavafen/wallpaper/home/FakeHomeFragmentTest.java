/*
 * Drives the home screen inside MainActivity against BackendServer. startHome opens MainActivity
 * and finds FakeHomeFragment. tab and wallpapers then poll nested child fragment managers, using
 * the tag "f" plus an index, until their data has loaded. The tests cover loaded categories, tab
 * and label switching, a keyword that rotates every five seconds and stops with the view, button
 * targets, and the state left when requests fail.
 */
package com.quavafen.wallpaper.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.miveza.wallpaper.R;
import com.quavafen.template.module.main.MainActivity;
import com.quavafen.wallpaper.realpage.middlepage.activity.MiddlePaperActivity;
import com.quavafen.wallpaper.realpage.web.WebPageActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubs.backend.BackendServer;
import unnamed.GuideConfig;

@RunWith(RobolectricTestRunner.class)
public class FakeHomeFragmentTest {
    private FragmentActivity main;

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    @After
    public void restoreBackend() {
        BackendServer.start();
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        // Runs up to 300 rounds of a 10 ms sleep plus a main-looper idle, about three seconds in
        // all. On timeout it returns quietly and leaves the failure to the caller's assertion.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
    }

    private FakeHomeFragment startHome() {
        GuideConfig.INSTANCE.setEnabled(false); // the new-user guide would open over the main screen
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling lets fragment work queued during setup finish before the fragment list is
        // searched.
        ShadowLooper.idleMainLooper();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof FakeHomeFragment) {
                return (FakeHomeFragment) f;
            }
        }
        throw new AssertionError("home tab not shown");
    }

    private static FakeHomeInnerFragment tab(FakeHomeFragment home, int index) throws InterruptedException {
        FakeHomeInnerFragment[] found = new FakeHomeInnerFragment[1];
        // The tab counts as ready only once it exists and its categories have loaded; on timeout
        // the result may be null or still empty.
        await(() -> {
            Fragment f = home.getChildFragmentManager().findFragmentByTag("f" + index);
            found[0] = f instanceof FakeHomeInnerFragment ? (FakeHomeInnerFragment) f : null;
            return found[0] != null && !found[0].getCategories().isEmpty();
        });
        return found[0];
    }

    private static RecyclerView wallpapers(FakeHomeInnerFragment tab, int page) throws InterruptedException {
        RecyclerView[] list = new RecyclerView[1];
        await(() -> {
            Fragment f = tab.getChildFragmentManager().findFragmentByTag("f" + page);
            // A page fragment can exist before its view does, so a null view counts as not ready.
            list[0] = f == null || f.getView() == null ? null : f.getView().findViewById(R.id.wallpaper_recycler_view);
            return list[0] != null && list[0].getAdapter().getItemCount() > 0;
        });
        return list[0];
    }

    @Test
    public void homeShowsTheBackendsCategoriesAndWallpapers() throws Exception {
        FakeHomeInnerFragment videos = tab(startHome(), 0);
        assertEquals("Motion", videos.getCategories().get(0).getName());
        assertEquals(2, videos.getBinding().labelRecyclerView.getAdapter().getItemCount());
        // The inner pager is expected to start on page 1, not 0, so the wallpaper list is read
        // from that page.
        assertEquals(1, videos.getBinding().viewPager.getCurrentItem());
        assertEquals(2, wallpapers(videos, 1).getAdapter().getItemCount());
    }

    @Test
    public void tappingATabAndALabelSwitchesPages() throws Exception {
        FakeHomeFragment home = startHome();
        home.getBinding().tabTwo.performClick();
        assertEquals(1, home.getBinding().viewPager.getCurrentItem());
        FakeHomeInnerFragment images = tab(home, 1);
        assertEquals("Scenery", images.getCategories().get(0).getName());
        // Labels are clicked as laid-out child views, so the test first waits until both are
        // attached.
        await(() -> images.getBinding().labelRecyclerView.getChildCount() == 2);
        images.getBinding().labelRecyclerView.getChildAt(0).performClick();
        assertEquals(0, images.getBinding().viewPager.getCurrentItem());
        RecyclerView scenery = wallpapers(images, 0);
        assertEquals(3, scenery.getAdapter().getItemCount());

        // The third wallpaper opens on the middle page.
        scenery.getChildAt(2).performClick();
        // MainActivity issued the start, so the Intent is taken from its shadow and used to build
        // the middle page.
        MiddlePaperActivity middle = Robolectric.buildActivity(MiddlePaperActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals("Lake Mirror", middle.getBinding().tvTitle.getText().toString());
    }

    @Test
    public void keywordRotatesEveryFiveSeconds() throws Exception {
        FakeHomeFragment home = startHome();
        await(() -> home.getBinding().searchText.getText().toString().equals("Scenery"));
        assertEquals("Scenery", home.getBinding().searchText.getText().toString());
        // idleFor moves the main looper clock five seconds and runs the delayed work due in that
        // span, which moves the keyword from Scenery to Anime.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("Anime", home.getBinding().searchText.getText().toString());
    }

    @Test
    public void keywordRotationStopsWhenTheHomeViewIsGone() throws Exception {
        FakeHomeFragment home = startHome();
        await(() -> home.getBinding().searchText.getText().toString().equals("Scenery"));
        // commitNow removes the fragment synchronously, so its view is gone before the clock
        // moves; the binding stays readable afterwards.
        main.getSupportFragmentManager().beginTransaction().remove(home).commitNow();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("Scenery", home.getBinding().searchText.getText().toString());
    }

    @Test
    public void eachButtonOpensItsScreen() {
        FakeHomeFragment home = startHome();
        home.getBinding().btnLocalWallpaper.performClick();
        assertEquals(FakeLocalWallpaperActivity.class.getName(), nextScreen());
        home.getBinding().btnDailyRecommend.performClick();
        assertEquals(FakeDailyRecommendActivity.class.getName(), nextScreen());
        home.getBinding().btnOpenLink.performClick();
        assertEquals(WebPageActivity.class.getName(), nextScreen());
    }

    private String nextScreen() {
        // getNextStartedActivity consumes the Intent it returns, so each call after a click sees
        // only the screen that click started.
        return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void failedRequestsLeaveNoKeywordAndNoCategories() throws Exception {
        System.setProperty("wallpaper.baseUrl", BackendServer.start() + "missing/");
        FakeHomeFragment home = startHome();
        // Nothing marks the end of the failed requests, so the full wait runs to let them settle.
        await(() -> false);
        // With no keyword loaded, the search box keeps the search_wallpaper string, and the first
        // tab exists but holds no categories.
        assertEquals(main.getString(R.string.search_wallpaper), home.getBinding().searchText.getText().toString());
        Fragment videos = home.getChildFragmentManager().findFragmentByTag("f0");
        assertTrue(((FakeHomeInnerFragment) videos).getCategories().isEmpty());
    }
}
