package unnamed;

import com.obraren.tool.network.NetUrls;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

/** A web page's address: a path joined to the app's base URL (a full address stays), then its query parameters. */
public final class UrlBuilder {

    /** An empty (hidden) path gives an empty address. */
    public static String buildUrl(String path, Map<String, ?> params) {
        if (path == null || path.isEmpty()) {
            return "";
        }
        // A path containing "://" is already absolute and is used as given.
        StringBuilder url = new StringBuilder(path.contains("://") ? path : NetUrls.getFullUrl(path));
        if (params != null) {
            for (Map.Entry<String, ?> param : params.entrySet()) {
                // '?' opens the query unless the URL already has one, then '&': path a?x=1 with
                // b=2 gives a?x=1&b=2; a null value becomes the text null.
                url.append(url.indexOf("?") < 0 ? '?' : '&')
                        .append(encode(param.getKey())).append('=').append(encode(String.valueOf(param.getValue())));
            }
        }
        return url.toString();
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
