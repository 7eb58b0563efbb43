/*
 * Builds each main-screen page by resolving a tab route through ARouter and feeds the pages to a
 * pager that the tab bar alone moves. The tab listener keeps the two tab icons, the tab text
 * colours and the pager on the same index. It then asks Guide4dViewModel for guide wallpapers and
 * opens Guide4dActivity when some arrive and Limits allows it. The route list and the tab titles
 * both have two entries, and entry i of one must match entry i of the other.
 */
package com.quavafen.template.module.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.quavafen.template.R;
import com.quavafen.template.databinding.ActivityMain110738Binding;
import com.quavafen.wallpaper.realpage.guide.Guide4dActivity;
import com.quavafen.wallpaper.realpage.guide.vm.Guide4dViewModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.Limits;
import unnamed.ReviewHelper;

/** The main screen: a pager of tab pages, each a routed fragment, switched by the tab bar. */
@Route(path = "/launch/mainActivity")
public class MainActivity extends AppCompatActivity {
	/**
	 * Filled once in onCreate, in route order; the adapter reads it by position.
	 */
	private final List<Fragment> pages = new ArrayList<>();
	private ActivityMain110738Binding binding;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = ActivityMain110738Binding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		for (String route : tabRoutes()) {
			Object page = ARouter.getInstance().build(route).navigation(this);
			// A tab whose page is not in the app shows nothing.
			pages.add(page instanceof Fragment ? (Fragment) page : new Fragment());
		}
		// The limit equals the page count (2), so neither page is torn down when the tabs switch.
		binding.viewPager.setOffscreenPageLimit(pages.size());
		binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
				FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT) {
			@NonNull
			@Override
			public Fragment getItem(int position) {
				return pages.get(position);
			}

			@Override
			public int getCount() {
				return pages.size();
			}
		});
		// The title order must match tabRoutes: index 0 is home and index 1 is mine.
		binding.mainTabView.setTabs(new String[]{getString(R.string.main_tab_home), getString(R.string.main_tab_mine)},
				index -> {
					binding.tabIconOne.setSelected(index == 0);
					binding.tabIconTwo.setSelected(index == 1);
					binding.viewPager.setCurrentItem(index, false);
				});
		// Selecting tab 0 runs the listener once, so icon one is marked and the pager is on page 0
		// before the screen is first drawn.
		binding.mainTabView.select(0);
		binding.loadingContainer.setVisibility(View.GONE);
		Guide4dViewModel guide = new ViewModelProvider(this).get(Guide4dViewModel.class);
		// The guide shows once checkGuide has loaded its wallpapers, within its daily limit.
		guide.getRewardRecords().observe(this, records -> {
			// An empty list or a reached limit opens nothing.
			if (!records.isEmpty() && !Limits.INSTANCE.isLimited()) {
				startActivity(new Intent(this, Guide4dActivity.class));
			}
		});
		guide.checkGuide();
	}

	private String[] tabRoutes() {
		// The second tab's route depends on ReviewHelper.isReviewing() at the time onCreate runs.
		return new String[]{"/fake/homeFragment", ReviewHelper.isReviewing() ? "/fake/FakeMineFrg" : "/wallpaper/MineFrg"};
	}
}
