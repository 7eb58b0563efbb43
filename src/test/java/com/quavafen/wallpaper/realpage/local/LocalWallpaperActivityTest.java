/*
 * Covers LocalWallpaperActivity, which previews and applies one wallpaper record. The tests open
 * it through its ARouter route or a plain intent and check that it finishes when no record is
 * given. They also download and apply a still image, hand a video to the system live wallpaper
 * chooser, ask for the overlay permission first and refuse an oversized file. Records point at
 * files written into the app cache dir. The helpers put the record under the "" extra, click
 * download, and then run 8 s of simulated main-looper time so delayed steps finish.
 */
package com.quavafen.wallpaper.realpage.local;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.obraren.wallpapersdk.service.VideoWallpaperService;
import com.quavafen.wallpaper.bean.WallPaperSourceBean;
import com.quavafen.wallpaper.realpage.details.view.VideoPlayView;
import com.quavafen.wallpaper.realpage.dialog.AdAskDialog;
import com.quavafen.wallpaper.realpage.dialog.GuidePermissionOpenDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;

import java.io.File;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;
import java.time.Duration;

import unnamed.WallpaperPrefs;

@RunWith(RobolectricTestRunner.class)
public class LocalWallpaperActivityTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        Utils.init(app);
    }

    @Test
    public void openedThroughItsRoutePreviewsTheRecord() throws Exception {
        // Creates 4096 zero bytes with type 1. The shadowed VideoView only records the path it is
        // given, so the content is never read.
        WallPaperSourceBean.RecordsBean record = record(1, file("wp.mp4", 4096));
        // The injector reads the record under its hidden key, which the decoder leaves "".
        ARouter.getInstance().build("/wallpaper/localSet").withSerializable("", record).navigation(app);
        // ARouter starts the activity from the application, so the resulting intent is taken from
        // the application's shadow and used to build the activity.
        Intent intent = shadowOf(app).getNextStartedActivity();
        LocalWallpaperActivity activity = Robolectric.buildActivity(LocalWallpaperActivity.class, intent).setup().get();

        assertEquals(View.VISIBLE, activity.getBinding().videoLayout.getVisibility());
        assertEquals(View.GONE, activity.getBinding().ivImage.getVisibility());
        // The player's first child is a VideoView, whose shadow keeps the path it was given to
        // play.
        VideoPlayView player = (VideoPlayView) activity.getBinding().videoContainer.getChildAt(0);
        assertEquals(record.getSourceUrl(), shadowOf((android.widget.VideoView) player.getChildAt(0)).getVideoPath());
    }

    @Test
    public void openedWithoutARecordFinishes() {
        // The same route with no record: the page finishes during setup, and destroy then takes it
        // through the rest of its lifecycle.
        ARouter.getInstance().build("/wallpaper/localSet").navigation(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        ActivityController<LocalWallpaperActivity> page = Robolectric.buildActivity(LocalWallpaperActivity.class, intent).setup();

        assertTrue(page.get().isFinishing());
        page.destroy();
    }

    @Test
    public void downloadThenSetAppliesAnImage() throws Exception {
        // A real 9 by 16 PNG gives the set step something to decode. A height of 16 on the applied
        // bitmap then shows that this file's pixels reached WallpaperManager.
        File image = new File(app.getCacheDir(), "wp.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(9, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalWallpaperActivity activity = open(record(2, image));

        download(activity);
        // The set button is visible only once the download step has finished.
        assertEquals(View.VISIBLE, activity.getBinding().tvSetWallpaper.getVisibility());
        activity.getBinding().tvSetWallpaper.performClick();
        ShadowLooper.idleMainLooper();

        Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(app)).getBitmap(WallpaperManager.FLAG_SYSTEM);
        assertEquals(16, wallpaper.getHeight());
        assertTrue(ShadowDialog.getLatestDialog() instanceof AdAskDialog);
    }

    @Test
    public void setLiveWallpaperStartsTheChooserForTheVideo() throws Exception {
        // The overlay permission is granted here, so the click goes straight to the chooser; the
        // next test covers the refused case.
        ShadowSettings.setCanDrawOverlays(true);
        WallPaperSourceBean.RecordsBean record = record(1, file("wp.mp4", 4096));
        LocalWallpaperActivity activity = open(record);
        // The field is overwritten after setup, so setup's own handling of the record's type has
        // already run. The click below sees 1024.
        activity.wallpaperType = 1024;

        download(activity);
        activity.getBinding().tvSetLiveWallpaper.performClick();
        // The chooser is started for a result after background work, so the test polls for it.
        Intent chooser = awaitStarted(activity);

        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, chooser.getAction());
        assertEquals(new ComponentName(app, VideoWallpaperService.class),
                chooser.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
        // The video's path is saved in preferences before the chooser opens. Delivering RESULT_OK
        // for the chooser intent then leads the page to show its ask dialog.
        assertEquals(record.getSourceUrl(), WallpaperPrefs.getWallpaperPath(app));
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, null);
        ShadowLooper.idleMainLooper();
        assertTrue(ShadowDialog.getLatestDialog() instanceof AdAskDialog);
    }

    @Test
    public void liveWallpaperAsksForTheOverlayPermissionFirst() throws Exception {
        ShadowSettings.setCanDrawOverlays(false);
        LocalWallpaperActivity activity = open(record(1, file("wp.mp4", 4096)));
        activity.wallpaperType = 1024;

        // There is no download in this test: the permission check comes first, so the click opens
        // GuidePermissionOpenDialog and nothing is started for a result.
        activity.getBinding().tvSetLiveWallpaper.performClick();
        ShadowLooper.idleMainLooper();

        assertTrue(ShadowDialog.getLatestDialog() instanceof GuidePermissionOpenDialog);
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }

    @Test
    public void overSizeFileIsRefused() throws Exception {
        // 51 × 1024 × 1024 = 53,477,376 bytes, made by setLength without writing data. After
        // download there is no dialog, the download button is still shown and the set button stays
        // hidden.
        LocalWallpaperActivity activity = open(record(1, file("big.mp4", 51L * 1024 * 1024)));

        download(activity);

        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(View.VISIBLE, activity.getBinding().tvDownload.getVisibility());
        assertEquals(View.GONE, activity.getBinding().tvSetWallpaper.getVisibility());
    }

    private LocalWallpaperActivity open(WallPaperSourceBean.RecordsBean record) {
        // The record goes under the "" key, the same key the route test passes through ARouter.
        Intent intent = new Intent(app, LocalWallpaperActivity.class).putExtra("", record);
        return Robolectric.buildActivity(LocalWallpaperActivity.class, intent).setup().get();
    }

    private static void download(LocalWallpaperActivity activity) {
        activity.getBinding().tvDownload.performClick();
        // idleFor advances the main looper's clock by 8 s and runs every task due in that span, so
        // delayed work from download finishes without real waiting.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
    }

    /**
     * Polls 250 times with 20 ms sleeps, about 5 s, draining the looper before each look. It
     * throws if the activity never started anything for a result. Each found entry is consumed, so
     * a second call waits for a new start.
     */
    private static Intent awaitStarted(Activity activity) throws InterruptedException {
        for (int i = 0; i < 250; i++) {
            ShadowLooper.idleMainLooper();
            ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
            if (started != null) {
                return started.intent;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("nothing started");
    }

    private File file(String name, long length) throws Exception {
        File file = new File(app.getCacheDir(), name);
        // setLength gives the file its size without writing contents, which keeps the 51 MiB case
        // cheap.
        try (RandomAccessFile raf = new RandomAccessFile(file, "rw")) {
            raf.setLength(length);
        }
        return file;
    }

    private static WallPaperSourceBean.RecordsBean record(int type, File file) {
        WallPaperSourceBean.RecordsBean record = new WallPaperSourceBean.RecordsBean();
        // Every record shares id 7 and a title; only the type and the file differ between tests.
        record.setId(7);
        record.setType(type);
        record.setTitle("Lake Mirror");
        record.setSourceUrl(file.getAbsolutePath());
        record.setSourceUrlSmall(file.getAbsolutePath());
        return record;
    }
}
