package com.obraren.crash

import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.ActivityUtils

/** Starts the given screen afresh: the app's open screens are closed first. */
object ReStartManager {

    fun restart(context: Context, intent: Intent) {
        ActivityUtils.finishAllActivities()
        // NEW_TASK lets a non-activity context start it; CLEAR_TASK empties the task so this
        // screen becomes its root.
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    }
}
