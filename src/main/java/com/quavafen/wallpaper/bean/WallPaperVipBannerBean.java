package com.quavafen.wallpaper.bean;

import java.io.Serializable;
import java.util.List;

/** A banner entry in a wallpaper list: the images it rotates. */
public class WallPaperVipBannerBean implements Serializable {

    /**
     * Null until set; the list must be serializable too for the bean to travel in an intent.
     */
    private List<String> banners;

    public List<String> getBanners() {
        return banners;
    }

    public void setBanners(List<String> banners) {
        this.banners = banners;
    }
}
