package com.obraren.tool.utils;

/** Another name of {@link ThreadUtils}. */
public class MainThreadUtils extends ThreadUtils {
}
