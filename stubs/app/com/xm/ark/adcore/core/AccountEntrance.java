// Stand-in for the ad SDK's (com.xm.ark, not served) AccountEntrance: logging out clears the app's login state.
package com.xm.ark.adcore.core;

import android.app.Activity;

import unnamed.UserHelper;

public class AccountEntrance {

    public static void logout(Activity activity) {
        UserHelper.logout();
    }
}
