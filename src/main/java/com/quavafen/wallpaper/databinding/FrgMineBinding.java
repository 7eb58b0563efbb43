/*
 * Binds a screen rooted at a LinearLayout that contains an avatar ImageView, nickname and
 * description TextViews, thirteen btn-prefixed TextViews, three tab TextViews and a ViewPager2.
 * bind resolves all twenty children by ID in declaration order, stops at the first one not found
 * and throws with its resource name, so every binding it returns holds non-null references to all
 * twenty views. Callers use inflate for a new tree or bind for a tree inflated elsewhere. The
 * class keeps no state beyond these final references.
 */
package com.quavafen.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.quavafen.template.StringDecryptor;
import com.quavafen.wallpaper.R;

public final class FrgMineBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * ivAvatar, tvNickname and tvUserDesc come first in the lookup order, so if one of these is
     * absent it is reported before any btn view is checked.
     */
    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final TextView tvNickname;

    @NonNull
    public final TextView tvUserDesc;

    /**
     * All thirteen btn fields are plain TextView references; the binding registers no listeners,
     * so any click handling belongs to the code that holds the binding.
     */
    @NonNull
    public final TextView btnLogin;

    @NonNull
    public final TextView btnVipCenter;

    @NonNull
    public final TextView btnAccount;

    @NonNull
    public final TextView btnSetting;

    @NonNull
    public final TextView btnFunctionSwitch;

    @NonNull
    public final TextView btnShare;

    @NonNull
    public final TextView btnWebLink;

    @NonNull
    public final TextView btnCustomerService;

    @NonNull
    public final TextView btnWatch;

    @NonNull
    public final TextView btnCollect;

    @NonNull
    public final TextView btnDownloaded;

    @NonNull
    public final TextView btnRecent;

    @NonNull
    public final TextView btnLiked;

    /**
     * The three tab TextViews and viewPager are independent references; the binding sets up no
     * link between tab selection and page position.
     */
    @NonNull
    public final TextView tvTabFirst;

    @NonNull
    public final TextView tvTabSecond;

    @NonNull
    public final TextView tvTabThird;

    /**
     * viewPager is looked up last, so a layout without view_pager passes every earlier check
     * before failing here.
     */
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * The constructor is private, so instances come only from bind, after all twenty lookups have
     * succeeded.
     */
    private FrgMineBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar, @NonNull TextView tvNickname, @NonNull TextView tvUserDesc, @NonNull TextView btnLogin, @NonNull TextView btnVipCenter, @NonNull TextView btnAccount, @NonNull TextView btnSetting, @NonNull TextView btnFunctionSwitch, @NonNull TextView btnShare, @NonNull TextView btnWebLink, @NonNull TextView btnCustomerService, @NonNull TextView btnWatch, @NonNull TextView btnCollect, @NonNull TextView btnDownloaded, @NonNull TextView btnRecent, @NonNull TextView btnLiked, @NonNull TextView tvTabFirst, @NonNull TextView tvTabSecond, @NonNull TextView tvTabThird, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.tvNickname = tvNickname;
        this.tvUserDesc = tvUserDesc;
        this.btnLogin = btnLogin;
        this.btnVipCenter = btnVipCenter;
        this.btnAccount = btnAccount;
        this.btnSetting = btnSetting;
        this.btnFunctionSwitch = btnFunctionSwitch;
        this.btnShare = btnShare;
        this.btnWebLink = btnWebLink;
        this.btnCustomerService = btnCustomerService;
        this.btnWatch = btnWatch;
        this.btnCollect = btnCollect;
        this.btnDownloaded = btnDownloaded;
        this.btnRecent = btnRecent;
        this.btnLiked = btnLiked;
        this.tvTabFirst = tvTabFirst;
        this.tvTabSecond = tvTabSecond;
        this.tvTabThird = tvTabThird;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout that bind received and cast.
        return rootView;
    }

    @NonNull
    public static FrgMineBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload passes no parent, so the root gets no parent-derived layout params and is
        // not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrgMineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated detached, and addView attaches it when requested; a null
        // parent with attachToParent true fails at that call.
        View root = inflater.inflate(R.layout.frg_mine, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FrgMineBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so after a break it names exactly the view that was
        // not found. For example, a layout lacking both btn_share and btn_liked reports btn_share,
        // because btn_share is searched first.
        int id;
        missingId: {
            id = R.id.iv_avatar;
            // findViewById searches the whole tree under the root, so these views may sit at any
            // depth in frg_mine.
            ImageView ivAvatar = rootView.findViewById(id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.tv_nickname;
            TextView tvNickname = rootView.findViewById(id);
            if (tvNickname == null) {
                break missingId;
            }

            id = R.id.tv_user_desc;
            TextView tvUserDesc = rootView.findViewById(id);
            if (tvUserDesc == null) {
                break missingId;
            }

            id = R.id.btn_login;
            TextView btnLogin = rootView.findViewById(id);
            if (btnLogin == null) {
                break missingId;
            }

            id = R.id.btn_vip_center;
            TextView btnVipCenter = rootView.findViewById(id);
            if (btnVipCenter == null) {
                break missingId;
            }

            id = R.id.btn_account;
            TextView btnAccount = rootView.findViewById(id);
            if (btnAccount == null) {
                break missingId;
            }

            id = R.id.btn_setting;
            TextView btnSetting = rootView.findViewById(id);
            if (btnSetting == null) {
                break missingId;
            }

            id = R.id.btn_function_switch;
            TextView btnFunctionSwitch = rootView.findViewById(id);
            if (btnFunctionSwitch == null) {
                break missingId;
            }

            id = R.id.btn_share;
            TextView btnShare = rootView.findViewById(id);
            if (btnShare == null) {
                break missingId;
            }

            id = R.id.btn_web_link;
            TextView btnWebLink = rootView.findViewById(id);
            if (btnWebLink == null) {
                break missingId;
            }

            id = R.id.btn_customer_service;
            TextView btnCustomerService = rootView.findViewById(id);
            if (btnCustomerService == null) {
                break missingId;
            }

            // btn_watch through btn_liked form a further run of five lookups, checked after the
            // account and settings entries and before the tabs.
            id = R.id.btn_watch;
            TextView btnWatch = rootView.findViewById(id);
            if (btnWatch == null) {
                break missingId;
            }

            id = R.id.btn_collect;
            TextView btnCollect = rootView.findViewById(id);
            if (btnCollect == null) {
                break missingId;
            }

            id = R.id.btn_downloaded;
            TextView btnDownloaded = rootView.findViewById(id);
            if (btnDownloaded == null) {
                break missingId;
            }

            id = R.id.btn_recent;
            TextView btnRecent = rootView.findViewById(id);
            if (btnRecent == null) {
                break missingId;
            }

            id = R.id.btn_liked;
            TextView btnLiked = rootView.findViewById(id);
            if (btnLiked == null) {
                break missingId;
            }

            id = R.id.tv_tab_first;
            TextView tvTabFirst = rootView.findViewById(id);
            if (tvTabFirst == null) {
                break missingId;
            }

            id = R.id.tv_tab_second;
            TextView tvTabSecond = rootView.findViewById(id);
            if (tvTabSecond == null) {
                break missingId;
            }

            id = R.id.tv_tab_third;
            TextView tvTabThird = rootView.findViewById(id);
            if (tvTabThird == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // The root cast happens last, so a wrong root type surfaces only once all twenty
            // children have been found.
            return new FrgMineBinding((LinearLayout) rootView, ivAvatar, tvNickname, tvUserDesc, btnLogin, btnVipCenter, btnAccount, btnSetting, btnFunctionSwitch, btnShare, btnWebLink, btnCustomerService, btnWatch, btnCollect, btnDownloaded, btnRecent, btnLiked, tvTabFirst, tvTabSecond, tvTabThird, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the StringDecryptor.decryptString result followed by the resource name of
        // the ID that was not found.
        throw new NullPointerException(StringDecryptor.decryptString("").concat(missingId));
    }
}
