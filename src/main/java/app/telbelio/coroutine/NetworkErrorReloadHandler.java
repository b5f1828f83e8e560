/*
 * A shared, stateless callback that shows the network-error-reload toast when it receives true and
 * does nothing when it receives false.
 */
package app.telbelio.coroutine;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.base.aicreater.R;

import app.common.ToastUtil;

public final class NetworkErrorReloadHandler extends Lambda implements Function1 {
    public static final NetworkErrorReloadHandler INSTANCE = new NetworkErrorReloadHandler();

    public NetworkErrorReloadHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean bool = (Boolean) obj;
        // A null value throws here rather than being treated as false.
        Intrinsics.checkExpressionValueIsNotNull(bool, "success");
        if (bool.booleanValue()) {
            ToastUtil.showToast(R.string.network_error_reload);
        }
        return Unit.INSTANCE;
    }
}
