package unnamed;

import com.obraren.tool.network.NetRequest;
import com.obraren.tool.network.NetUrls;
import com.obraren.tool.network.response.IResponse;
import com.quavafen.wallpaper.bean.WallPaperSourceBean;

/** The wallpaper list over the network layer: one page of the wallpapers of a source. */
public class WallpaperApi {

    /**
     * @param type the wallpapers' type, 0 for every type
     */
    public void requestWallpapers(boolean newUser, String sourceId, int type, int page, int pageType, int style,
                                  int size, IResponse<WallPaperSourceBean> callback) {
        NetRequest request = NetRequest.create(NetUrls.getFullUrl(ApiPaths.wallpaperListPath()))
                .param("newUser", newUser)
                .param("sourceId", sourceId)
                .param("page", page)
                .param("pageType", pageType)
                .param("style", style)
                .param("size", size);
        // type is sent only when non-zero; leaving it out asks for every type.
        if (type != 0) {
            request.param("type", type);
        }
        // The result arrives only through callback; nothing is returned here.
        request.request(callback);
    }
}
