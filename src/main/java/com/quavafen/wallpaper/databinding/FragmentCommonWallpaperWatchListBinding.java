/*
 * Binds a list screen layout rooted at a LinearLayout with four children: a top ImageView, a
 * SmartRefreshLayout, a RecyclerView and an empty-state TextView. inflate funnels into bind, which
 * looks up the four children by ID in order and throws on the first one that is absent. The root
 * is exposed twice, through getRoot and through the public rootLayout field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.quavafen.template.StringDecryptor;
import com.quavafen.wallpaper.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentCommonWallpaperWatchListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * This is the same object as rootView, obtained by a cast rather than by an ID lookup.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageView topImage;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView emptyView;

    private FragmentCommonWallpaperWatchListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootLayout, @NonNull ImageView topImage, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView, @NonNull TextView emptyView) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.topImage = topImage;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCommonWallpaperWatchListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCommonWallpaperWatchListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached, so parent only contributes layout params unless
        // attachToParent requests addView, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_common_wallpaper_watch_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCommonWallpaperWatchListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast runs before any lookup, so a root that is not a LinearLayout fails with
            // ClassCastException even if every child exists.
            LinearLayout rootLayout = (LinearLayout) rootView;

            // Order decides which ID the error names: iv_top is checked first, then
            // refresh_layout, recycler_view and empty_view, and the first null ends the block.
            id = R.id.iv_top;
            ImageView topImage = rootView.findViewById(id);
            if (topImage == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.empty_view;
            TextView emptyView = rootView.findViewById(id);
            if (emptyView == null) {
                break missingId;
            }

            return new FragmentCommonWallpaperWatchListBinding((LinearLayout) rootView, rootLayout, topImage, refreshLayout, recyclerView, emptyView);
        }
        // The message is the string returned by StringDecryptor.decryptString, with the resource
        // name of the view that was not found concatenated after it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecryptor.decryptString("").concat(missingId));
    }
}
