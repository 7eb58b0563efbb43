package com.quavafen.wallpaper.utils;

import com.alibaba.fastjson.JSON;

import java.util.List;

/** Copies beans property by property (through fastjson), e.g. a database record into a RecordsBean. */
public class BeanCopyUtil {

    public static <T> T copy(Object source, Class<T> type) {
        // Copies by a JSON round trip. Properties are matched by name, and any the target lacks
        // are dropped.
        return JSON.parseObject(JSON.toJSONString(source), type);
    }

    public static <T> List<T> copyList(List<?> source, Class<T> type) {
        return JSON.parseArray(JSON.toJSONString(source), type);
    }
}
