/*
 * Starts BackendServer once for the class and sends HTTP requests through the two request
 * builders, NetRequest and NetworkRequest, checking the parsed beans and the failure path.
 * Callbacks arrive asynchronously, so each test stores its result in an AtomicReference and await
 * polls it while idling the main looper.
 */
package com.obraren.tool.network;

import static org.junit.Assert.assertEquals;

import com.obraren.tool.network.response.IResponse;
import com.quavafen.wallpaper.bean.WallPaperCategoryBean;
import com.quavafen.wallpaper.bean.WallPaperSourceBean;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import stubs.backend.BackendServer;
import unnamed.ApiPaths;

@RunWith(RobolectricTestRunner.class)
public class NetRequestTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    @Test
    public void wallpaperPageComesBackAsBean() throws Exception {
        AtomicReference<WallPaperSourceBean> page = new AtomicReference<>();
        // Page 2 with size 2 is expected to hold one record, id 7. Its small image URL must equal
        // the relative path passed through the same NetUrls.getFullUrl.
        NetRequest.create(NetUrls.getFullUrl(ApiPaths.wallpaperListPath()))
                .param("categoryId", "244").param("type", 2).param("page", 2).param("size", 2)
                .request(new IResponse<WallPaperSourceBean>() {
                    @Override public void onSuccess(WallPaperSourceBean bean) { page.set(bean); }
                    @Override public void onFailure(String code, String msg) { }
                });
        List<WallPaperSourceBean.RecordsBean> records = await(page).getRecords();
        assertEquals(1, records.size());
        assertEquals(7, records.get(0).getId());
        assertEquals("Scenery", records.get(0).getCategoryName());
        assertEquals(NetUrls.getFullUrl("img/wp7_s.png"), records.get(0).getSourceUrlSmall());
    }

    @Test
    public void categoryListComesBackAsBeans() throws Exception {
        AtomicReference<List<WallPaperCategoryBean>> categories = new AtomicReference<>();
        NetworkRequest.build(NetworkUrls.getUrl(ApiPaths.categoryListPath())).addParam("type", 2)
                .execute(new IResponse<List<WallPaperCategoryBean>>() {
                    @Override public void onSuccess(List<WallPaperCategoryBean> list) { categories.set(list); }
                    @Override public void onFailure(String code, String msg) { }
                });
        List<WallPaperCategoryBean> list = await(categories);
        assertEquals(2, list.size());
        assertEquals(244, list.get(0).getId());
        assertEquals("Anime", list.get(1).getName());
    }

    @Test
    public void failedRequestReachesOnFailure() throws Exception {
        AtomicReference<String> failure = new AtomicReference<>();
        // The id is appended to the full URL by hand because no param is given here. The backend
        // answers 404, and that status reaches onFailure as the code string.
        NetRequest.create(NetUrls.getFullUrl(ApiPaths.detailPath()) + "?id=99")
                .request(new IResponse<Object>() {
                    // onSuccess writes a marker instead of staying silent, so a wrongly routed
                    // success fails the assert at once rather than waiting out the timeout.
                    @Override public void onSuccess(Object o) { failure.set("success"); }
                    @Override public void onFailure(String code, String msg) { failure.set(code); }
                });
        assertEquals("404", await(failure));
    }

    /**
     * Polls up to 500 times with a 10 ms sleep, about five seconds in all, idling the main looper
     * each round so work posted there runs. On timeout it returns null, and the caller's assertion
     * fails.
     */
    static <T> T await(AtomicReference<T> result) throws InterruptedException {
        for (int i = 0; i < 500 && result.get() == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        return result.get();
    }
}
