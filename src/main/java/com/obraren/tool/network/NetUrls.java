package com.obraren.tool.network;

import com.obraren.tool.bucket.BucketConfig;
import com.obraren.tool.bucket.BucketManager;

/**
 * The backend's addresses. The base URL is the system property {@value #BASE_URL_PROPERTY} when it is set
 * (the backend stand-in sets it), else the started app's BucketConfig base URL.
 */
public final class NetUrls {
    public static final String BASE_URL_PROPERTY = "wallpaper.baseUrl";

    public static String getBaseUrl() {
        BucketConfig config = BucketManager.getConfig();
        // The property wins over the started app's config; with neither, the base is empty and the
        // path is used alone.
        return System.getProperty(BASE_URL_PROPERTY, config == null ? "" : config.getBaseUrl());
    }

    public static String getFullUrl(String path) {
        String base = getBaseUrl();
        // A base without a trailing slash gets one: base "b" and path "p/q" give "b/p/q".
        if (base.isEmpty() || base.endsWith("/")) {
            return base + path;
        }
        return base + "/" + path;
    }
}
