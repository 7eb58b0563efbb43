/*
 * Tests MiddlePaperActivity, a page that shows one current wallpaper together with a card list of
 * its category, with change, set, scroll-to-top, load-more, back and close controls. Before each
 * test, the page is opened through its ARouter route for category "244" with a one-record
 * wallpaper list saved beforehand. Setup then waits until the stub backend's records bring the
 * list to five items. Each test works on that page through its ActivityMiddlePaperBinding.
 */
package com.quavafen.wallpaper.realpage.middlepage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.miveza.wallpaper.R;
import com.quavafen.wallpaper.bean.WallPaperSourceBean;
import com.quavafen.wallpaper.databinding.ActivityMiddlePaperBinding;
import com.quavafen.wallpaper.databinding.AdapterHolderMiddlePaperBinding;
import com.quavafen.wallpaper.realpage.middlepage.adapter.MiddlePaperAdapter;
import com.quavafen.wallpaper.realpage.middlepage.holder.WallpaperHolder;
import com.quavafen.wallpaper.utils.ListUtils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.Collections;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import stubs.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class MiddlePaperActivityTest {
    private MiddlePaperActivity activity;
    private ActivityMiddlePaperBinding binding;

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    /**
     * Up to 500 rounds: each sleeps 10 ms of real time and also advances the main looper by 10 ms,
     * so timed posts such as a double-tap window move forward. The test fails if the condition
     * still does not hold.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
        }
        assertTrue(done.getAsBoolean());
    }

    /** Opens the page through its route on category 244 with Mountain Dawn (id 5) handed over as current. */
    @Before
    public void open() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        WallPaperSourceBean.RecordsBean current = new WallPaperSourceBean.RecordsBean();
        current.setId(5);
        current.setType(2);
        current.setTitle("Mountain Dawn");
        // The string returned by BackendServer.start() is the prefix of the image URL, so the
        // image is served by the stub backend.
        current.setSourceUrl(BackendServer.start() + "img/wp5.png");
        // The route's extras carry no record, so the current wallpaper comes from this saved list,
        // and lastPagePosition 0 below matches its only entry.
        ListUtils.INSTANCE.saveWallpaperList(Collections.singletonList(current));
        Postcard card = ARouter.getInstance().build("/wallpaper/middleDetailActivity")
                .withString("categoryId", "244").withInt("wallpaperType", 2).withInt("lastPagePosition", 0);
        // completion resolves the route to its destination class and extras without starting
        // anything. The test therefore builds the intent itself and creates the activity through
        // Robolectric.
        LogisticsCenter.completion(card);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), card.getDestination()).putExtras(card.getExtras());
        activity = Robolectric.buildActivity(MiddlePaperActivity.class, intent).setup().get();
        binding = activity.getBinding();
        // The list's first page is fetched in the background, so setup waits until the adapter
        // holds five items.
        await(() -> binding.rvMiddle.getAdapter().getItemCount() == 5);
    }

    /**
     * Drains the looper so a pending rebind is applied, then reads the title of the card at
     * adapter position 0.
     */
    private String cardTitle() {
        ShadowLooper.idleMainLooper();
        return ((WallpaperHolder) binding.rvMiddle.findViewHolderForAdapterPosition(0)).getBinding().tvTitle.getText().toString();
    }

    @Test
    public void showsTheCurrentWallpaperAndChangesToTheNextOfTheList() throws Exception {
        assertEquals("Mountain Dawn", binding.tvTitle.getText().toString());
        assertEquals("Mountain Dawn", cardTitle());

        // The change takes effect synchronously: both the header title and the first card move to
        // the next record of the list.
        binding.tvChange.performClick();
        assertEquals("Desert Dunes", binding.tvTitle.getText().toString());
        assertEquals("Desert Dunes", cardTitle());
    }

    @Test
    public void anOrdinaryWallpaperAfterTheSpecialCategoryShowsItsTagsAndButtons() {
        MiddlePaperAdapter adapter = (MiddlePaperAdapter) binding.rvMiddle.getAdapter();
        // A separate holder is bound by hand so the same item can be checked twice after its
        // category name changes. With "" the favorite button is GONE; with "Scenery" the tags, the
        // extra action and the favorite are all VISIBLE.
        WallpaperHolder holder = (WallpaperHolder) adapter.createViewHolder(binding.rvMiddle, MiddlePaperAdapter.TYPE_WALLPAPER);
        WallPaperSourceBean.RecordsBean current = (WallPaperSourceBean.RecordsBean) adapter.getItems().get(0).getData();
        current.setCategoryName(""); // the special category's name is hidden, so it reads ""
        adapter.bindViewHolder(holder, 0);
        AdapterHolderMiddlePaperBinding card = holder.getBinding();
        assertEquals(View.GONE, card.btnFavorite.getVisibility());

        current.setCategoryName("Scenery");
        adapter.bindViewHolder(holder, 0);
        assertEquals(View.VISIBLE, card.layoutTags.getVisibility());
        assertEquals(View.VISIBLE, card.btnExtraAction.getVisibility());
        assertEquals(View.VISIBLE, card.btnFavorite.getVisibility());
    }

    @Test
    public void twoTapsOnTheTitleScrollTheListToTheTop() throws Exception {
        // Scrolls 200 px away from the top; canScrollVertically(-1) being true confirms there is
        // room to scroll back.
        binding.rvMiddle.scrollBy(0, 200);
        ShadowLooper.idleMainLooper();
        assertTrue(binding.rvMiddle.canScrollVertically(-1));

        binding.tvTitle.performClick();
        // The second click comes 200 ms of simulated clock after the first, so the two count as a
        // double tap. The scroll back may be animated, hence the await.
        ShadowSystemClock.advanceBy(Duration.ofMillis(200));
        binding.tvTitle.performClick();
        await(() -> !binding.rvMiddle.canScrollVertically(-1));
    }

    @Test
    public void loadMoreAtTheEndOfTheListSaysThereIsNoMore() throws Exception {
        // The list already holds every record of the category, so asking for more makes the footer
        // show load_more_none and leaves the count at five.
        binding.refreshLayout.autoLoadMore();
        TextView footer = (TextView) ((ViewGroup) binding.refreshLayout.getRefreshFooter().getView()).getChildAt(0);
        await(() -> activity.getString(R.string.load_more_none).contentEquals(footer.getText()));
        assertEquals(5, binding.rvMiddle.getAdapter().getItemCount());
    }

    @Test
    public void setWallpaperSetsTheCurrentOne() throws Exception {
        binding.tvSetWallpaper.performClick();
        WallpaperManager manager = WallpaperManager.getInstance(activity);
        await(() -> shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM) != null);
        // The top-left pixel must equal the value the test expects from the served image, which
        // shows that the current wallpaper's image, not some default, was applied.
        assertEquals(0xFFFB8C00, shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM).getPixel(0, 0));
    }

    @Test
    public void backAndCloseFinishThePage() {
        binding.ivBack.performClick();
        assertTrue(activity.isFinishing());

        // A second page built from the same intent tests the close button on its own, since the
        // first page is already finishing.
        MiddlePaperActivity other = Robolectric.buildActivity(MiddlePaperActivity.class, activity.getIntent()).setup().get();
        ShadowLooper.idleMainLooper();
        other.getBinding().ivClose.performClick();
        assertTrue(other.isFinishing());
    }
}
