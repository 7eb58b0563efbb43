package com.quavafen.wallpaper.realpage.guide.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

/**
 * 首次启动 viewpager适配器
 */
public class ViewPagerScrollAdapter extends FragmentStatePagerAdapter {

    /**
     * fragment数据
     */
    private ArrayList<Fragment> fragments;

    /**
     * 页面标题列表
     */
    private String[] pageTitles;


    public ViewPagerScrollAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    public ViewPagerScrollAdapter(@NonNull FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem( int position) {
        return fragments.get(position);
    }


    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return pageTitles[position];
    }

    public void setPageTitles(String[] pageTitles) {
        this.pageTitles = pageTitles;
    }

    public void setFragments(ArrayList<Fragment> fragments) {
        this.fragments = fragments;
    }

}
