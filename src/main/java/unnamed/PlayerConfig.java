package unnamed;

/** AdConfig's ad switch under another name. */
public final class PlayerConfig {

    private PlayerConfig() {
    }

    public static boolean isEnabled() {
        return AdConfig.isAdEnabled();
    }
}
