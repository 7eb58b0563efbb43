package unnamed;

import com.quavafen.wallpaper.bean.HomePosterBean;
import com.quavafen.wallpaper.bean.WallPaperSourceBean;

/**
 * Taps on the middle page's list. The wallpaper card's own buttons (PageListener's names) lead to the page's
 * answers: apply sets the wallpaper, the main action previews it, the extra action opens more.
 */
public interface OnClickWallpaperListener extends PageListener {

    /**
     * Empty by default, so apply does nothing unless a page overrides this.
     */
    default void onSetWallpaperClick(WallPaperSourceBean.RecordsBean bean) {
    }

    void onPosterClick(int position, HomePosterBean bean);

    void onWallpaperClick(int position, WallPaperSourceBean.RecordsBean bean);

    void onMoreClick();

    void onPreviewClick();

    void onCloseClick();

    /**
     * These route PageListener's card names here, so a page implements only the middle page's
     * names.
     */
    @Override
    default void onApplyClick(WallPaperSourceBean.RecordsBean record) {
        onSetWallpaperClick(record);
    }

    @Override
    default void onMainActionClick() {
        onPreviewClick();
    }

    @Override
    default void onExtraActionClick() {
        onMoreClick();
    }
}
