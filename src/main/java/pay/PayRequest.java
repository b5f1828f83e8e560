package pay;

import core.PayInfo;

/** A pay to start: the product and the scene (screen) whose callbacks hear the result. */
public final class PayRequest {
    public int scene;
    public PayInfo payInfo;

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        public final PayRequest request = new PayRequest();
    }
}
