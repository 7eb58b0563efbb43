/*
 * Fills a notification RemoteViews with a refresh button, a voice toggle showing the current mute
 * state, the app name and logo, and up to four wallpaper thumbnails loaded with Glide. Each
 * control and thumbnail gets a broadcast PendingIntent to NotificationReceiver with its own action
 * or request code. Thumbnails arrive asynchronously, so bitmaps and their click intents are set
 * after fillRemoteViews returns. onComplete runs once every started load has ended, whether it
 * placed a bitmap or failed, and only then is remoteViews fully filled.
 */
package cn.prisanex.notification;

import android.app.Application;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.quavafen.wallpaper.bean.WallPaperSourceBean;
import com.xm.ark.adcore.utils.graphics.PxUtils;
import com.obraren.tool.utils.ThreadUtils;

import java.util.List;

import unnamed.VoiceSettings;

/**
 * The base class's isWallpaper check picks out this view variant by its runtime type.
 */
public class WallpaperNotificationView extends BaseNotificationView {

    /**
     * Layout holding the tv_refresh, ll_voice, tv_app_name, iv_logo, iv_voice and iv_1 to iv_4
     * views that this class fills.
     */
    @Override
    public int getLayoutId() {
        return R.layout.layout_notification_view;
    }

    /**
     * Sets the fixed controls synchronously, then starts one image load per displayed wallpaper.
     * Thumbnails take slots iv_1 to iv_4 in the order their loads finish, not in list order: with
     * records A, B where B loads first, B lands in iv_1.
     */
    @Override
    public void fillRemoteViews(RemoteViews remoteViews, List<WallPaperSourceBean.RecordsBean> recordsBeans, Runnable onComplete) {

        // Request code 1022 keeps this PendingIntent apart from the voice one (1024) and the
        // thumbnail ones (100 to 103), since PendingIntent matching ignores extras.
        // FLAG_UPDATE_CURRENT updates an existing match rather than creating a new one.
        Intent intent = new Intent(Utils.getApp(), NotificationReceiver.class);
        intent.setAction("com.xm.wallpaper.notification.KEY_CLICK_REFRESH");
        Application app = Utils.getApp();
        // The hook calls receive the same context, request code, intent and flags as the
        // getBroadcast call they surround.
        PushAutoTrackHelper.hookIntentGetBroadcast(app, 1022, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent refreshIntent = PendingIntent.getBroadcast(app, 1022, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        PushAutoTrackHelper.hookPendingIntentGetBroadcast(refreshIntent, app, 1022, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        remoteViews.setOnClickPendingIntent(R.id.tv_refresh, refreshIntent);

        Intent voiceIntent = new Intent(Utils.getApp(), NotificationReceiver.class);
        voiceIntent.setAction("com.xm.wallpaper.notification.KEY_CLICK_VOICE");
        Application voiceApp = Utils.getApp();
        PushAutoTrackHelper.hookIntentGetBroadcast(voiceApp, 1024, voiceIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent voicePendingIntent = PendingIntent.getBroadcast(voiceApp, 1024, voiceIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        PushAutoTrackHelper.hookPendingIntentGetBroadcast(voicePendingIntent, voiceApp, 1024, voiceIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        remoteViews.setOnClickPendingIntent(R.id.ll_voice, voicePendingIntent);

        remoteViews.setTextViewText(R.id.tv_app_name, AppUtils.getAppName());
        remoteViews.setImageViewResource(R.id.iv_logo, R.mipmap.ic_launcher);

        // The icon is picked from the mute state read at fill time.
        boolean mute = VoiceSettings.isMuted(Utils.getApp());
        remoteViews.setImageViewResource(R.id.iv_voice, mute ? R.drawable.notification_icon_voice_mute : R.drawable.icon_charge_video_voice);

        // 显示最多4个壁纸
        List<WallPaperSourceBean.RecordsBean> displayWallpapers = recordsBeans;
        // subList is a view of the caller's list; with six records only the first four are loaded,
        // and records five and six are never shown.
        if (recordsBeans.size() > 4) {
            displayWallpapers = recordsBeans.subList(0, 4);
        }

        // One flag per thumbnail slot; a finished load takes the lowest free slot.
        boolean[] slotUsed = new boolean[4];
        // Loads that have ended, placed or failed, so completion fires once every wallpaper has
        // been tried.
        int[] ended = new int[1];
        // A one-element array serves as a counter the lambda can increment, because captured
        // locals must be effectively final. With six records the target is min(6, 4) = 4; with two
        // it is 2, which matches the number of loads started.
        Runnable loadEnded = () -> {
            // Completion fires once the last wallpaper's load has ended (the fourth, or fewer
            // with fewer wallpapers).
            if (++ended[0] >= Math.min(recordsBeans.size(), slotUsed.length)) {
                onComplete.run();
            }
        };

        // One request per displayed wallpaper; each target's callbacks capture their own wallPaper
        // for the click extras.
        for (WallPaperSourceBean.RecordsBean wallPaper: displayWallpapers) {
            // RoundedCorners runs after CenterCrop, so the 8 dp corners are cut on the final 74 by
            // 132 dp bitmap.
            Glide.with(Utils.getApp())
                    .asBitmap()
                    .load(wallPaper.getSourceUrlSmall())
                    .override(PxUtils.dip2px(74.0F), PxUtils.dip2px(132.0F))
                    .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(PxUtils.dip2px(8.0F))))
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull final Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            // Slot claiming and the completion count run inside ThreadUtils.post,
                            // as the count in onLoadFailed does, so both paths update the shared
                            // arrays through the same posting.
                            ThreadUtils.post(new Runnable() {
                                @Override
                                public void run() {
                                    // Takes the lowest free slot. Each slot has its own request
                                    // code (100 to 103), so four thumbnails keep four separate
                                    // click targets, each carrying its own wpType and wpId.
                                    int i = 0;
                                    for (; i < slotUsed.length; i++) {
                                        if (!slotUsed[i]) {
                                            slotUsed[i] = true;
                                            Intent itemIntent = new Intent(Utils.getApp(), NotificationReceiver.class);
                                            itemIntent.setAction("com.xm.wallpaper.notification.KEY_CLICK_WALLPAPER");
                                            itemIntent.putExtra("wpType", wallPaper.getType());
                                            itemIntent.putExtra("wpId", wallPaper.getId());
                                            if (i == 0) {
                                                remoteViews.setImageViewBitmap(R.id.iv_1, resource);
                                                Application itemApp = Utils.getApp();
                                                PushAutoTrackHelper.hookIntentGetBroadcast(itemApp, 100, itemIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                                                PendingIntent itemPendingIntent = PendingIntent.getBroadcast(itemApp, 100, itemIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                                                PushAutoTrackHelper.hookPendingIntentGetBroadcast(itemPendingIntent, itemApp, 100, itemIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                                                remoteViews.setOnClickPendingIntent(R.id.iv_1, itemPendingIntent);
                                            } else if (i == 1) {
                                                remoteViews.setImageViewBitmap(R.id.iv_2, resource);
                                                Application itemApp = Utils.getApp();
                                                PushAutoTrackHelper.hookIntentGetBroadcast(itemApp, 101, itemIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                                                PendingIntent itemPendingIntent = PendingIntent.getBroadcast(itemApp, 101, itemIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                                                PushAutoTrackHelper.hookPendingIntentGetBroadcast(itemPendingIntent, itemApp, 101, itemIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                                                remoteViews.setOnClickPendingIntent(R.id.iv_2, itemPendingIntent);
                                            } else if (i == 2) {
                                                remoteViews.setImageViewBitmap(R.id.iv_3, resource);
                                                Application itemApp = Utils.getApp();
                                                PushAutoTrackHelper.hookIntentGetBroadcast(itemApp, 102, itemIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                                                PendingIntent itemPendingIntent = PendingIntent.getBroadcast(itemApp, 102, itemIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                                                PushAutoTrackHelper.hookPendingIntentGetBroadcast(itemPendingIntent, itemApp, 102, itemIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                                                remoteViews.setOnClickPendingIntent(R.id.iv_3, itemPendingIntent);
                                            } else if (i == 3) {
                                                remoteViews.setImageViewBitmap(R.id.iv_4, resource);
                                                Application itemApp = Utils.getApp();
                                                PushAutoTrackHelper.hookIntentGetBroadcast(itemApp, 103, itemIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                                                PendingIntent itemPendingIntent = PendingIntent.getBroadcast(itemApp, 103, itemIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                                                PushAutoTrackHelper.hookPendingIntentGetBroadcast(itemPendingIntent, itemApp, 103, itemIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                                                remoteViews.setOnClickPendingIntent(R.id.iv_4, itemPendingIntent);
                                            }
                                            break;
                                        }
                                    }

                                    // The load is counted after its slot is filled, so when
                                    // onComplete runs the last bitmap is already in remoteViews.
                                    loadEnded.run();

                                }
                            });
                        }

                        // A failed load leaves its slot free for another wallpaper but still
                        // counts toward completion, so one bad URL does not hold back onComplete.
                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            ThreadUtils.post(loadEnded);
                        }

                        // Clearing neither frees a slot nor counts toward completion.
                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });
        }

    }

    /**
     * Returns the same false as the base default.
     */
    @Override
    boolean isOngoing() {
        return false;
    }


}
