/*
 * Holds typed references to the views of fragment_fake_home, each looked up once when the binding
 * is built. inflate always inflates detached and then adds the root itself when asked. bind casts
 * the root to LinearLayout and resolves every field through find, so a layout that lacks any of
 * the ids fails when the binding is built rather than at first use.
 */
package com.miveza.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.miveza.wallpaper.R;

/** Binding of fragment_fake_home, the home tab: search box, three buttons, three tabs and their pager. */
public final class FragmentFakeHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final LinearLayout searchLayout;
  @NonNull
  public final TextView searchText;
  @NonNull
  public final TextView btnLocalWallpaper;
  @NonNull
  public final TextView btnDailyRecommend;
  @NonNull
  public final TextView btnOpenLink;
  @NonNull
  public final LinearLayout tabContainer;
  @NonNull
  public final TextView tabOne;
  @NonNull
  public final TextView tabTwo;
  @NonNull
  public final TextView tabThree;
  @NonNull
  public final ViewPager2 viewPager;

  private FragmentFakeHomeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.searchLayout = find(rootView, R.id.search_layout);
    this.searchText = find(rootView, R.id.search_text);
    this.btnLocalWallpaper = find(rootView, R.id.btn_local_wallpaper);
    this.btnDailyRecommend = find(rootView, R.id.btn_daily_recommend);
    this.btnOpenLink = find(rootView, R.id.btn_open_link);
    this.tabContainer = find(rootView, R.id.tab_container);
    this.tabOne = find(rootView, R.id.tab_one);
    this.tabTwo = find(rootView, R.id.tab_two);
    this.tabThree = find(rootView, R.id.tab_three);
    this.viewPager = find(rootView, R.id.fake_home_view_pager);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFakeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent, and bind
    // needs that root. Adding it by hand afterwards gives the same attached result. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_fake_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFakeHomeBinding bind(@NonNull View rootView) {
    // A root that is not a LinearLayout throws ClassCastException here.
    return new FragmentFakeHomeBinding((LinearLayout) rootView);
  }

  /** The view with this id; a missing one throws, naming the id. */
  static <T extends View> T find(View rootView, int id) {
    // The generic result lets callers assign any View subtype. If the view at the id has another
    // type, the ClassCastException comes at the caller's assignment, not inside this method.
    T view = rootView.findViewById(id);
    if (view == null) {
      throw new NullPointerException(rootView.getResources().getResourceName(id));
    }
    return view;
  }
}
