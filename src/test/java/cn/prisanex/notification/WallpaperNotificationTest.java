/*
 * Robolectric tests of the ongoing wallpaper notification, run against a local backend. Each test
 * posts through the WallpaperNotification singleton, then checks either the shadow
 * NotificationManager or the broadcast PendingIntents, looked up by request code and action. The
 * work finishes asynchronously, so each check waits in await, which sleeps and drains the main
 * looper. The setup removes what the app's own start-up posted.
 */
package cn.prisanex.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RemoteViews;

import com.obraren.tool.bucket.BucketManager;
import com.quavafen.template.module.launch.LaunchAdActivity;
import com.quavafen.wallpaper.bean.WallPaperSourceBean;
import com.quavafen.wallpaper.realpage.local.LocalWallpaperActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import stubs.backend.BackendServer;
import unnamed.VoiceSettings;

@RunWith(RobolectricTestRunner.class)
public class WallpaperNotificationTest {

    private Application app;
    private NotificationManager manager;
    private Notification startUp;

    @BeforeClass
    public static void startBackend() {
        // fillUntilComplete calls start again, for the base address it returns.
        BackendServer.start();
    }

    /**
     * The app's start-up posts the notification (kept in startUp); then each test starts anew from none, as the
     * notification is a process-wide singleton.
     */
    @Before
    public void freshNotification() throws Exception {
        app = RuntimeEnvironment.getApplication();
        manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Start-up posts asynchronously, so the test waits for that post first; otherwise it could
        // land after the cleanup below.
        await(() -> current() != null);
        startUp = current();
        manager.cancelAll();
        // Codes 100 to 103 hold the four wallpaper clicks. Cancelling them keeps FLAG_NO_CREATE
        // lookups from finding start-up's intents, for example code 103 in
        // fewerThanFourWallpapersStillComplete.
        for (int requestCode = 100; requestCode <= 103; requestCode++) {
            PendingIntent click = PendingIntent.getBroadcast(app, requestCode,
                    wallpaperClick("com.xm.wallpaper.notification.KEY_CLICK_WALLPAPER"), PendingIntent.FLAG_NO_CREATE);
            if (click != null) {
                click.cancel();
            }
        }
        // Releasing the private static instance and setting it to null makes the next getInstance
        // build a fresh one.
        Field instance = WallpaperNotification.class.getDeclaredField("instance");
        instance.setAccessible(true);
        ((WallpaperNotification) instance.get(null)).release();
        instance.set(null, null);
    }

    @Test
    public void postsOngoingNotificationWithFourBackendWallpapers() {
        assertTrue((startUp.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        Notification notification = post();
        assertTrue((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        assertEquals(R.layout.layout_notification_view, notification.contentView.getLayoutId());
        Set<Long> ids = new HashSet<>();
        // Each slot's click carries its record id in wpId, with -1 when the extra is missing. The
        // set must be exactly the backend's ids 1 to 4.
        for (int requestCode = 100; requestCode <= 103; requestCode++) {
            ids.add(saved(requestCode, "com.xm.wallpaper.notification.KEY_CLICK_WALLPAPER").getLongExtra("wpId", -1));
        }
        assertEquals(new HashSet<>(Arrays.asList(1L, 2L, 3L, 4L)), ids);
    }

    @Test
    public void contentIntentOpensLaunchRouteWithTarget() {
        // The notification body opens LaunchAdActivity and passes the route to follow in
        // targetUrl.
        Intent open = shadowOf(post().contentIntent).getSavedIntent();
        assertEquals(LaunchAdActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("/launch/mainActivity", open.getStringExtra("targetUrl"));
    }

    @Test
    public void wallpaperActionOpensThatWallpaper() {
        post();
        Intent click = saved(100, "com.xm.wallpaper.notification.KEY_CLICK_WALLPAPER");
        // The receiver is called directly with the saved intent, and the wallpaper page is started
        // asynchronously.
        new NotificationReceiver().onReceive(app, click);
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(LocalWallpaperActivity.class.getName(), opened.getComponent().getClassName());
        // The page opens with the wallpaper saved to a file first.
        LocalWallpaperActivity page = Robolectric.buildActivity(LocalWallpaperActivity.class, opened).setup().get();
        assertEquals(click.getLongExtra("wpId", -1), page.wallpaperRecord.getId());
        assertTrue(new File(page.wallpaperRecord.getSourceUrl()).isFile());
    }

    @Test
    public void refreshActionRepostsTheNotification() {
        Notification first = post();
        // 1022 is the refresh request code. The test passes once a different Notification object
        // has replaced the first.
        new NotificationReceiver().onReceive(app, saved(1022, "com.xm.wallpaper.notification.KEY_CLICK_REFRESH"));
        await(() -> current() != first);
    }

    @Test
    public void voiceActionTogglesMuteAndRedraws() {
        Notification first = post();
        // Sound starts on, and the voice click must mute it at once, before any redraw.
        assertFalse(VoiceSettings.isMuted(app));
        new NotificationReceiver().onReceive(app, saved(1024, "com.xm.wallpaper.notification.KEY_CLICK_VOICE"));
        assertTrue(VoiceSettings.isMuted(app));
        await(() -> current() != first);
        // Inflates the redrawn RemoteViews and reads which resource the icon's drawable came from.
        ImageView voice = current().contentView.apply(app, new FrameLayout(app)).findViewById(R.id.iv_voice);
        assertEquals(R.drawable.notification_icon_voice_mute, shadowOf(voice.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void fewerThanFourWallpapersStillComplete() {
        // Three records fill only codes 100 to 102, so code 103 must have no PendingIntent.
        fillUntilComplete("img/wp5_s.png", "img/wp6_s.png", "img/wp7_s.png");
        assertNotNull(saved(102, "com.xm.wallpaper.notification.KEY_CLICK_WALLPAPER"));
        assertNull(PendingIntent.getBroadcast(app, 103, wallpaperClick("com.xm.wallpaper.notification.KEY_CLICK_WALLPAPER"),
                PendingIntent.FLAG_NO_CREATE));
    }

    @Test
    public void aFailedImageStillCompletes() {
        // The second image does not exist, yet the completion callback must still run, or await
        // fails.
        fillUntilComplete("img/wp5_s.png", "img/missing.png");
    }

    @Test
    public void timerTickReplacesTheNotificationUntilReleased() throws InterruptedException {
        WallpaperNotification notification = WallpaperNotification.getInstance();
        notification.startTimer();
        post();
        // Ten minutes of virtual time run any delayed timer task due in that span.
        ShadowLooper.idleMainLooper(10, TimeUnit.MINUTES);
        await(() -> shadowOf(manager).getNotification(BucketManager.getConfig().getProductId(),
                WallpaperNotification.notificationId + 1) != null);
        // The tick posts under notificationId + 1. A total of one notification means the old one
        // did not remain beside it.
        assertEquals(1, shadowOf(manager).size());

        notification.release();
        manager.cancelAll();
        ShadowLooper.idleMainLooper(10, TimeUnit.MINUTES);
        // Real sleeps between idles give late background work about a second to post; after
        // release, nothing may appear.
        for (int i = 0; i < 100; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());
    }

    @Test
    public void nothingIsPostedWhenNotificationsAreDisallowed() throws InterruptedException {
        // With notifications disabled, update must post nothing and build no RemoteViews.
        shadowOf(manager).setNotificationsEnabled(false);
        WallpaperNotification.getInstance().update(true);
        for (int i = 0; i < 100; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());
        assertNull(WallpaperNotification.getInstance().getRemoteViews());
    }

    /** Fills the notification's views with records 5, 6, ... showing these small images, and waits until it reports done. */
    private void fillUntilComplete(String... smallImages) {
        List<WallPaperSourceBean.RecordsBean> records = new ArrayList<>();
        for (int i = 0; i < smallImages.length; i++) {
            WallPaperSourceBean.RecordsBean record = new WallPaperSourceBean.RecordsBean();
            // Ids start at 5, so they cannot be mistaken for the backend's ids 1 to 4.
            record.setId(5 + i);
            record.setSourceUrlSmall(BackendServer.start() + smallImages[i]);
            records.add(record);
        }
        // A one-element array lets the lambda set the flag, because a captured local must stay
        // effectively final.
        boolean[] completed = new boolean[1];
        new WallpaperNotificationView().fillRemoteViews(
                new RemoteViews(app.getPackageName(), R.layout.layout_notification_view), records, () -> completed[0] = true);
        await(() -> completed[0]);
    }

    private Notification post() {
        WallpaperNotification.getInstance().update(true);
        await(() -> current() != null);
        return current();
    }

    private Notification current() {
        // Looks the notification up with the product id as its tag and notificationId as its id.
        return shadowOf(manager).getNotification(BucketManager.getConfig().getProductId(), WallpaperNotification.notificationId);
    }

    private Intent wallpaperClick(String action) {
        // PendingIntent matching compares component and action but ignores extras, so this bare
        // intent finds the stored one.
        return new Intent(app, NotificationReceiver.class).setAction(action);
    }

    private Intent saved(int requestCode, String action) {
        // FLAG_NO_CREATE only looks up an existing PendingIntent; it returns null when there is
        // none and never creates one.
        PendingIntent pending = PendingIntent.getBroadcast(app, requestCode, wallpaperClick(action), PendingIntent.FLAG_NO_CREATE);
        return shadowOf(pending).getSavedIntent();
    }

    private static void await(BooleanSupplier done) {
        // Waits at most 500 rounds of 10 ms, about five seconds, and drains the main looper each
        // round so work posted there runs.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            ShadowLooper.idleMainLooper();
        }
        // Turns a timeout into a test failure.
        assertTrue(done.getAsBoolean());
    }
}
