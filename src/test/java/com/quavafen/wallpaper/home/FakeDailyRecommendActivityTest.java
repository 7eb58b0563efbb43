/*
 * Opens FakeDailyRecommendActivity against BackendServer and checks both outcomes of its request.
 * Either the records fill the list and the empty view stays hidden, or the request fails and only
 * the empty view shows. Waiting reuses FakeHomeFragmentTest.await.
 */
package com.quavafen.wallpaper.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.miveza.wallpaper.databinding.ActivityFakeDailyRecommendBinding;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class FakeDailyRecommendActivityTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    @After
    public void restoreBackend() {
        BackendServer.start();
    }

    private FakeDailyRecommendActivity activity;

    /**
     * Keeps the activity in a field because tests read its records as well as the binding.
     */
    private ActivityFakeDailyRecommendBinding open() {
        activity = Robolectric.buildActivity(FakeDailyRecommendActivity.class).setup().get();
        return activity.getBinding();
    }

    @Test
    public void showsTheDaysPicks() throws Exception {
        ActivityFakeDailyRecommendBinding binding = open();
        FakeHomeFragmentTest.await(() -> binding.rvContent.getAdapter().getItemCount() > 0);
        assertEquals(4, binding.rvContent.getAdapter().getItemCount());
        // BackendServer.start also returns the backend base URL, so image URLs are expected to
        // point into its img/ path.
        assertTrue(activity.getRecords().get(0).getSourceUrlSmall().startsWith(BackendServer.start() + "img/"));
        assertEquals(View.GONE, binding.llEmpty.getVisibility());
    }

    @Test
    public void failedRequestShowsTheEmptyView() throws Exception {
        // The base URL must be changed before open, because the request goes out once the activity
        // is built; the missing/ prefix makes it fail.
        System.setProperty("wallpaper.baseUrl", BackendServer.start() + "missing/");
        ActivityFakeDailyRecommendBinding binding = open();
        FakeHomeFragmentTest.await(() -> binding.llEmpty.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, binding.llEmpty.getVisibility());
        assertEquals(0, binding.rvContent.getAdapter().getItemCount());
    }
}
