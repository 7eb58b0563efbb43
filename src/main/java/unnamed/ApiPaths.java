package unnamed;

/**
 * The backend's paths, joined to the base URL by NetUrls.getFullUrl / NetworkUrls.getUrl.
 */
public final class ApiPaths {

    /** Categories of one type (1, 2, 10). */
    public static String categoryListPath() {
        // No path has a leading slash; keep new ones in the same form, since every caller joins
        // them the same way.
        return "api/wallpaper/category/list";
    }

    /** One page of wallpapers of a category and type. */
    public static String wallpaperListPath() {
        // WallpaperApi and WallpaperCommonModel share this path, one keyed by sourceId, the other
        // by categoryId.
        return "api/wallpaper/list";
    }

    /** Wallpapers carrying a tag, a page at a time. */
    public static String listPath() {
        // This serves the tag list, not the plain list of wallpaperListPath.
        return "api/wallpaper/tag/list";
    }

    /** The feed: newest wallpapers first, a page at a time. */
    public static String feedPath() {
        return "api/wallpaper/feed";
    }

    /** The day's recommended wallpapers. */
    public static String dailyPath() {
        return "api/wallpaper/daily";
    }

    /** One wallpaper. */
    public static String detailPath() {
        // WallpaperModel's guide preview reads this path too.
        return "api/wallpaper/detail";
    }

    public static String searchKeywordsPath() {
        return "api/search/keywords";
    }

    /** Like or unlike a wallpaper. */
    public static String likeStatePath() {
        return "api/like/state";
    }

    /** The liked wallpapers, a page at a time. */
    public static String likeSyncPath() {
        return "api/like/list";
    }

    /** A watch list (liked, watched, recent) by type, a page at a time. */
    public static String watchListPath() {
        return "api/watch/list";
    }

    public static String userGuidePath() {
        return "api/guide/config";
    }

    public static String vipInfoPath() {
        return "api/vip/info";
    }

    public static String exchangeVipPath() {
        return "api/vip/exchange";
    }

    public static String guestInfoPath() {
        return "api/user/guest";
    }

    public static String orderStatusPath() {
        return "api/order/status";
    }

    public static String claimRewardPath() {
        return "api/reward/claim";
    }
}
