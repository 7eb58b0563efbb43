package com.quavafen.wallpaper.realpage.details.view;

import com.quavafen.wallpaper.bean.WallPaperSourceBean;

/** One wallpaper as a detail page holds it: its record, and its type (1 video, 2 image, 10 4D). */
public class WallpaperDetail {

    private final WallPaperSourceBean.RecordsBean data;

    /**
     * data is not checked. getWallpaperType needs it non-null.
     */
    public WallpaperDetail(WallPaperSourceBean.RecordsBean data) {
        this.data = data;
    }

    public WallPaperSourceBean.RecordsBean getData() {
        return data;
    }

    public int getWallpaperType() {
        return data.getType();
    }
}
