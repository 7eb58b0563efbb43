/*
 * Wraps the inflated activity_mine_wallpaper_watch layout so callers reach its fifteen child views
 * through typed final fields instead of repeated lookups. Callers either inflate the layout with
 * an inflate overload or hand an already inflated root to bind. Both paths end in bind, which
 * finds every child by resource id and passes them all to the private constructor. bind builds a
 * binding only when every listed view exists, and otherwise throws naming the first missing id.
 * The fields are final and set once, so a binding stays tied to the view tree it was built from.
 */
package com.quavafen.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.quavafen.template.StringDecryptor;
import com.quavafen.wallpaper.R;

public final class ActivityMineWallpaperWatchBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the given root to LinearLayout, so the layout's top element
     * must be one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView descriptionText;

    /**
     * The six action fields are typed as plain View, so callers get only View methods on them
     * unless they cast.
     */
    @NonNull
    public final View actionOne;

    @NonNull
    public final View actionTwo;

    @NonNull
    public final View actionThree;

    @NonNull
    public final View actionFour;

    @NonNull
    public final View actionFive;

    @NonNull
    public final View actionSix;

    @NonNull
    public final TextView panelA;

    @NonNull
    public final TextView panelB;

    @NonNull
    public final TextView panelC;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final View bottomBar;

    /**
     * Only bind calls this, after checking that every view is non-null, which is what backs the
     * NonNull marks on the fields.
     */
    private ActivityMineWallpaperWatchBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImage, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView descriptionText, @NonNull View actionOne, @NonNull View actionTwo, @NonNull View actionThree, @NonNull View actionFour, @NonNull View actionFive, @NonNull View actionSix, @NonNull TextView panelA, @NonNull TextView panelB, @NonNull TextView panelC, @NonNull FrameLayout container, @NonNull View bottomBar) {
        this.rootView = rootView;
        this.backImage = backImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.actionOne = actionOne;
        this.actionTwo = actionTwo;
        this.actionThree = actionThree;
        this.actionFour = actionFour;
        this.actionFive = actionFive;
        this.actionSix = actionSix;
        this.panelA = panelA;
        this.panelB = panelB;
        this.panelC = panelC;
        this.container = container;
        this.bottomBar = bottomBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMineWallpaperWatchBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a parent and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMineWallpaperWatchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attach is false lets the inflater build layout params that suit
        // parent's type without adding the view. The add happens below only on request, and a true
        // attachToParent needs a non-null parent because addView is called on it.
        View root = inflater.inflate(R.layout.activity_mine_wallpaper_watch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate overloads finish here, so a layout missing any required view fails as soon
        // as it is inflated.
        return bind(root);
    }

    @NonNull
    public static ActivityMineWallpaperWatchBinding bind(@NonNull View rootView) {
        // id is set before every lookup, so when a lookup fails and breaks out, id still holds the
        // id of the missing view.
        int id;
        // Breaking out of this labeled block skips the return and falls through to the throw
        // below. The checks run in field order, so if both tv_title and panel_a were absent, the
        // message would name only tv_title.
        missingId: {
            id = R.id.iv_back;
            ImageView backImage = rootView.findViewById(id);
            if (backImage == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.tv_subtitle;
            TextView subtitleText = rootView.findViewById(id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.tv_description;
            TextView descriptionText = rootView.findViewById(id);
            if (descriptionText == null) {
                break missingId;
            }

            id = R.id.action_one;
            View actionOne = rootView.findViewById(id);
            if (actionOne == null) {
                break missingId;
            }

            id = R.id.action_two;
            View actionTwo = rootView.findViewById(id);
            if (actionTwo == null) {
                break missingId;
            }

            id = R.id.action_three;
            View actionThree = rootView.findViewById(id);
            if (actionThree == null) {
                break missingId;
            }

            id = R.id.action_four;
            View actionFour = rootView.findViewById(id);
            if (actionFour == null) {
                break missingId;
            }

            id = R.id.action_five;
            View actionFive = rootView.findViewById(id);
            if (actionFive == null) {
                break missingId;
            }

            id = R.id.action_six;
            View actionSix = rootView.findViewById(id);
            if (actionSix == null) {
                break missingId;
            }

            id = R.id.panel_a;
            TextView panelA = rootView.findViewById(id);
            if (panelA == null) {
                break missingId;
            }

            id = R.id.panel_b;
            TextView panelB = rootView.findViewById(id);
            if (panelB == null) {
                break missingId;
            }

            id = R.id.panel_c;
            TextView panelC = rootView.findViewById(id);
            if (panelC == null) {
                break missingId;
            }

            id = R.id.fl_container;
            FrameLayout container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }

            id = R.id.bottom_bar;
            View bottomBar = rootView.findViewById(id);
            if (bottomBar == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups succeeded. The cast throws ClassCastException
            // if the root is not a LinearLayout.
            return new ActivityMineWallpaperWatchBinding((LinearLayout) rootView, backImage, titleText, subtitleText, descriptionText, actionOne, actionTwo, actionThree, actionFour, actionFive, actionSix, panelA, panelB, panelC, container, bottomBar);
        }
        // getResourceName turns the numeric id into its full package, type and name form for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is StringDecryptor's result for its argument followed by the missing view's
        // resource name.
        throw new NullPointerException(StringDecryptor.decryptString("").concat(missingId));
    }
}
