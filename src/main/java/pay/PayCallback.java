package pay;

/** A screen's hearer of the pays it starts (registered with PayManager under its scene). */
public interface PayCallback extends payment.PayCallback {
}
