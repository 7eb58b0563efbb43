package unnamed;

/** AdConfig.isAdEnabled under the name GachaDialog uses. */
public final class AdSwitch {

    public static boolean isEnabled() {
        return AdConfig.isAdEnabled();
    }
}
