/*
 * Binds fragment_fake_home_inner's root LinearLayout and its two children, the label RecyclerView
 * and a ViewPager2. It reuses FragmentFakeHomeBinding.find, so a missing id throws with that id's
 * resource name.
 */
package com.miveza.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.miveza.wallpaper.R;

/** Binding of fragment_fake_home_inner, one home tab: its label list over the pager of category pages. */
public final class FragmentFakeHomeInnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final RecyclerView labelRecyclerView;
  @NonNull
  public final ViewPager2 viewPager;

  private FragmentFakeHomeInnerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.labelRecyclerView = FragmentFakeHomeBinding.find(rootView, R.id.label_recycler_view);
    // This pager's id differs from the outer binding's fake_home_view_pager, so a lookup by either
    // id reaches only its own pager.
    this.viewPager = FragmentFakeHomeBinding.find(rootView, R.id.fake_home_inner_view_pager);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFakeHomeInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand, as in FragmentFakeHomeBinding, so bind receives the
    // layout root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_fake_home_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFakeHomeInnerBinding bind(@NonNull View rootView) {
    return new FragmentFakeHomeInnerBinding((LinearLayout) rootView);
  }
}
