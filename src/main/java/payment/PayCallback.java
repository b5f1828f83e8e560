package payment;

import callback.PayListener;

/** A pay's result: code 0 paid, -1 no order, -2 failed or cancelled in WeChat (or not paid), -3 WeChat not installed, -4 not sent. */
public interface PayCallback extends PayListener {
    void onPayResult(int code, String orderId, String message);
}
