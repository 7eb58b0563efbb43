/*
 * Binds the views of the fragment_home_ever_changing layout to typed fields: a status bar, search
 * bar, tab strip, background view and ViewPager2. The inflate overloads inflate the layout and
 * pass its root to bind. bind looks up seven child views by id in a fixed order and builds the
 * binding only when all are found. The first missing view ends the search with a
 * NullPointerException carrying that view's resource name. The root is cast to RelativeLayout and
 * returned by getRoot.
 */
package com.miveza.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.miveza.wallpaper.R;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLView;
import com.quavafen.template.StringDecryptor;
import com.quavafen.wallpaper.view.FakeStatusBar;

public final class FragmentHomeEverChangingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final FakeStatusBar statusBar;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final BLLinearLayout searchLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView searchText;

  @NonNull
  public final BLView viewBg;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentHomeEverChangingBinding(@NonNull RelativeLayout rootLayout,
      @NonNull FakeStatusBar statusBar, @NonNull ImageView searchIcon,
      @NonNull BLLinearLayout searchLayout, @NonNull TabLayout tabLayout,
      @NonNull TextView searchText, @NonNull BLView viewBg, @NonNull ViewPager2 viewPager) {
    this.rootLayout = rootLayout;
    this.statusBar = statusBar;
    this.searchIcon = searchIcon;
    this.searchLayout = searchLayout;
    this.tabLayout = tabLayout;
    this.searchText = searchText;
    this.viewBg = viewBg;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentHomeEverChangingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeEverChangingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; when attachToParent is true the root is added by
    // hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_home_ever_changing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeEverChangingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Setting id before each lookup keeps it pointing at the failing view; if only view_pager is
      // missing, the six earlier lookups pass and id ends as R.id.view_pager.
      id = R.id.fake_status_bar;
      FakeStatusBar statusBar = rootView.findViewById(id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.iv_search_icon;
      ImageView searchIcon = rootView.findViewById(id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.ll_search;
      BLLinearLayout searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_search_text;
      TextView searchText = rootView.findViewById(id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.viewBg;
      BLView viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // All seven lookups succeeded; the cast throws ClassCastException if the root is not a
      // RelativeLayout.
      return new FragmentHomeEverChangingBinding((RelativeLayout) rootView, statusBar, searchIcon,
          searchLayout, tabLayout, searchText, viewBg, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Joins a decrypted prefix to the missing view's full resource name in package:type/entry
    // form.
    throw new NullPointerException(StringDecryptor.decryptString("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=").concat(missingId));
  }
}
