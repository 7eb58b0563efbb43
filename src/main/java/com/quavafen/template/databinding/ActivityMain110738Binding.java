package com.quavafen.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLLinearLayout;
import com.quavafen.template.R;
import com.quavafen.template.module.main.view.MainTabView;
import com.quavafen.template.module.main.view.NoSlideViewPager;
import com.quavafen.template.StringDecryptor;
import com.quavafen.wallpaper.databinding.LayoutHomeLoadingBinding;

public final class ActivityMain110738Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout mainLayout;

    @NonNull
    public final View dividerLine;

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final Guideline tabGuideline;

    @NonNull
    public final ImageView tabIconFour;

    @NonNull
    public final ImageView tabIconOne;

    @NonNull
    public final ImageView tabIconThree;

    @NonNull
    public final ImageView packetGuideImage;

    @NonNull
    public final ImageView tabIconTwo;

    @NonNull
    public final View line;

    @NonNull
    public final RelativeLayout loadingContainer;

    @NonNull
    public final LayoutHomeLoadingBinding loadingBinding;

    @NonNull
    public final MainTabView mainTabView;

    @NonNull
    public final BLLinearLayout tabWrapper;

    @NonNull
    public final NoSlideViewPager viewPager;

    private ActivityMain110738Binding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout mainLayout, @NonNull View dividerLine,
            @NonNull FrameLayout frameContainer, @NonNull Guideline tabGuideline,
            @NonNull ImageView tabIconFour, @NonNull ImageView tabIconOne,
            @NonNull ImageView tabIconThree, @NonNull ImageView packetGuideImage,
            @NonNull ImageView tabIconTwo, @NonNull View line,
            @NonNull RelativeLayout loadingContainer,
            @NonNull LayoutHomeLoadingBinding loadingBinding, @NonNull MainTabView mainTabView,
            @NonNull BLLinearLayout tabWrapper, @NonNull NoSlideViewPager viewPager) {
        this.rootView = rootView;
        this.mainLayout = mainLayout;
        this.dividerLine = dividerLine;
        this.frameContainer = frameContainer;
        this.tabGuideline = tabGuideline;
        this.tabIconFour = tabIconFour;
        this.tabIconOne = tabIconOne;
        this.tabIconThree = tabIconThree;
        this.packetGuideImage = packetGuideImage;
        this.tabIconTwo = tabIconTwo;
        this.line = line;
        this.loadingContainer = loadingContainer;
        this.loadingBinding = loadingBinding;
        this.mainTabView = mainTabView;
        this.tabWrapper = tabWrapper;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMain110738Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMain110738Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_main_110738, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMain110738Binding bind(@NonNull View rootView) {
        ConstraintLayout mainLayout = (ConstraintLayout) rootView;
        int id;
        missingId: {
            id = R.id.divider_line;
            View dividerLine = rootView.findViewById(id);
            if (dividerLine == null) {
                break missingId;
            }

            id = R.id.frame_container;
            FrameLayout frameContainer = rootView.findViewById(id);
            if (frameContainer == null) {
                break missingId;
            }

            id = R.id.guideline;
            Guideline tabGuideline = rootView.findViewById(id);
            if (tabGuideline == null) {
                break missingId;
            }

            id = R.id.tab_icon_four;
            ImageView tabIconFour = rootView.findViewById(id);
            if (tabIconFour == null) {
                break missingId;
            }

            id = R.id.tab_icon_one;
            ImageView tabIconOne = rootView.findViewById(id);
            if (tabIconOne == null) {
                break missingId;
            }

            id = R.id.tab_icon_three;
            ImageView tabIconThree = rootView.findViewById(id);
            if (tabIconThree == null) {
                break missingId;
            }

            id = R.id.iv_packet_guide;
            ImageView packetGuideImage = rootView.findViewById(id);
            if (packetGuideImage == null) {
                break missingId;
            }

            id = R.id.tab_icon_two;
            ImageView tabIconTwo = rootView.findViewById(id);
            if (tabIconTwo == null) {
                break missingId;
            }

            id = com.tools.base.R.id.line;
            View line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            id = R.id.loading_container;
            RelativeLayout loadingContainer = rootView.findViewById(id);
            if (loadingContainer == null) {
                break missingId;
            }

            id = com.tools.base.R.id.loading_view;
            View loadingView = rootView.findViewById(id);
            if (loadingView == null) {
                break missingId;
            }
            LayoutHomeLoadingBinding loadingBinding = LayoutHomeLoadingBinding.bind(loadingView);

            id = R.id.main_tab_view;
            MainTabView mainTabView = rootView.findViewById(id);
            if (mainTabView == null) {
                break missingId;
            }

            id = R.id.tab_wrapper;
            BLLinearLayout tabWrapper = rootView.findViewById(id);
            if (tabWrapper == null) {
                break missingId;
            }

            id = com.quavafen.ai.R.id.view_pager;
            NoSlideViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            return new ActivityMain110738Binding(mainLayout, mainLayout, dividerLine,
                    frameContainer, tabGuideline, tabIconFour, tabIconOne, tabIconThree,
                    packetGuideImage, tabIconTwo, line, loadingContainer, loadingBinding,
                    mainTabView, tabWrapper, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecryptor.decryptString("").concat(missingId));
    }
}
