package com.quavafen.wallpaper.realpage.details.vm

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.obraren.tool.base.viewmodel.AbstractViewModel
import com.quavafen.wallpaper.bean.WallPaperSourceBean
import com.quavafen.wallpaper.utils.ListUtils

/**
 * A wallpaper page's list: the records the opening page handed over (ListUtils), of which the page shows one,
 * and the record last set as wallpaper from it.
 */
class WallpaperViewModel(context: Context, val pageNumber: Int) : AbstractViewModel() {

    val recordListLiveData = MutableLiveData<List<WallPaperSourceBean.RecordsBean>>()

    var currentRecord: WallPaperSourceBean.RecordsBean? = null
        private set

    /** Hands out the list once it holds [position]; a list without it is not shown. */
    fun loadRecords(position: Int) {
        val list = ListUtils.loadRecords()
        // An out-of-range position, including any position in an empty list, leaves the LiveData
        // unchanged, so observers get nothing.
        if (position in list.indices) {
            // setValue must be called on the main thread.
            recordListLiveData.value = list
        }
    }

    fun updateCurrentRecord(record: WallPaperSourceBean.RecordsBean) {
        currentRecord = record
    }
}
