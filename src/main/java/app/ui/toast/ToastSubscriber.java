/*
 * Base Rx subscriber that prints an error's stack trace and shows the check-network toast when
 * context is set; completion does nothing.
 */
package app.ui.toast;

import android.content.Context;

import com.belbera.customizechanger.R;

import app.common.ToastUtil;

import rx.Subscriber;

/**
 * 订阅者,显示网络出错类 Toast
 */
public abstract class ToastSubscriber<Result> extends Subscriber<Result> {

    /**
     * Null by default, so the toast appears only after a caller assigns a context.
     */
    public Context context = null;

    public ToastSubscriber() {
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        if (context != null) {
            ToastUtil.show(R.string.check_network);
        }
    }

    @Override
    public void onCompleted() {
    }
}
