/*
 * Routes the resident notification's button broadcasts by comparing the intent's action with four
 * constants. Refresh and voice change go to the WallpaperNotification singleton. The voice button
 * flips the stored mute flag and then sends VOICE_CHANGE. A wallpaper click runs in two
 * asynchronous stages: NetRequest fetches the record's detail and answers on the main thread, then
 * WallpaperDownloadManager saves the file and calls back before the local set page opens.
 */
package cn.prisanex.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obraren.tool.network.NetRequest;
import com.obraren.tool.network.NetUrls;
import com.obraren.tool.network.response.IResponse;
import com.quavafen.template.StringDecryptor;
import com.quavafen.wallpaper.bean.WallPaperSourceBean;
import com.quavafen.wallpaper.utils.WallpaperDownloadManager;

import java.io.File;

import unnamed.ApiPaths;
import unnamed.DownloadCallback;
import unnamed.VoiceSettings;

/**
 * The resident notification's buttons: refresh reloads its wallpapers, the voice button toggles mute (and tells the
 * app with VOICE_CHANGE, on which the notification redraws), a wallpaper is saved and opens from its file on the
 * local wallpaper page.
 */
public class NotificationReceiver extends BroadcastReceiver {

    /**
     * Matching uses exact string equality, so an intent whose action matches none of the four does
     * nothing.
     */
    static final String ACTION_CLICK_WALLPAPER = "com.xm.wallpaper.notification.KEY_CLICK_WALLPAPER";
    static final String ACTION_CLICK_VOICE = "com.xm.wallpaper.notification.KEY_CLICK_VOICE";
    static final String ACTION_CLICK_REFRESH = "com.xm.wallpaper.notification.KEY_CLICK_REFRESH";
    static final String ACTION_VOICE_CHANGE = "com.xm.wallpaper.notification.VOICE_CHANGE";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Calling equals on the constant keeps a null action from throwing; it just matches no
        // branch.
        if (ACTION_CLICK_REFRESH.equals(action)) {
            WallpaperNotification.getInstance().refresh();
        } else if (ACTION_CLICK_VOICE.equals(action)) {
            // The flag is read and then written back inverted, so each click flips it once: false
            // becomes true, and the next click makes it false.
            VoiceSettings.setMuted(context, !VoiceSettings.isMuted(context));
            // setPackage keeps VOICE_CHANGE within this app's package; the VOICE_CHANGE branch
            // above calls update(false).
            context.sendBroadcast(new Intent(ACTION_VOICE_CHANGE).setPackage(context.getPackageName()));
        } else if (ACTION_VOICE_CHANGE.equals(action)) {
            WallpaperNotification.getInstance().update(false);
        } else if (ACTION_CLICK_WALLPAPER.equals(action)) {
            // A missing wpId extra gives -1, and that value is still sent as the id parameter.
            openWallpaper(context, intent.getLongExtra("wpId", -1));
        }
    }

    private void openWallpaper(Context context, long id) {
        NetRequest.create(NetUrls.getFullUrl(ApiPaths.detailPath())).param("id", id)
                .request(new IResponse<WallPaperSourceBean.RecordsBean>() {
                    @Override
                    public void onSuccess(WallPaperSourceBean.RecordsBean record) {
                        WallpaperDownloadManager.getInstance().downloadByType(record, new DownloadCallback() {
                            @Override
                            public void onSuccess(WallPaperSourceBean.RecordsBean saved, File file) {
                                // The record's remote address is replaced by the saved file's
                                // absolute path before navigation, so the page it opens gets the
                                // local copy.
                                saved.setSourceUrl(file.getAbsolutePath());
                                ARouter.getInstance().build("/wallpaper/localSet")
                                        .withSerializable(StringDecryptor.decryptString(""), saved)
                                        .navigation(context);
                            }

                            @Override
                            public void fail() {
                            }
                        }, false, WallpaperDownloadManager.ACTION_SAVE);
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                    }
                });
    }
}
