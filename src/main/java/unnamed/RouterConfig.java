package unnamed;

import java.util.Map;

/** UrlBuilder.buildUrl under another name: RouterConfig.router.build(path, params). */
public final class RouterConfig {
    public static final RouterConfig router = new RouterConfig();

    public String build(String path, Map<String, ?> params) {
        return UrlBuilder.buildUrl(path, params);
    }
}
