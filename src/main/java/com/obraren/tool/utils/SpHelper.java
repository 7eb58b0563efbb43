package com.obraren.tool.utils;

/** Another name of {@link PrefsUtils}. */
public class SpHelper extends PrefsUtils {
}
