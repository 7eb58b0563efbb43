/*
 * Tests MiddleViewModel paging against the stub backend. Each loadRecords call posts the new page
 * to recordsLiveData and appends it to allRecords. A failed request posts an empty page and does
 * not advance, so the next call asks for the same page again.
 */
package com.quavafen.wallpaper.realpage.middlepage.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.LiveData;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import stubs.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class MiddleViewModelTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    /**
     * Waits until the LiveData holds a value different by reference from before, so passing the
     * current value waits for the next post even if its content is equal. It gives up after about
     * 5 s and returns whatever is there.
     */
    static <T> T next(LiveData<T> data, T before) throws InterruptedException {
        for (int i = 0; i < 500 && data.getValue() == before; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        return data.getValue();
    }

    @Test
    public void pagesAppendUntilThePageThatBringsNone() throws Exception {
        MiddleViewModel model = new MiddleViewModel(2);
        model.loadRecords("244", 2, 2);
        // For category "244" the first call brings 2 records, the second 1 (id 7) and the third
        // none. The empty page shows as loading turning false, while allRecords stays at 3.
        assertEquals(2, next(model.recordsLiveData(), null).size());
        model.loadRecords("244", 2, 2);
        assertEquals(1, next(model.recordsLiveData(), model.recordsLiveData().getValue()).size());
        assertEquals(7, model.allRecords().get(2).getId());

        model.loadRecords("244", 2, 2);
        assertFalse(next(model.loadingLiveData(), null));
        assertEquals(3, model.allRecords().size());
    }

    @Test
    public void failedRequestBringsNoRowsAndKeepsItsPage() throws Exception {
        MiddleViewModel model = new MiddleViewModel(2);
        System.setProperty("wallpaper.baseUrl", "http://127.0.0.1:1/");
        // Port 1 refuses the connection, so the call posts an empty list and never sets loading.
        model.loadRecords("244", 2, 2);
        assertTrue(next(model.recordsLiveData(), null).isEmpty());
        assertNull(model.loadingLiveData().getValue());

        // Restarting the backend makes requests succeed again. The retry brings the first page,
        // starting with id 5, which shows the failed call did not move the page forward.
        BackendServer.start();
        model.loadRecords("244", 2, 2);
        next(model.recordsLiveData(), model.recordsLiveData().getValue());
        assertEquals(5, model.allRecords().get(0).getId());
    }
}
