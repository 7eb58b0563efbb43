package unnamed

import com.obraren.tool.network.NetRequest
import com.obraren.tool.network.NetUrls
import com.obraren.tool.network.response.IResponse
import com.quavafen.wallpaper.bean.Preview4dData

/** The guide's first wallpaper: its preview from the backend, and whether that preview shows. */
class WallpaperModel {

    fun showFirstRecord(
        id: String, type: Int, categoryId: String, newUser: Boolean, position: Int,
        requestSuccess: (Preview4dData) -> Unit, requestFail: () -> Unit
    ) {
        NetRequest.create(NetUrls.getFullUrl(ApiPaths.detailPath()))
            .param("id", id)
            .param("type", type)
            .param("categoryId", categoryId)
            .param("newUser", newUser)
            .param("position", position)
            .request(object : IResponse<Preview4dData> {
                override fun onSuccess(data: Preview4dData?) {
                    // A success without data counts as a failure, so requestSuccess always gets a
                    // preview.
                    if (data != null) requestSuccess(data) else requestFail()
                }

                // code and msg are dropped; callers learn only that it failed.
                override fun onFailure(code: String?, msg: String?) = requestFail()
            })
    }

    /** A preview that came back shows: the answer is always yes. */
    fun previewWallpaper(data: Preview4dData, missWallpaperFeed: (Boolean) -> Unit) = missWallpaperFeed(true)
}
