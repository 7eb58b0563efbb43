/*
 * Maps the device's ROM, as RomUtils detects it, to one of five int codes, with 0 for any ROM not
 * checked here.
 */
package com.obraren.tool.utils;

import com.blankj.utilcode.util.RomUtils;

/** The phone maker's system, as a number. */
public class RomTypeUtils {

    public static final int OTHER = 0;
    public static final int HUAWEI = 1;
    public static final int XIAOMI = 2;
    public static final int OPPO = 3;
    public static final int VIVO = 4;

    public static int getRomType() {
        // The checks run in this order and the first match wins; a device that passes none of them
        // gets OTHER (0).
        if (RomUtils.isHuawei()) {
            return HUAWEI;
        } else if (RomUtils.isXiaomi()) {
            return XIAOMI;
        } else if (RomUtils.isOppo()) {
            return OPPO;
        } else if (RomUtils.isVivo()) {
            return VIVO;
        }
        return OTHER;
    }
}
