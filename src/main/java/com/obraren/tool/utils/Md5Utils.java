package com.obraren.tool.utils;

import com.blankj.utilcode.util.EncryptUtils;

public class Md5Utils {

    /** Lower-case hex MD5 of the text; "" for null. */
    public static String md5(String text) {
        // EncryptUtils gives upper-case hex; it is lowered here for a lower-case result.
        return EncryptUtils.encryptMD5ToString(text).toLowerCase();
    }
}
