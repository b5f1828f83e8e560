package app.telbelio.coroutine;

import com.base.aicreater.R;

import functions.UnaryFunction;

import lang.Unit;

import app.reflect2.LambdaBase;

import app.reflect2.Preconditions;

import toast.ToastUtils;

/**
 * Stateless, so it is shared as INSTANCE. A toast is shown only on true. False is ignored.
 */
public final class NetworkErrorReloadHandler extends LambdaBase implements UnaryFunction {
    public static final NetworkErrorReloadHandler INSTANCE = new NetworkErrorReloadHandler();

    public NetworkErrorReloadHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean bool = (Boolean) obj;
        Preconditions.checkExpressionNotNull(bool, "success");
        if (bool.booleanValue()) {
            ToastUtils.showToast(R.string.network_error_reload);
        }
        return Unit.INSTANCE;
    }
}
