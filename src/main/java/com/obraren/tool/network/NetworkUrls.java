package com.obraren.tool.network;

/** NetUrls under another name. */
public final class NetworkUrls {

    /**
     * Same joining and system-property override as NetUrls.getFullUrl.
     */
    public static String getUrl(String path) {
        return NetUrls.getFullUrl(path);
    }
}
