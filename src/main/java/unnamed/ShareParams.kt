package unnamed

import com.quavafen.wallpaper.bean.WallPaperSourceBean

/** What ShareUtils.share is handed: the share's type and the wallpaper shared. */
class ShareParams(val type: String, val record: WallPaperSourceBean.RecordsBean) {

    companion object {
        /**
         * Same as calling the constructor; no checks or defaults are added.
         */
        fun build(type: String, record: WallPaperSourceBean.RecordsBean) = ShareParams(type, record)
    }
}
