package cd;

/** Runs once a reached tier's reward animation has played. */
public interface RewardAnimCallback {
    void onAnimEnd();
}
