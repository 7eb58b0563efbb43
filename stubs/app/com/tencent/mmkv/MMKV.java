// Stand-in for MMKV (served, but its native library can't load under Robolectric): only initialize, which sets up its root folder.
package com.tencent.mmkv;

import android.content.Context;

import java.io.File;

public class MMKV {

    /** Makes the store's root folder and returns its path. */
    public static String initialize(Context context) {
        File dir = new File(context.getFilesDir(), "mmkv");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
