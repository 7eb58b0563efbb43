package com.tools.base.utils

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.UserHelper

/** Route navigation and the sign-in entry. */
object ARouterUtils {

    /**
     * The sign-in. Its page belongs to the sign-in service, which can't be had here: the answer is the user store's
     * state, not logged in unless a sign-in handed a user to UserHelper.login. The code is the service's result code,
     * none here.
     */
    fun toLogin(context: Context?, callback: (Boolean, Int?) -> Unit) {
        // The callback runs at once, on the caller's thread, before toLogin returns. Its code is
        // always null.
        callback(UserHelper.isLoggedIn(), null)
    }

    /** Opens a routed page; an empty (hidden) path opens nothing. */
    fun navigate(path: String, context: Context) {
        // An empty path returns without calling ARouter.
        if (path.isNotEmpty()) {
            ARouter.getInstance().build(path).navigation(context)
        }
    }
}
