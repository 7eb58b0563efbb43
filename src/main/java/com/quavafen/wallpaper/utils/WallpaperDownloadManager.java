package com.quavafen.wallpaper.utils;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.Utils;
import com.braravel.room.Db;
import com.braravel.room.WallpaperDao;
import com.braravel.room.data.DownloadInfo;
import com.braravel.room.data.SettingInfo;
import com.quavafen.template.StringDecryptor;
import com.quavafen.wallpaper.bean.WallPaperSourceBean;
import com.quavafen.wallpaper.realpage.dialog.AdAskDialog;
import com.quavafen.wallpaper.view.DownloadingDialog;
import com.quavafen.wallpaper.view.ToastHelper;
import com.tools.base.utils.StatTracker;
import com.xm.ark.base.utils.thread.ThreadUtils;
import com.obraren.tool.utils.Md5Utils;
import com.obraren.tool.utils.PrefsUtils;
import com.obraren.wallpapersdk.service.WallpaperSetCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.DownloadCallback;
import unnamed.VideoWallpaperSetter;
import unnamed.WallpaperPrefs;
import unnamed.WallpaperSetter;

/**
 * 壁纸下载管理器
 * 功能：
 * 1. 下载网络壁纸（图片、视频）
 * 2. 保存和管理下载记录
 * 3. 权限检查和处理
 * 4. 下载进度显示
 */
public class WallpaperDownloadManager {
    public static WallpaperDownloadManager instance;

    public static final int REQUEST_CODE_DOWNLOAD = 100;
    public static final int REQUEST_CODE_SET_WALLPAPER = 101;
    public static final Integer ACTION_SAVE = 1;
    public static final Integer ACTION_APPLY = 2;

    /**
     * 获取单例实例
     */
    public static WallpaperDownloadManager getInstance() {
        if (instance == null) {
            synchronized (WallpaperDownloadManager.class) {
                if (instance == null) {
                    instance = new WallpaperDownloadManager();
                }
            }
        }
        return instance;
    }

    /**
     * 应用壁纸的完整流程
     *
     * @param activity 活动
     * @param recordsBean 壁纸信息
     * @param type 为2时直接使用原地址设置，否则先下载
     * @param callback 回调接口
     * @param clickSDKRequest 为true时先弹出提示
     * @param target 传给设置壁纸的目标参数
     */
    public void applyWallpaper(Activity activity, WallPaperSourceBean.RecordsBean recordsBean,
                              int type, DownloadCallback callback, boolean clickSDKRequest, int target) {
        if (clickSDKRequest) {
            ToastHelper.showNormal(StringDecryptor.decryptString(""));
        }
        if (type == 2) {
            AdLoadingUtils.show(activity, StringDecryptor.decryptString(""));
            // 设置壁纸
            PrefsUtils.putBoolean(StringDecryptor.decryptString(""), false);
            AsyncTask.THREAD_POOL_EXECUTOR.execute(() -> {
                VideoWallpaperSetter.setVideoWallpaper(recordsBean.getSourceUrl(),
                        target, activity, 100);
            });
            // 保存壁纸信息
            if (callback != null) {
                ThreadUtils.runInUIThread(() -> callback.onSuccess(recordsBean, null));
            }
            saveScene(recordsBean, 1);
        } else {
            String path = Md5Utils.md5(recordsBean.getSourceUrl());
            // 先下载壁纸再设置
            downloadVideoFile(recordsBean, new DownloadCallback() {
                @Override
                @RequiresApi(api = Build.VERSION_CODES.N)
                public void onSuccess(WallPaperSourceBean.RecordsBean recordsBean, File file) {
                    AdLoadingUtils.show(activity, StringDecryptor.decryptString(""));
                    PrefsUtils.putBoolean(StringDecryptor.decryptString(""), false);
                    AsyncTask.THREAD_POOL_EXECUTOR.execute(() -> {
                        VideoWallpaperSetter.setVideoWallpaper(file.getAbsolutePath(),
                                target, activity, 100);
                    });
                    if (callback != null) {
                        ThreadUtils.runInUIThread(() -> callback.onSuccess(recordsBean, file));
                    }
                    WallPaperSourceBean.RecordsBean bean = BeanCopyUtil.copy(recordsBean, WallPaperSourceBean.RecordsBean.class);
                    bean.setSourceUrl(file.getAbsolutePath());
                    saveScene(bean, 1);
                }

                @Override
                public void fail() {
                    if (callback != null) {
                        ThreadUtils.runInUIThread(callback::fail);
                    }
                    // 错误则关闭设置壁纸弹窗
                    AdLoadingUtils.hide();
                }
            }, false, ACTION_APPLY, path);
        }
    }

    /**
     * 使用转盘功能应用壁纸
     */
    public void applyWallpaperDefault(Activity activity, WallPaperSourceBean.RecordsBean recordsBean,
                                     boolean wallpaper, int type, DownloadCallback callback, boolean clickSDKRequest, int target) {
        applyWallpaperWithWheel(activity, recordsBean, wallpaper, type, callback, clickSDKRequest, target, 0);
    }

    /**
     * 使用转盘功能应用壁纸（带wheelState参数）
     */
    public void applyWallpaperWithWheel(Activity activity, WallPaperSourceBean.RecordsBean recordsBean,
                              boolean wallpaper, int type, DownloadCallback callback,
                              boolean clickSDKRequest, int target, int wheelState) {
        if (clickSDKRequest) {
            ToastHelper.showNormal(StringDecryptor.decryptString(""));
        }
        if (type == 2) {
            setWallpaperFlags(wallpaper, target);
            AdLoadingUtils.show(activity, StringDecryptor.decryptString(""));
            WallpaperSetter.setWallpaper(recordsBean.getSourceUrl(), wallpaper,
                    activity, REQUEST_CODE_SET_WALLPAPER, new WallpaperSetter.Callback() {
                        @Override
                        public void onError(String message) {
                            AdLoadingUtils.hide();
                            ToastHelper.showError(message);
                        }

                        @Override
                        public void onApplied(Activity activity) {
                            AdLoadingUtils.hide();
                            if (activity != null) {
                                ((WallpaperSetCallback) activity).onWallpaperSet(true);
                            }
                        }
                    }, target);
            // 保存壁纸信息
            if (callback != null) {
                ThreadUtils.runInUIThread(() -> callback.onSuccess(recordsBean, null));
            }
            saveSetting(recordsBean, 1, wheelState);
        } else {
            AdLoadingUtils.show(activity, StringDecryptor.decryptString(""));
            String path = Md5Utils.md5(recordsBean.getSourceUrl());
            // 先下载壁纸再设置
            downloadImageFile(recordsBean, new DownloadCallback() {
                @Override
                public void onSuccess(WallPaperSourceBean.RecordsBean recordsBean, File file) {
                    setWallpaperFlags(wallpaper, target);
                    WallpaperSetter.setWallpaper(file.getAbsolutePath(), wallpaper,
                            activity, REQUEST_CODE_SET_WALLPAPER, new WallpaperSetter.Callback() {
                                @Override
                                public void onError(String message) {
                                    AdLoadingUtils.hide();
                                    ToastHelper.showError(message);
                                }

                                @Override
                                public void onApplied(Activity activity) {
                                    AdLoadingUtils.hide();
                                    if (activity != null) {
                                        ((WallpaperSetCallback) activity).onWallpaperSet(true);
                                    }
                                }
                            }, target);
                    if (callback != null) {
                        ThreadUtils.runInUIThread(() -> callback.onSuccess(recordsBean, file));
                    }
                    WallPaperSourceBean.RecordsBean bean = BeanCopyUtil.copy(recordsBean, WallPaperSourceBean.RecordsBean.class);
                    bean.setSourceUrl(file.getAbsolutePath());
                    saveSetting(bean, 1, wheelState);
                }

                @Override
                public void fail() {
                    if (callback != null) {
                        ThreadUtils.runInUIThread(callback::fail);
                    }
                    // 错误则关闭设置壁纸弹窗
                    AdLoadingUtils.hide();
                }
            }, false, ACTION_APPLY, path);
        }
    }

    /**
     * 设置壁纸类型标志
     */
    private void setWallpaperFlags(boolean wallpaper, int target) {
        if (target == 1) {
            PrefsUtils.putBoolean(StringDecryptor.decryptString(""), false);
        }
        if (target == 2 || target == 3) {
            PrefsUtils.putBoolean(StringDecryptor.decryptString(""), !wallpaper);
        }
    }

    /**
     * 带权限检查的图片下载
     */
    public void downloadImageWithPermission(WallPaperSourceBean.RecordsBean recordsBean,
                                            DownloadCallback callback, boolean clearModel, int type) {
        if (recordsBean == null || TextUtils.isEmpty(recordsBean.getSourceUrl())) {
            return;
        }
        String path = Md5Utils.md5(recordsBean.getSourceUrl());
        LocalWallpaperHelper.requestStoragePermission(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                downloadImageFile(recordsBean, callback, clearModel, type, path);
            }

            @Override
            public void onDenied() {
                // 拒绝授权（点了《拒绝》时触发）
                ToastHelper.showError(StringDecryptor.decryptString(""));
                if (callback != null) {
                    ThreadUtils.runInUIThread(callback::fail);
                }
            }
        });
    }

    /**
     * 下载图片文件
     */
    public void downloadImageFile(WallPaperSourceBean.RecordsBean recordsBean,
                                  DownloadCallback callback, boolean isClearModel, int type, String fileName) {
        DownloadingDialog[] mDownMsgDialog = {null};
        Activity topActivity = ActivityUtils.getTopActivity();
        if (topActivity != null && topActivity instanceof AppCompatActivity) {
            mDownMsgDialog[0] = DownloadingDialog.Companion.create(topActivity);
        }
        System.currentTimeMillis();

        final AtomicBoolean sendDownSuccess = new AtomicBoolean(false);
        String filePath = FilePathUtil.getImagePath(fileName);
        String filePath2 = FilePathUtil.getImageCachePath(fileName);
        if (type == ACTION_APPLY) {
            filePath = FilePathUtil.getImageCachePath(fileName);
            if (ContextCompat.checkSelfPermission(Utils.getApp(),
                    StringDecryptor.decryptString("")) == PackageManager.PERMISSION_GRANTED) {
                filePath2 = FilePathUtil.getImagePath(fileName);
            } else {
                filePath2 = "";
            }
        }
        FileDownloadUtil.downloadImage(recordsBean.getSourceUrl(), filePath, filePath2,
                file -> {
                    handleSavedWallpaper(recordsBean, type, callback, isClearModel, file);
                }, (downloaded, total) -> {
                    if (!sendDownSuccess.get()) {
                        sendDownSuccess.set(true);
                    }
                    // 更新对话框UI
                    ThreadUtils.runInUIThread(() -> {
                        if (!isClearModel) {
                            return;
                        }
                        try {
                            if (mDownMsgDialog[0] != null && mDownMsgDialog[0].isShowing()) {
                                mDownMsgDialog[0].setProgress((int) (downloaded * 1.0 / total * 100.0));
                            }
                            if (mDownMsgDialog[0] != null && !mDownMsgDialog[0].isShowing()) {
                                mDownMsgDialog[0].show();
                            }
                            if (downloaded == total) {
                                if (mDownMsgDialog[0] != null) {
                                    mDownMsgDialog[0].dismiss();
                                    mDownMsgDialog[0] = null;
                                }
                            }
                        } catch (Exception e) {
                        }
                    });
                });
    }

    /**
     * 带权限检查的视频下载
     */
    public void downloadVideoWithPermission(WallPaperSourceBean.RecordsBean recordsBean,
                                           DownloadCallback callback, boolean clearModel, int type) {
        if (recordsBean == null || TextUtils.isEmpty(recordsBean.getSourceUrl())) {
            return;
        }
        if (!recordsBean.getSourceUrl().startsWith(StringDecryptor.decryptString(""))
                && !recordsBean.getSourceUrl().startsWith(StringDecryptor.decryptString(""))) {
            return;
        }
        String path = Md5Utils.md5(recordsBean.getSourceUrl());
        LocalWallpaperHelper.requestStoragePermission(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                downloadVideoFile(recordsBean, callback, clearModel, type, path);
            }

            @Override
            public void onDenied() {
                // 拒绝授权（点了《拒绝》时触发）
                ToastHelper.showError(StringDecryptor.decryptString(""));
                if (callback != null) {
                    ThreadUtils.runInUIThread(callback::fail);
                }
            }
        });
    }

    /**
     * 下载视频文件
     */
    private void downloadVideoFile(WallPaperSourceBean.RecordsBean sourceBean,
                                  DownloadCallback callback, boolean clearModel,
                                  int type, String fileName) {
        DownloadingDialog[] mDownMsgDialog = {null};
        Activity topActivity = ActivityUtils.getTopActivity();
        if (topActivity != null && topActivity instanceof AppCompatActivity) {
            mDownMsgDialog[0] = DownloadingDialog.Companion.create(topActivity);
        }
        System.currentTimeMillis();
        final AtomicBoolean sendDownSuccess = new AtomicBoolean(false);
        String filePath = FilePathUtil.getVideoPath(fileName);
        String filePath2 = FilePathUtil.getVideoCachePath(fileName);
        if (type == ACTION_APPLY) {
            filePath = FilePathUtil.getVideoCachePath(fileName);
            if (ContextCompat.checkSelfPermission(Utils.getApp(),
                    StringDecryptor.decryptString("")) == PackageManager.PERMISSION_GRANTED) {
                filePath2 = FilePathUtil.getVideoPath(fileName);
            } else {
                filePath2 = "";
            }
        }
        FileDownloadUtil.downloadVideo(sourceBean.getSourceUrl(), filePath, filePath2,
                file -> {
                    onVideoDownloaded(sourceBean, type, callback, clearModel, file);
                }, (downloaded, total) -> {
                    if (!sendDownSuccess.get()) {
                        sendDownSuccess.set(true);
                    }
                    // 更新对话框UI
                    ThreadUtils.runInUIThread(() -> {
                        if (!clearModel) {
                            return;
                        }
                        try {
                            if (mDownMsgDialog[0] != null && mDownMsgDialog[0].isShowing()) {
                                mDownMsgDialog[0].setProgress((int) (downloaded * 1.0 / total * 100.0));
                            }
                            if (mDownMsgDialog[0] != null && !mDownMsgDialog[0].isShowing()) {
                                mDownMsgDialog[0].show();
                            }
                            if (downloaded == total) {
                                if (mDownMsgDialog[0] != null) {
                                    mDownMsgDialog[0].dismiss();
                                    mDownMsgDialog[0] = null;
                                }
                            }
                        } catch (Exception e) {
                        }
                    });
                });
    }

    /**
     * 处理保存的壁纸文件
     */
    private void handleSavedWallpaper(WallPaperSourceBean.RecordsBean sourceBean,
                                     int type, DownloadCallback callback,
                                     boolean clearModel, File savedFile) {
        if (savedFile != null) {
            WallPaperSourceBean.RecordsBean copyBean = BeanCopyUtil.copy(sourceBean, WallPaperSourceBean.RecordsBean.class);
            if (type == ACTION_SAVE && !isSourceDownloaded(copyBean)) {
                copyBean.setSourceUrl(savedFile.getAbsolutePath());
                saveDownloadInfo(copyBean);
            }
            StringDecryptor.decryptString("");
            String pathMessage = StringDecryptor.decryptString("") + savedFile.getAbsolutePath();
            if (callback != null) {
                ThreadUtils.runInUIThread(() -> callback.onSuccess(copyBean, savedFile));
            }
            scanMediaFile(savedFile);
        } else {
            if (clearModel) {
                ToastHelper.showError(StringDecryptor.decryptString(""));
            }
            if (callback != null) {
                ThreadUtils.runInUIThread(callback::fail);
            }
        }
    }

    /**
     * 处理下载完成的文件
     */
    private void onVideoDownloaded(WallPaperSourceBean.RecordsBean recordsBean,
                                  int type, DownloadCallback callback,
                                  boolean clearModel, File file) {
        if (file != null) {
            WallPaperSourceBean.RecordsBean sourceBean = BeanCopyUtil.copy(recordsBean, WallPaperSourceBean.RecordsBean.class);
            if (type == ACTION_SAVE && !isSourceDownloaded(sourceBean)) {
                sourceBean.setSourceUrl(file.getAbsolutePath());
                saveDownloadInfo(sourceBean);
            }
            StringDecryptor.decryptString("");
            String pathMessage = StringDecryptor.decryptString("") + file.getAbsolutePath();
            if (callback != null) {
                ThreadUtils.runInUIThread(() -> callback.onSuccess(recordsBean, file));
            }
            if (clearModel) {
                ToastHelper.showSuccess(StringDecryptor.decryptString(""));
            }
            scanMediaFile(file);
        } else {
            if (clearModel) {
                ToastHelper.showError(StringDecryptor.decryptString(""));
            }
            if (callback != null) {
                ThreadUtils.runInUIThread(callback::fail);
            }
        }
    }

    /**
     * 处理下载的视频
     */
    private void onVideoFileReady(AppCompatActivity activity, File savedFile) {
        if (savedFile != null) {
            StringDecryptor.decryptString("");
            String pathMessage = StringDecryptor.decryptString("") + savedFile.getAbsolutePath();
            ThreadUtils.runInUIThread(new Runnable() {
                @Override
                public void run() {
                    AdLoadingUtils.show(activity, StringDecryptor.decryptString(""));
                }
            });
            AsyncTask.THREAD_POOL_EXECUTOR.execute(() -> {
                VideoWallpaperSetter.setVideoWallpaper(savedFile.getAbsolutePath(),
                        1, activity, REQUEST_CODE_DOWNLOAD);
            });
        } else {
            ToastHelper.showError(StringDecryptor.decryptString(""));
        }
    }

    /**
     * 获取应用模式下的壁纸记录
     */
    public List<WallPaperSourceBean.RecordsBean> getSettingRecords(int scene) {
        List<SettingInfo> settingInfos = Db.Companion.sync(dao -> dao.getSettingsByScene(scene));
        if (settingInfos == null || settingInfos.size() == 0) {
            return new ArrayList<>();
        }
        return BeanCopyUtil.copyList(settingInfos, WallPaperSourceBean.RecordsBean.class);
    }

    /**
     * 获取下载模式下的壁纸记录
     */
    public List<WallPaperSourceBean.RecordsBean> getDownloadedRecords(int mediaType) {
        List<DownloadInfo> downloadInfos = Db.Companion.sync(dao -> dao.getDownloadsByType(mediaType));
        if (downloadInfos == null || downloadInfos.size() == 0) {
            return new ArrayList<>();
        }

        return BeanCopyUtil.copyList(downloadInfos, WallPaperSourceBean.RecordsBean.class);
    }

    /**
     * 保存下载记录到数据库
     */
    public void saveDownloadInfo(WallPaperSourceBean.RecordsBean recordsBean) {
        Db.Companion.sync(dao -> {
            DownloadInfo downloadInfo = JSON.parseObject(JSON.toJSONString(recordsBean), DownloadInfo.class);
            String genId = Md5Utils.md5(recordsBean.getSourceUrl());
            DownloadInfo dbDownloadInfo = dao.getDownloadByGenId(genId);
            if (dbDownloadInfo != null) {
                dao.deleteDownload(dbDownloadInfo);
            }
            downloadInfo.setGenId(genId);
            dao.insertDownload(downloadInfo);
            return downloadInfo;
        });
    }

    /**
     * 判断是否已经下载过
     */
    private boolean isSourceDownloaded(WallPaperSourceBean.RecordsBean recordsBean) {
        if (recordsBean != null && !TextUtils.isEmpty(recordsBean.getSourceUrl())) {
            String dbFilePath = recordsBean.getType() == 1 ? FilePathUtil.getImagePath(Md5Utils.md5(recordsBean.getSourceUrl()))
                    : FilePathUtil.getVideoPath(Md5Utils.md5(recordsBean.getSourceUrl()));
            final AtomicBoolean sourceDownloaded = new AtomicBoolean(false);

            return Db.Companion.sync(dao -> {
                File file = new File(dbFilePath);
                DownloadInfo dbDownloadInfo = dao.getDownloadByGenId(Md5Utils.md5(dbFilePath));
                if (dbDownloadInfo == null) {
                    sourceDownloaded.set(false);
                } else {
                    if (!file.exists()) {
                        dao.deleteDownload(dbDownloadInfo);
                        sourceDownloaded.set(false);
                    } else {
                        sourceDownloaded.set(true);
                    }
                }
                return sourceDownloaded.get();
            });
        } else {
            return false;
        }
    }

    /**
     * 扫描媒体文件
     */
    private void scanMediaFile(File file) {
        Intent mediaScanIntent = new Intent();
        mediaScanIntent.setAction(StringDecryptor.decryptString(""));
        Uri contentUri = Uri.fromFile(file);
        mediaScanIntent.setData(contentUri);
        Utils.getApp().sendBroadcast(mediaScanIntent);
    }

    /**
     * 从网络地址下载视频
     */
    public void downloadFromUrl(AppCompatActivity activity, String sourceUrl) {
        String cutMarker = StringDecryptor.decryptString("");
        int index = sourceUrl.indexOf(cutMarker);
        if (index < 1) {
            index = sourceUrl.length();
        }
        sourceUrl = sourceUrl.substring(0, index);
        String destPath = FilePathUtil.getVideoCachePath(Md5Utils.md5(sourceUrl));
        DownloadingDialog[] mDownMsgDialog = {null};
        if (activity != null && activity instanceof AppCompatActivity) {
            mDownMsgDialog[0] = DownloadingDialog.Companion.create(activity);
        }
        final AtomicBoolean sendDownSuccess = new AtomicBoolean(false);
        FileDownloadUtil.downloadVideo(sourceUrl, destPath, "",
                file -> {
                    onVideoFileReady(activity, file);
                }, (downloaded, total) -> {
                    if (!sendDownSuccess.get()) {
                        sendDownSuccess.set(true);
                    }
                    // 更新对话框UI
                    ThreadUtils.runInUIThread(() -> {
                        try {
                            if (mDownMsgDialog[0] != null && mDownMsgDialog[0].isShowing()) {
                                mDownMsgDialog[0].setProgress((int) (downloaded * 1.0 / total * 100.0));
                            }
                            if (mDownMsgDialog[0] != null && !mDownMsgDialog[0].isShowing()) {
                                mDownMsgDialog[0].show();
                            }
                            if (downloaded == total) {
                                if (mDownMsgDialog[0] != null) {
                                    mDownMsgDialog[0].dismiss();
                                    mDownMsgDialog[0] = null;
                                }
                            }
                        } catch (Exception e) {
                        }
                    });
                });
    }

    /**
     * 删除应用模式下的壁纸记录
     */
    public void deleteSettingInfo(WallPaperSourceBean.RecordsBean recordsBean) {
        ThreadUtils.runInGlobalWorkThread(() -> {
            WallpaperDao dao = Db.Companion.getDao();
            SettingInfo settingInfo = dao.getSettingById(recordsBean.getId());
            if (settingInfo != null) {
                dao.deleteSetting(settingInfo);
            }
        });
    }

    /**
     * 保存应用模式的壁纸信息
     */
    public void saveScene(WallPaperSourceBean.RecordsBean recordsBean, int scene) {
        saveSetting(recordsBean, scene, 0);
    }

    /**
     * 保存应用模式的壁纸信息（带wheelState参数）
     */
    public void saveSetting(WallPaperSourceBean.RecordsBean recordsBean, int scene, int wheelState) {
        Db.Companion.sync(dao -> {
            SettingInfo settingInfo = JSON.parseObject(JSON.toJSONString(recordsBean), SettingInfo.class);
            String genId = Md5Utils.md5(recordsBean.getSourceUrl());
            settingInfo.setGenId(genId);
            settingInfo.setScene(scene);
            settingInfo.setWheelState(wheelState);
            settingInfo.setId(recordsBean.getId());
            SettingInfo info = dao.getSettingByGenIdAndScene(genId, scene);
            int count = dao.countSettingsByWheelState(Arrays.asList(1, 2));
            // 记录达到30条时，新记录沿用已有记录的转盘状态
            if (count >= 30 && (info == null || info.getWheelState() == 0)) {
                settingInfo.setWheelState(0);
            }

            if (info != null) {
                settingInfo.setEid(info.getEid());
                dao.updateSetting(settingInfo);
            } else {
                dao.insertSetting(settingInfo);
            }
            return settingInfo;
        });
    }

    /**
     * 下载并显示广告对话框
     */
    public void downloadAndShowAdDialog(Activity activity,
                                       WallPaperSourceBean.RecordsBean recordsBean,
                                       boolean clearModel, DownloadCallback callback) {
        DownloadCallback downloadCallback = new DownloadCallback() {
            @Override
            public void fail() {
                ToastHelper.showError(StringDecryptor.decryptString(""));
                if (callback != null) {
                    ThreadUtils.runInUIThread(callback::fail);
                }
            }

            @Override
            public void onSuccess(WallPaperSourceBean.RecordsBean bean, File file) {
                if (callback != null) {
                    ThreadUtils.runInUIThread(() -> callback.onSuccess(bean, file));
                }
                WallPaperSourceBean.RecordsBean copyBean = BeanCopyUtil.copy(bean, WallPaperSourceBean.RecordsBean.class);
                copyBean.setSourceUrl(file.getAbsolutePath());
                WallpaperPrefs.saveWallpaperPath(copyBean.getSourceUrl(), activity);
                WallpaperPrefs.saveClearMode(clearModel, activity);
                WallpaperPrefs.saveApplyFlag(true, activity);
                saveScene(copyBean, 2);
                Activity topActivity = ActivityUtils.getTopActivity();
                if (topActivity == null || !(topActivity instanceof AppCompatActivity)) {
                    return;
                }

                AdAskDialog adAskDialog = new AdAskDialog(
                        (AppCompatActivity) topActivity,
                        StringDecryptor.decryptString(""),
                        "");
                String primaryText = StringDecryptor.decryptString("");
                String secondaryText = StringDecryptor.decryptString("");
                if (bean.getType() == 2) {
                    primaryText = StringDecryptor.decryptString("");
                    secondaryText = StringDecryptor.decryptString("");
                }
                adAskDialog.setContent(
                        bean.getType() == 2 ? 4 : 3,
                        StringDecryptor.decryptString(""),
                        StringDecryptor.decryptString(""),
                        primaryText,
                        secondaryText);
                StatTracker.track(StringDecryptor.decryptString(""),
                        StringDecryptor.decryptString(""));
                adAskDialog.show();
            }
        };

        String fileName = Md5Utils.md5(recordsBean.getSourceUrl());
        if (recordsBean.getType() == 2) {
            downloadVideoFile(recordsBean, downloadCallback, false, ACTION_APPLY, fileName);
        } else {
            downloadImageFile(recordsBean, downloadCallback, false, ACTION_APPLY, fileName);
        }
    }

    /**
     * 根据类型下载
     */
    public void downloadByType(WallPaperSourceBean.RecordsBean recordsBean,
                              DownloadCallback callback, boolean clearModel, int type) {
        if (recordsBean.getType() == 2) {
            downloadVideoWithPermission(recordsBean, callback, clearModel, type);
        } else {
            downloadImageWithPermission(recordsBean, callback, clearModel, type);
        }
    }
}
