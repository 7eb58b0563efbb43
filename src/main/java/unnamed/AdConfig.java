package unnamed;

/**
 * The app's ad switches. This build has no remote ad configuration: ads are on, and whether one
 * shows is the ad SDK's answer to each load.
 */
public final class AdConfig {

    /**
     * Fixed at compile time and never changed, so both getters always return true.
     */
    private static final boolean AD_ENABLED = true;
    private static final boolean REWARD_VIDEO_ENABLED = true;

    public static boolean isAdEnabled() {
        return AD_ENABLED;
    }

    public static boolean isRewardVideoEnabled() {
        return REWARD_VIDEO_ENABLED;
    }
}
