package com.quavafen.wallpaper.realpage.middlepage.data

/** One row of a wallpaper list: its view type and what it shows. */
class AdapterData<T> {
    /**
     * Left at 0, the row is drawn by MiddlePaperAdapter's title holder.
     */
    var viewType: Int = 0
    var data: T? = null
}
