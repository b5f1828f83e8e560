package account.login;

import common.BaseLambda;
import fn.Func0;

/**
 * Builds the manager behind FacebookLogin.callbackManagerLazy. The static block there accepts only
 * this type.
 */
public final class CallbackManagerFactory extends BaseLambda
        implements Func0 {
    public static final CallbackManagerFactory INSTANCE = new CallbackManagerFactory();

    @Override
    public final Object invoke() {
        return new com.facebook.internal.d_2();
    }

    public CallbackManagerFactory() {
        super(0);
    }
}
