/*
 * Downloads through the WallpaperDownloadManager singleton from the stub server with ACTION_SAVE
 * and waits for its callback. A successful download must produce a non-empty file and be listed
 * among the downloaded records of type 2, with its source URL set to the local file path. A
 * missing image must report "fail" and leave no file at the path named from the MD5 of the source
 * URL.
 */
package com.quavafen.wallpaper.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.blankj.utilcode.util.Utils;
import com.obraren.tool.network.NetUrls;
import com.obraren.tool.utils.Md5Utils;
import com.quavafen.wallpaper.bean.WallPaperSourceBean;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.concurrent.atomic.AtomicReference;

import stubs.backend.BackendServer;
import unnamed.DownloadCallback;

@RunWith(RobolectricTestRunner.class)
public class WallpaperDownloadManagerTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    @Before
    public void setUp() {
        Utils.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void downloadsRecordsAndListsAWallpaper() throws Exception {
        WallPaperSourceBean.RecordsBean record = record(NetUrls.getFullUrl("img/wp5.png"));

        File file = (File) download(record);
        assertTrue(file.length() > 0);
        boolean listed = false;
        for (WallPaperSourceBean.RecordsBean saved : WallpaperDownloadManager.getInstance().getDownloadedRecords(2)) {
            // The |= keeps listed true once any saved record has id 5 and a source URL equal to
            // the downloaded file's absolute path.
            listed |= saved.getId() == 5 && file.getAbsolutePath().equals(saved.getSourceUrl());
        }
        assertTrue(listed);
    }

    @Test
    public void failedDownloadReportsFailAndKeepsNoFile() throws Exception {
        WallPaperSourceBean.RecordsBean record = record(NetUrls.getFullUrl("img/missing.png"));

        assertEquals("fail", download(record));
        // Checks the path built from the MD5 of the record's source URL.
        assertFalse(new File(FilePathUtil.getVideoPath(Md5Utils.md5(record.getSourceUrl()))).exists());
    }

    private static Object download(WallPaperSourceBean.RecordsBean record) throws InterruptedException {
        AtomicReference<Object> result = new AtomicReference<>();
        // The callback stores the File on success or the string "fail" on failure. The result
        // stays null until one of them runs.
        WallpaperDownloadManager.getInstance().downloadByType(record, new DownloadCallback() {
            @Override public void onSuccess(WallPaperSourceBean.RecordsBean bean, File file) { result.set(file); }
            @Override public void fail() { result.set("fail"); }
        }, true, WallpaperDownloadManager.ACTION_SAVE);
        // Polls up to 250 times at 20 ms, about 5 s, idling the main looper so callbacks posted
        // there can run.
        for (int i = 0; i < 250 && result.get() == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        // The result is null if neither callback ran within the polling time.
        return result.get();
    }

    private static WallPaperSourceBean.RecordsBean record(String url) {
        WallPaperSourceBean.RecordsBean record = new WallPaperSourceBean.RecordsBean();
        record.setId(5);
        // Type 2 matches the type the first test passes to getDownloadedRecords.
        record.setType(2);
        record.setTitle("Mountain Dawn");
        record.setSourceUrl(url);
        return record;
    }
}
