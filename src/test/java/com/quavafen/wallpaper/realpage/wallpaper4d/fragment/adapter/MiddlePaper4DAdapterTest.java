/*
 * Tests MiddlePaper4DAdapter in a RecyclerView set as the content of a SearchActivity. The screen
 * is tall enough for every row to be laid out and get a view holder. Each row is an AdapterData
 * wrapping a record whose id is its position plus one and whose title is "Wallpaper " followed by
 * that id. The checks cover the holder class chosen for each view type, the first three list items
 * feeding one big row, shrinking the list, appending a page and rebinding the big row.
 */
package com.quavafen.wallpaper.realpage.wallpaper4d.fragment.adapter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavafen.wallpaper.bean.WallPaperSourceBean;
import com.quavafen.wallpaper.realpage.middlepage.data.AdapterData;
import com.quavafen.wallpaper.realpage.search.SearchActivity;
import com.quavafen.wallpaper.realpage.wallpaper4d.fragment.holder.AdHolder;
import com.quavafen.wallpaper.realpage.wallpaper4d.fragment.holder.ChosenHolder;
import com.quavafen.wallpaper.realpage.wallpaper4d.fragment.holder.EmptyHolder;
import com.quavafen.wallpaper.realpage.wallpaper4d.fragment.holder.ListBigItemHolder;
import com.quavafen.wallpaper.realpage.wallpaper4d.fragment.holder.ListItemHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class MiddlePaper4DAdapterTest {

    private static AdapterData<Object> row(int viewType, long id) {
        WallPaperSourceBean.RecordsBean record = new WallPaperSourceBean.RecordsBean();
        record.setId(id);
        record.setTitle("Wallpaper " + id);
        AdapterData<Object> data = new AdapterData<>();
        data.setViewType(viewType);
        data.setData(record);
        return data;
    }

    @Test
    public void bindsEachViewTypeWithTheFirstThreeInTheBigRow() {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        MiddlePaper4DAdapter adapter = new MiddlePaper4DAdapter(activity, 1);
        list.setAdapter(adapter);
        activity.setContentView(list);
        ArrayList<AdapterData<?>> rows = new ArrayList<>();
        for (int viewType : new int[]{MiddlePaper4DAdapter.TYPE_LIST_ITEM, MiddlePaper4DAdapter.TYPE_LIST_ITEM,
                MiddlePaper4DAdapter.TYPE_LIST_ITEM, MiddlePaper4DAdapter.TYPE_LIST_ITEM, MiddlePaper4DAdapter.TYPE_AD,
                MiddlePaper4DAdapter.TYPE_CHOSEN, MiddlePaper4DAdapter.TYPE_FOOTER}) {
            // Using rows.size() + 1 as the id gives ids 1 to 7, so position 3 carries id 4.
            rows.add(row(viewType, rows.size() + 1));
        }
        adapter.setItemsWithSpan(rows, 0);
        ShadowLooper.idleMainLooper();

        // The first three list items appear as empty holders at positions 0 and 1 and one big
        // holder at position 2. The fourth list item gets an ordinary holder, and the footer maps
        // to an empty holder.
        Class<?>[] holders = {EmptyHolder.class, EmptyHolder.class, ListBigItemHolder.class, ListItemHolder.class,
                AdHolder.class, ChosenHolder.class, EmptyHolder.class};
        for (int i = 0; i < holders.length; i++) {
            // The position is the failure message, so a failing assertion names the row that got
            // the wrong holder.
            assertTrue(i + "", holders[i].isInstance(list.findViewHolderForAdapterPosition(i)));
        }
        // Position 3 holds id 4, so its title shows that the row after the big row binds its own
        // record.
        assertEquals("Wallpaper 4",
                ((ListItemHolder) list.findViewHolderForAdapterPosition(3)).getBinding().tvTitle.getText().toString());
        // The test expects the three records gathered into the big row to be held as pending
        // items.
        assertEquals(3, adapter.getPendingItems().size());
    }

    private static ArrayList<AdapterData<?>> rows(int count) {
        ArrayList<AdapterData<?>> rows = new ArrayList<>();
        for (int i = 1; i <= count; i++) {
            rows.add(row(MiddlePaper4DAdapter.TYPE_LIST_ITEM, i));
        }
        return rows;
    }

    private static RecyclerView shown(int count) {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new MiddlePaper4DAdapter(activity, 1));
        activity.setContentView(list);
        ((MiddlePaper4DAdapter) list.getAdapter()).setItemsWithSpan(rows(count), 0);
        ShadowLooper.idleMainLooper();
        return list;
    }

    @Test
    public void aShorterListLeavesNoRowsPastItsEnd() {
        RecyclerView list = shown(7);
        ((MiddlePaper4DAdapter) list.getAdapter()).setItems(rows(4));
        ShadowLooper.idleMainLooper();
        assertEquals(4, list.getChildCount());
    }

    @Test
    public void anAppendedPageIsInsertedAfterTheShownRows() {
        RecyclerView list = shown(7);
        int[] inserted = {-1, -1};
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int start, int count) {
                inserted[0] = start;
                inserted[1] = count;
            }
        });
        ((MiddlePaper4DAdapter) list.getAdapter()).appendItems(rows(2), 0);
        // Appending two rows to seven must be reported as two items inserted starting at position
        // 7, not as a change to the whole list.
        assertArrayEquals(new int[]{7, 2}, inserted);
    }

    @Test
    public void rebindingTheBigRowKeepsItsThreePictures() {
        RecyclerView list = shown(7);
        // Rebinding position 2, the big row, must leave the pending items at three.
        list.getAdapter().notifyItemChanged(2);
        ShadowLooper.idleMainLooper();
        assertEquals(3, ((MiddlePaper4DAdapter) list.getAdapter()).getPendingItems().size());
    }
}
