package unnamed;

/**
 * The app-store review switch: while the app is under review, the mine tab is the plain FakeMineFrg and MineFrg hides
 * its VIP entries. No review config reaches this build, so the switch stays off unless set.
 */
public final class ReviewHelper {
    /**
     * Volatile so a value set on one thread is seen by any thread's next read.
     */
    private static volatile boolean reviewing;

    public static boolean isReviewing() {
        return reviewing;
    }

    public static void setReviewing(boolean reviewing) {
        ReviewHelper.reviewing = reviewing;
    }
}
