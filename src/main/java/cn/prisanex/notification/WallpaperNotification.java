/*
 * Keeps one ongoing notification on screen that shows wallpaper records fetched from a server and
 * opens the app's launch activity when tapped. The single instance registers a broadcast receiver
 * when it is created. loadWallpapers picks a source number from the build flavor, fetches records
 * if none are cached or a reload is forced, builds RemoteViews, and posts once the view provider
 * calls back. startTimer reloads every ten minutes under a fresh id, and postNotification removes
 * the copy under the previous id, so lastId and currentId track what is on screen. release stops
 * the timer, cancels the notification and unregisters the receiver.
 */
package cn.prisanex.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RemoteViews;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.RomUtils;
import com.blankj.utilcode.util.Utils;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.quavafen.wallpaper.bean.WallPaperSourceBean;
import com.tools.base.utils.AppFlavor;
import com.tools.base.utils.StatTracker;
import com.obraren.tool.bucket.BucketManager;
import com.obraren.tool.network.response.IResponse;
import com.obraren.tool.utils.FeatureSwitch;
import com.obraren.tool.utils.RomTypeUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.WallpaperApi;

/**
 * One instance per process through getInstance; the fields below are shared by the network
 * callback, the timer and the public entry points.
 */
public class WallpaperNotification {

    private Context context;
    /**
     * Rebuilt by each createContentView and returned by getRemoteViews; null until the first
     * build.
     */
    private RemoteViews remoteViews;
    private final NotificationManager notificationManager;
    //区分是否是同一个通知
    private final static String notifyTag = BucketManager.getConfig().getProductId();
    public static final String TAG = WallpaperNotification.class.getSimpleName();
    /**
     * The product id must parse as a decimal int, otherwise class initialisation fails with
     * NumberFormatException; for example "123" gives 100123, which is also the first value of
     * currentId.
     */
    public static final int notificationId = Integer.parseInt(BucketManager.getConfig().getProductId()) + 100000;
    private static volatile WallpaperNotification instance;
    private NotificationReceiver receiver;
    private ChannelSpec channel;
    /**
     * Last fetched records; null until the first successful request and left untouched when a
     * request fails, so a later non-forced load reuses them.
     */
    private List<WallPaperSourceBean.RecordsBean> records;
    BaseNotificationView contentProvider;
    private WallpaperApi wallpaperApi;
    /**
     * Static and volatile; set by startTimer and cleared by release or by a subscribe that throws.
     */
    private static volatile boolean timerStarted = false;

    /**
     * Subscription created by startTimer and disposed by release.
     */
    private Disposable timer;

    /**
     * Id last posted by postNotification or replaceNotification; postNotification cancels it when
     * the new id differs, and replaceNotification cancels it every time.
     */
    private int lastId = 0;//第一次的id为0

    private int cachedId = -1;

    /**
     * Bumped by one on each timer tick, so every refresh posts under a new id; posting cancels the
     * previous one.
     */
    private int currentId = notificationId;

    /**
     * Rebuilds the content view from the current records; the notification is posted only from the
     * provider's completion callback, so nothing appears until fillRemoteViews calls it. The id is
     * a parameter, so a tick that advances currentId meanwhile does not change which id this
     * refresh posts under.
     */
    private void createContentView(int id){
        contentProvider = new WallpaperNotificationView();
        remoteViews = new RemoteViews(context.getPackageName(), contentProvider.getLayoutId());
        contentProvider.fillRemoteViews(remoteViews, records, () -> {
            showNotification(id);
        });
    }

    /**
     * On O and later the same RemoteViews serves both the collapsed and expanded layouts, while
     * older versions only get setContent. Each call records a display event before posting.
     */
    private void showNotification(int id) {
        NotificationCompat.Builder builder = createBuilder(context, contentProvider);
        if (remoteViews != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                builder.setCustomContentView(remoteViews);
                builder.setCustomBigContentView(remoteViews);
            } else {
                builder.setContent(remoteViews);
            }
        }
        NotificationChecker.isAllowed(context);
        StatTracker.track("常驻通知栏","常驻通知栏_展示");
        postNotification(builder, channel, id);
    }

    /**
     * Double-checked locking; the volatile field makes other threads see a fully constructed
     * object. It is always built with the application context from Utils, so the receiver and the
     * manager are not tied to any activity.
     */
    public static WallpaperNotification getInstance() {

        if (instance == null) {
            synchronized (WallpaperNotification.class) {
                if (instance == null) {
                    instance = new WallpaperNotification(Utils.getApp());
                }
            }
        }

        return instance;
    }

    /**
     * Registers the receiver for the four click and change actions; release must unregister it.
     * The channel spec made here is the one postNotification switches the builder to on O and
     * later.
     */
    private WallpaperNotification(Context context) {
        this.context = context;
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        channel= new ChannelSpec("WALLPAPER_NOTIFICATION","壁纸常驻通知");
        receiver = new NotificationReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.xm.wallpaper.notification.KEY_CLICK_WALLPAPER");
        filter.addAction("com.xm.wallpaper.notification.KEY_CLICK_VOICE");
        filter.addAction("com.xm.wallpaper.notification.KEY_CLICK_REFRESH");
        filter.addAction("com.xm.wallpaper.notification.VOICE_CHANGE");
        Utils.getApp().registerReceiver(receiver, filter);
    }

    /**
     * Forces alpha to opaque, then compares the Euclidean RGB distance against 180. Example: black
     * against 0xFF666666 differs by 102 per channel, distance about 176.7, so similar; black
     * against 0xFF777777 gives about 206.1, not similar.
     */
    private boolean isSimilarColor(int color1, int color2) {
        color1 = color1 | 0xff000000;
        color2 = color2 | 0xff000000;

        int diffRed = Color.red(color1) - Color.red(color2);
        int diffGreen = Color.green(color1) - Color.green(color2);
        int diffBlue = Color.blue(color1) - Color.blue(color2);
        double diff = Math.sqrt(diffRed * diffRed + diffGreen * diffGreen + diffBlue * diffBlue);


        if (diff < 180) {
            return true;
        }

        return false;
    }

    /**
     * Inflates the platform's default notification layout, taken from an empty builder, to read
     * the text color it uses; the view with android.R.id.title is preferred, with a breadth-first
     * search as fallback.
     */
    private int getTextColor(Context context) {
        Notification.Builder builder = new Notification.Builder(context);
        Notification notification = builder.build();
        RemoteViews view = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ?
                builder.createContentView(): notification.contentView;
        int layoutId = view.getLayoutId();

        ViewGroup viewGroup = (ViewGroup)LayoutInflater.from(context).inflate(layoutId, null, false);
        //first search android.R.id.title;
        if (viewGroup.findViewById(android.R.id.title) != null) {
            TextView titleView =  viewGroup.findViewById(android.R.id.title);
            return titleView.getCurrentTextColor();
        } else {
            return findTextColor(viewGroup);
        }
    }

    /**
     * Breadth-first walk that uses the list as a queue; each TextView whose color is not opaque
     * white overwrites the result, so the last such view visited wins, and 0 is returned when none
     * is found.
     */
    private int findTextColor(ViewGroup viewGroup) {
        int color = 0;
        LinkedList<ViewGroup> linkedList = new LinkedList<>();
        linkedList.add(viewGroup);

        while (linkedList.size() > 0) {
            ViewGroup root = linkedList.getFirst();
            for (int i = 0; i < root.getChildCount(); i++) {
                if (root.getChildAt(i) instanceof ViewGroup) {
                    linkedList.add((ViewGroup)root.getChildAt(i));
                } else if (root.getChildAt(i) instanceof TextView) {
                    if (((TextView) root.getChildAt(i)).getCurrentTextColor() != 0xffffffff) {
                        color = ((TextView) root.getChildAt(i)).getCurrentTextColor();
                    }
                }
            }

            linkedList.remove(root);
        }

        return color;
    }

    /**
     * Returns false only when the default title color lies within distance 180 of opaque black;
     * otherwise true.
     */
    private boolean isLightTheme(Context context) {
        if (isSimilarColor(0xFF000000,getTextColor(context))) {
            return false;
        }
        return true;
    }

    /**
     * On O and later, sets up a silent, low-importance "weather" channel in group "group_nor",
     * then returns a builder for an ongoing notification that does not auto-cancel and has an
     * empty title and ticker. When postNotification posts this builder on O and later, it replaces
     * the channel id with the spec's, so the notification lands on that channel.
     */
    private NotificationCompat.Builder createBuilder(Context context, BaseNotificationView notificationView) {
        BucketManager.getConfig().getNotificationConfig();
        String channelId = "weather";

        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= Build.VERSION_CODES.O) {
            String groupId = "group_nor";

            NotificationChannelGroup notificationChannelGroup = new NotificationChannelGroup(groupId, groupId + "_n");

            notificationManager.createNotificationChannelGroup(notificationChannelGroup);

            NotificationChannel notificationChannel = new NotificationChannel(channelId, "notification_nor" + "weather", NotificationManager.IMPORTANCE_LOW);

            notificationChannel.setImportance(NotificationManager.IMPORTANCE_LOW);
            notificationChannel.enableVibration(false);
            notificationChannel.setDescription("");
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            notificationChannel.enableLights(false);
            notificationChannel.setShowBadge(false);
            notificationChannel.setBypassDnd(false);
            notificationChannel.setGroup(groupId);
            notificationChannel.setSound(null, null);

            notificationManager.createNotificationChannel(notificationChannel);
        }

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setContentIntent(createContentIntent(notificationView.isWallpaper())).setOngoing(true).setTicker("")
                .setContentTitle("")
                .setDefaults(8)
                .setAutoCancel(false)
                .setVibrate(null)
                .setSound(null)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.mipmap.ic_launcher);
        // Xiaomi ROMs get no group; on every other ROM the notification is marked as the summary
        // of "group_nor".
        if (!RomUtils.isXiaomi()) {
            builder.setGroup("group_nor")
                    .setGroupSummary(true);
        }

        // Priority is set only up to N_MR1; from O on, the channel's importance applies.
        if (sdkInt <= Build.VERSION_CODES.N_MR1) {
            builder.setPriority(Notification.PRIORITY_LOW);
        }
        if (sdkInt >= Build.VERSION_CODES.LOLLIPOP) {
            builder.setVisibility(Notification.VISIBILITY_PUBLIC);
        }

        return builder;
    }

    /**
     * Registers the spec's channel and points the builder at it before build(), so the built
     * notification carries that channel id.
     */
    private void postNotification(NotificationCompat.Builder builder, ChannelSpec spec, int id) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChannel(spec, true, false);
            builder.setChannelId(spec.id);
        }

        Notification notification = builder.build();
        // On Vivo the builder's own flags are replaced by auto-cancel plus ongoing; on other ROMs
        // they are kept. In both cases no-clear and ongoing are then added, so clearing all
        // notifications leaves this one.
        if (RomTypeUtils.getRomType() == RomTypeUtils.VIVO) {
            notification.flags = Notification.FLAG_AUTO_CANCEL | Notification.FLAG_ONGOING_EVENT;
        }
        notification.flags |= Notification.FLAG_NO_CLEAR;
        notification.flags |= Notification.FLAG_ONGOING_EVENT;
        // A timer tick posts under a new id: the copy under the previous id goes first.
        if (lastId != id) {
            notificationManager.cancel(notifyTag, lastId);
        }
        // On the first post lastId is still 0, so a cancel for id 0 under the tag runs before the
        // real id is posted.
        lastId = id;
        notificationManager.notify(notifyTag, id, notification);
        // Reports the post to the analytics helper with the same tag, id and notification.
        PushAutoTrackHelper.onNotify(notificationManager,notifyTag, id, notification);
    }

    /**
     * Same posting steps as postNotification, but for a framework builder; it neither cancels nor
     * updates lastId.
     */
    private void postFrameworkNotification(Notification.Builder builder, ChannelSpec spec, int id) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChannel(spec, true, false);
            builder.setChannelId(spec.id);
        }

        Notification notification = builder.build();
        if (RomTypeUtils.getRomType() == RomTypeUtils.VIVO) {
            notification.flags = Notification.FLAG_AUTO_CANCEL | Notification.FLAG_ONGOING_EVENT;
        }
        notification.flags |= Notification.FLAG_NO_CLEAR;
        notification.flags |= Notification.FLAG_ONGOING_EVENT;
        notificationManager.notify(notifyTag, id, notification);
        PushAutoTrackHelper.onNotify(notificationManager,notifyTag, id, notification);
    }

    /**
     * 取消上一次的通知后用新id重新发出
     */
    private void replaceNotification(Notification.Builder builder, ChannelSpec spec, int id) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChannel(spec, true, false);
            builder.setChannelId(spec.id);
        }


        Notification notification = builder.build();
        // On Oppo the flags are reduced to ongoing alone before no-clear is added.
        if (RomUtils.isOppo()) {
            notification.flags = Notification.FLAG_ONGOING_EVENT;
        }

        notification.flags |= Notification.FLAG_NO_CLEAR;
        notification.flags |= Notification.FLAG_ONGOING_EVENT;
        // Cancels lastId even when it equals id; getInstance returns this same object.
        getInstance().notificationManager.cancel(notifyTag,lastId);

        lastId = id;

        notificationManager.notify(notifyTag, id, notification);
        PushAutoTrackHelper.onNotify(notificationManager,notifyTag, id, notification);
    }

    /**
     * Runs on the main thread every ten minutes; the tick value is ignored, and each tick forces a
     * fetch under the next id.
     */
    private void onTimerTick(Long tick) throws Exception {
        currentId++;
        loadWallpapers(currentId,true);

    }

    /**
     * Does nothing if NotificationChecker reports notifications as not allowed. The API object is
     * created on first use and reused after that.
     */
    public void loadWallpapers(int id,boolean force) {
        if(!NotificationChecker.isAllowed(context)){
            return;
        }

        if(wallpaperApi==null){
            wallpaperApi=new WallpaperApi();
        }

        // Flavor checks run in order and the first match decides; 244 stays when none match or the
        // default-source flavor is set. The 638/671 flavors also check the feature switch: 638
        // when it is enabled, 671 otherwise.
        int source = 244;

        if (AppFlavor.usesSource569()) {
            source = 569;
        } else if (AppFlavor.usesSource638Or671()) {
            if (FeatureSwitch.isEnabled()) {
                source = 638;
            } else {
                source = 671;
            }
        } else if (AppFlavor.usesDefaultSource()) {
            // 保持默认的 244
        } else if (AppFlavor.usesSource781()) {
            source = 781;
        } else if (AppFlavor.usesSource1420()) {
            source = 1420;
        } else if (AppFlavor.usesSource2409()) {
            source = 2409;
        } else if (AppFlavor.usesSource133()) {
            source = 133;
        } else if (AppFlavor.usesSource1863()) {
            source = 1863;
        } else if (AppFlavor.usesSource1644()) {
            source = 1644;
        } else if (AppFlavor.usesSource2520()) {
            source = 2520;
        } else if (AppFlavor.usesSource2086()) {
            source = 2086;
        } else if (AppFlavor.usesSource2197()) {
            source = 2197;
        } else if (AppFlavor.usesSource2354()) {
            source = 2354;
        } else if (AppFlavor.usesSource2747()) {
            source = 2747;
        } else if (AppFlavor.usesSource2855()) {
            source = 2855;
        }

        // force skips the cache; a non-forced call with records already present rebuilds the view
        // from them without a request. When a request fails, nothing is posted.
        if (records == null || force) {
            wallpaperApi.requestWallpapers(false, source + "", 0, 1, 1, 1, 4, new IResponse<WallPaperSourceBean>() {
                @Override
                public void onSuccess(WallPaperSourceBean model) {
                    // Stores the new records before building, so later non-forced loads reuse
                    // them.
                    records = model.getRecords();

                    createContentView(id);
                }

                @Override
                public void onFailure(String errCode, String errMsg) {
                }
            });
        } else {
            createContentView(id);
        }
    }

    /**
     * The interval's first emission comes ten minutes after subscribing, not at once, so an
     * immediate post needs update or refresh.
     */
    public void startTimer() {

        try {
            // The flag is set before subscribing; it is reset if the subscription itself throws
            // synchronously, or by release.
            if (!timerStarted) {
                timerStarted = true;
                //开始定时任务
                timer = Observable.interval(10, TimeUnit.MINUTES, AndroidSchedulers.mainThread())
                        .subscribe(tick -> onTimerTick(tick));
            }
        } catch (Exception e) {
            timerStarted = false;
        }
    }



    public RemoteViews getRemoteViews() {
        return remoteViews;
    }

    /**
     * Resets the timer flag only when a timer exists, which lets startTimer subscribe again. The
     * cancel uses the product id, the same value as notifyTag, and currentId.
     */
    public void release() {
        if (timer != null) {
            timer.dispose();
            timerStarted = false;
        }
        notificationManager.cancel(BucketManager.getConfig().getProductId(),currentId);
        // Unregistering a receiver that is not registered throws IllegalArgumentException, which
        // the catch absorbs, so a second call does not throw.
        try {
            Utils.getApp().unregisterReceiver(receiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Resolves the route's activity class through ARouter's LogisticsCenter, then wraps an intent
     * that carries the target route and a source marker. Request code 0 with FLAG_UPDATE_CURRENT
     * means each call updates the extras of the same PendingIntent rather than adding one. Returns
     * null only when context is null.
     */
    public PendingIntent createContentIntent(boolean isWallpaper) {
        Context context = this.context;
        if (context != null) {
            Postcard postcard = ARouter.getInstance().build("/launch/LaunchAdActivity");
            LogisticsCenter.completion(postcard);
            Intent intent = new Intent(context.getApplicationContext(), postcard.getDestination());

            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("targetUrl", "/launch/mainActivity");
            intent.putExtra("fromNotification", "常驻通知");

            Context appContext = context.getApplicationContext();
            // The hook calls before and after getActivity report the intent and the resulting
            // PendingIntent to the analytics helper.
            PushAutoTrackHelper.hookIntentGetActivity(appContext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            PendingIntent activity = PendingIntent.getActivity(appContext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            PushAutoTrackHelper.hookPendingIntentGetActivity(activity, appContext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);


            return activity;
    }
        return null;
    }

    public void cancel(String notifyTag, int id) {
        if(notificationManager!=null) {
            notificationManager.cancel(notifyTag, id);
        }
    }

    /**
     * show is passed as force: false reuses cached records when present, true always refetches;
     * both post under currentId.
     */
    public void update(boolean show) {
        loadWallpapers(currentId,show);
    }

    /**
     * Forces a refetch and posts under currentId without advancing it, so the notification under
     * the same id is replaced.
     */
    public void refresh() {
        loadWallpapers(currentId,true);
    }

    /**
     * 注册渠道
     * @param spec 渠道配置
     * @param update 渠道已存在时也重新创建
     */
    public void createChannel(ChannelSpec spec, boolean update,
                                       boolean otherAction) {
        // Acts only on O and later, and only when the manager exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (notificationManager == null) {
                return;
            }
            String channelId = spec.id;    // 渠道ID;
            String channelName = spec.name;//展示给用户的界面 名字
            NotificationChannel channel = notificationManager.getNotificationChannel(channelId);

            // A missing channel is created with the spec's importance, then lowered to
            // IMPORTANCE_LOW, with no sound and a zero vibration pattern, before it is registered.
            if (channel == null) {
                channel = new NotificationChannel(channelId, channelName, spec.importance);
                channel.setLockscreenVisibility(spec.lockScreenVisibility);
                channel.setImportance(NotificationManager.IMPORTANCE_LOW);
                channel.setSound(null, null);
                channel.setVibrationPattern(new long[] { 0 });
                notificationManager.createNotificationChannel(channel);
            } else if (update) {
                // With update set, a new channel object built from the spec's id, name and
                // importance is passed to createNotificationChannel again under the same id.
                NotificationChannel channelnew = new NotificationChannel(channelId, channelName, spec.importance);
                channel.setImportance(NotificationManager.IMPORTANCE_LOW);
                channel.setLockscreenVisibility(spec.lockScreenVisibility);
                channel.setSound(null, null);
                channel.setVibrationPattern(new long[] { 0 });
                notificationManager.createNotificationChannel(channelnew);
            }
        }
    }

    public void onEventReceived(String msg, String voiceType, boolean showText) {
    }
}
