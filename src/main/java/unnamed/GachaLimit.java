package unnamed;

/**
 * The gacha's cap beyond its own daily counters (GachaDialog keeps those). This build configures
 * none, so it is never reached.
 */
public final class GachaLimit {

    private static final boolean REACHED = false;

    /**
     * Always false, so GachaDialog's daily counters decide alone.
     */
    public static boolean isReached() {
        return REACHED;
    }
}
