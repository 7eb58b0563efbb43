package com.obraren.tool.base.live

import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner

object Live {

    /** Observes [liveData] for as long as [owner] lives, or for good when [owner] is null. */
    fun <T> observe(liveData: LiveData<T>, owner: LifecycleOwner?, callback: (T) -> Unit) {
        if (owner == null) {
            // Nothing here removes a forever observer; it keeps receiving for as long as the
            // LiveData lives.
            liveData.observeForever { callback(it) }
        } else {
            liveData.observe(owner) { callback(it) }
        }
    }
}
