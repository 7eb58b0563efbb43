/*
 * Asks the backend for one page of a category's wallpapers of one type, and hands the parsed
 * answer or the failure to the caller's callback.
 */
package unnamed;

import com.obraren.tool.network.NetRequest;
import com.obraren.tool.network.NetUrls;
import com.obraren.tool.network.response.IResponse;
import com.quavafen.wallpaper.bean.WallPaperSourceBean;

/** Wallpaper lists over the network layer: one page of a category's wallpapers of a type. */
public class WallpaperCommonModel {

    public void loadCategory(boolean newUser, String categoryId, int page, int type, int pageType, int size,
                             IResponse<WallPaperSourceBean> callback) {
        // Uses the same list path as WallpaperApi, but sends categoryId rather than sourceId, and
        // always sends type, 0 included.
        NetRequest.create(NetUrls.getFullUrl(ApiPaths.wallpaperListPath()))
                .param("newUser", newUser)
                .param("categoryId", categoryId)
                .param("page", page)
                .param("type", type)
                .param("pageType", pageType)
                .param("size", size)
                .request(callback);
    }
}
