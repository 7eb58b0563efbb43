package unnamed;

/** VipHelper's VIP description under another name. */
public final class WatchHistory {

    public static String summary() {
        // Empty when the user is not a VIP, as getVipDesc returns.
        return VipHelper.getVipDesc();
    }
}
