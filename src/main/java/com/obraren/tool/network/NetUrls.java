package com.obraren.tool.network;

/**
 * The backend's addresses. The base URL is the system property {@value #BASE_URL_PROPERTY} when it is set
 * (the backend stand-in sets it); without it no base URL is known here and a path stays as it is.
 */
public final class NetUrls {
    public static final String BASE_URL_PROPERTY = "wallpaper.baseUrl";

    public static String getBaseUrl() {
        return System.getProperty(BASE_URL_PROPERTY, "");
    }

    public static String getFullUrl(String path) {
        String base = getBaseUrl();
        if (base.isEmpty() || base.endsWith("/")) {
            return base + path;
        }
        return base + "/" + path;
    }
}
