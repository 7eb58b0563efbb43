package unnamed;

import com.quavafen.wallpaper.bean.WallPaperSourceBean;

/**
 * Taps on a wallpaper card (the middle page's and the 4D list's holders), under the names the two versions of the
 * card call them; a page overrides the ones it answers.
 */
public interface PageListener {

    /**
     * Both apply overloads exist because the two card versions call different ones; override the
     * one the card calls.
     */
    default void onApplyClick() {
    }

    default void onApplyClick(WallPaperSourceBean.RecordsBean record) {
    }

    default void onMainActionClick() {
    }

    default void onExtraActionClick() {
    }

    default void onShareClick() {
    }

    default void onFavoriteClick() {
    }

    default void onDetailClick(WallPaperSourceBean.RecordsBean record) {
    }
}
