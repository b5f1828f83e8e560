/*
 * Callback that ignores its argument and shows the network-error toast. One shared instance serves
 * every caller because it holds no state.
 */
package app.actions;

import com.base.aicreater.R;

import app.common.ToastUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NetworkErrorToast extends Lambda implements Function1 {
    public static final NetworkErrorToast instance = new NetworkErrorToast();

    public NetworkErrorToast() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ToastUtil.show(R.string.network_error_reload);
        return Unit.INSTANCE;
    }
}
