package unnamed;

import java.util.Map;

/** UrlBuilder.buildUrl under another name. */
public final class UrlConfig {

    public static String getUrl(String path, Map<String, ?> params) {
        return UrlBuilder.buildUrl(path, params);
    }
}
