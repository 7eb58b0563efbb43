// Stand-in for the ad SDK's (com.xm.ark, not served) PxUtils: dip to px with the system display density.
package com.xm.ark.adcore.utils.graphics;

import android.content.res.Resources;

public class PxUtils {

    public static int dip2px(float dip) {
        return (int) (dip * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
