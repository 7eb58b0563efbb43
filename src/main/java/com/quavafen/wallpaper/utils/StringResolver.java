package com.quavafen.wallpaper.utils;

import com.obraren.tool.utils.StringConverter;

public class StringResolver {

    public static String resolve(String origin) {
        return StringConverter.convert(origin);
    }

}
