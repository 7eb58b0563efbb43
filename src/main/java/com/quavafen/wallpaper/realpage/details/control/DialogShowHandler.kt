package com.quavafen.wallpaper.realpage.details.control

import androidx.appcompat.app.AppCompatActivity
import com.quavafen.wallpaper.bean.WallPaperSourceBean
import com.quavafen.wallpaper.realpage.dialog.AdAskDialog

/** After a wallpaper is set: shows the page's dialog of the given style ([AdAskDialog]) with the wallpaper's title. */
class DialogShowHandler(activity: AppCompatActivity, private val style: Int) {

    fun show(
        activity: AppCompatActivity,
        record: WallPaperSourceBean.RecordsBean,
        categoryId: String,
        wallpaperType: Int,
        pageType: Int
    ) {
        // A dialog on a finishing or destroyed activity has no window to attach to.
        if (activity.isFinishing || activity.isDestroyed) return
        AdAskDialog(activity).apply {
            // A null title becomes empty, which leaves the dialog's own title. The other empty
            // texts keep its defaults.
            setContent(style, record.title ?: "", "", "", "")
            show()
        }
    }
}
