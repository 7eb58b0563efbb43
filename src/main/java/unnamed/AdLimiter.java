package unnamed;

import com.blankj.utilcode.util.DeviceUtils;

/** Ads are held back on a device that is not a real phone (an emulator). */
public final class AdLimiter {

    private AdLimiter() {
    }

    /**
     * True on an emulator as DeviceUtils judges it, false otherwise.
     */
    public static boolean isLimited() {
        return DeviceUtils.isEmulator();
    }
}
