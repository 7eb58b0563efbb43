package unnamed;

import com.quavafen.wallpaper.bean.WallPaperSourceBean;

import java.io.File;

/** Result of downloading a wallpaper: the record with its saved file, or fail(). */
public interface DownloadCallback {
    void onSuccess(WallPaperSourceBean.RecordsBean recordsBean, File file);

    /**
     * Carries no reason and no file; callers learn only that it failed.
     */
    void fail();
}
