package unnamed;

/** AdLimiter under another name. */
public final class DeviceCheck {

    private DeviceCheck() {
    }

    public static boolean isRestricted() {
        return AdLimiter.isLimited();
    }
}
