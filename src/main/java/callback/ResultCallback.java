package callback;

/** Outcome of a fire-and-forget request: success or failure, no value. */
public interface ResultCallback {
    void onFailure();

    void onSuccess();
}
