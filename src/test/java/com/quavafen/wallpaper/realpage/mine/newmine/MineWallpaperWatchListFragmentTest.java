/*
 * Tests the watch-list fragment inside its real host activity under Robolectric, using a stub
 * backend started once per class and the Room database. Each test mounts a fragment with show,
 * drives the fragment's view model directly through requestWatchList, then checks the adapter's
 * item count, the model's list or the empty view. Backend requests finish off the main thread, so
 * those tests poll with await, which idles the main looper between sleeps. Favourites are read
 * from the database, and the test expects them to be shown as soon as the call returns. The
 * model's getPage value is passed back in to ask for the following page.
 */
package com.quavafen.wallpaper.realpage.mine.newmine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.braravel.room.Db;
import com.braravel.room.data.FavoriteInfo;
import com.quavafen.wallpaper.R;
import com.quavafen.wallpaper.realpage.mine.newmine.activity.MineWallpaperWatchActivity;
import com.quavafen.wallpaper.realpage.mine.newmine.vm.MineWallPaperWatchViewModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import stubs.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class MineWallpaperWatchListFragmentTest {

    @BeforeClass
    public static void startBackend() {
        // Started once before any test, so the backend requests the view model sends in this class
        // are answered by the stub server.
        BackendServer.start();
    }

    /** A list of the given style on the watch-list screen; its kind is hidden, so it asks for nothing itself. */
    private static MineWallpaperWatchListFragment show(int style) {
        Utils.init(RuntimeEnvironment.getApplication());
        MineWallpaperWatchActivity screen = Robolectric.buildActivity(MineWallpaperWatchActivity.class).setup().get();
        MineWallpaperWatchListFragment list = MineWallpaperWatchListFragment.Companion.newInstance("", 1, style);
        // commitNow attaches the fragment synchronously, so its binding exists when show returns.
        // Idling the looper then runs any work the fragment posted while starting.
        screen.getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, list).commitNow();
        ShadowLooper.idleMainLooper();
        return list;
    }

    private static MineWallPaperWatchViewModel model(MineWallpaperWatchListFragment list) {
        // Looks the model up in the fragment's own ViewModelStore. If the fragment already stored
        // a model of this class there, that same instance comes back, so requests made here feed
        // the fragment's list.
        return new ViewModelProvider(list).get(MineWallPaperWatchViewModel.class);
    }

    private static int shown(MineWallpaperWatchListFragment list) {
        // Counts the adapter's items, not the laid-out child views.
        return list.getBinding().recyclerView.getAdapter().getItemCount();
    }

    /**
     * Polls at most 500 times at 10 ms each, about 5 s, and returns quietly on timeout. The
     * assertion that follows reports the failure.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            // Idling delivers results that background work posted to the main thread, so observers
            // of the model can update the views.
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void favouritesComeFromTheDatabaseAPageAtATime() {
        MineWallpaperWatchListFragment list = show(2);
        // The block must return a value, which is why it ends with return null. Deleting earlier
        // type-1 favourites first keeps the counts below independent of what a previous run left
        // behind.
        Db.Companion.sync(dao -> {
            for (FavoriteInfo old : dao.getFavoritesByType(1)) {
                dao.deleteFavorite(old);
            }
            // Inserts 21 favourites, ids 1 to 21, one more than the page size of 20.
            for (int i = 1; i <= 21; i++) {
                FavoriteInfo favorite = new FavoriteInfo();
                favorite.setId(i);
                favorite.setGenId("g" + i);
                favorite.setType(1);
                dao.insertFavorite(favorite);
            }
            return null;
        });
        MineWallPaperWatchViewModel model = model(list);
        // The first page of 20 takes rows 1 to 20 of the 21.
        model.requestWatchList(MineWallPaperWatchViewModel.KIND_FAVORITE, 1, 20, 1);
        assertEquals(20, shown(list));

        // Feeding getPage back in asks for the next page, which holds the 21 − 20 = 1 remaining
        // row. That row is checked on the model's LiveData value.
        model.requestWatchList(MineWallPaperWatchViewModel.KIND_FAVORITE, model.getPage(), 20, 1);
        assertEquals(1, model.getWatchList().getValue().size());
    }

    @Test
    public void backendListFillsAndAFailedRequestShowsTheEmptyView() throws InterruptedException {
        MineWallpaperWatchListFragment list = show(3);
        // The empty view is visible before any request has been made.
        assertEquals(View.VISIBLE, list.getBinding().emptyView.getVisibility());

        model(list).requestWatchList("watched", 1, 20, 1);
        await(() -> shown(list) > 0);
        assertEquals(View.GONE, list.getBinding().emptyView.getVisibility());

        // An unknown list name makes the backend request fail. The test then waits for the empty
        // view to become visible again.
        model(list).requestWatchList("no-such-list", 1, 20, 1);
        await(() -> list.getBinding().emptyView.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, list.getBinding().emptyView.getVisibility());
    }

    @Test
    public void aFurtherPageIsInsertedAfterTheShownRows() throws InterruptedException {
        MineWallpaperWatchListFragment list = show(2);
        MineWallPaperWatchViewModel model = model(list);
        // A page size of 1 makes each page exactly one row, so the positions below are easy to
        // predict.
        model.requestWatchList("watched", 1, 1, 2);
        await(() -> shown(list) == 1);
        // Holds the start and count of the last insert notification, and stays at -1 if none
        // arrives.
        int[] inserted = {-1, -1};
        list.getBinding().recyclerView.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int start, int count) {
                inserted[0] = start;
                inserted[1] = count;
            }
        });

        list.getBinding().refreshLayout.autoLoadMore(); // scrolled to the end: the list asks for its next page
        // Advances the main looper by one second of simulated time so the load-more callback has
        // run before the next page is requested.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        model.requestWatchList("watched", model.getPage(), 1, 2);
        await(() -> shown(list) == 2);
        // The second page must arrive as one row inserted at position 1, after the single shown
        // row, and not as a change to the whole list.
        assertArrayEquals(new int[]{1, 1}, inserted);
    }
}
