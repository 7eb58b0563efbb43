package unnamed;

/** The VIP reward's switch: on, so closing the reward guide asks for its exit ad (see AdConfig). */
public final class RewardConfig {

    /**
     * A compile-time constant, so readers may inline it; changing it means rebuilding them.
     */
    public static final boolean rewardEnabled = true;
}
