/*
 * Zero-argument function that builds a new Facebook SDK callback manager each time it is invoked.
 * FacebookLogin hands its single INSTANCE to a lazy holder, so in practice the manager is built
 * once.
 */
package account.login;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CallbackManagerFactory extends Lambda
        implements Function0 {
    public static final CallbackManagerFactory INSTANCE = new CallbackManagerFactory();

    @Override
    public final Object invoke() {
        return new com.facebook.internal.CallbackManagerImpl();
    }

    public CallbackManagerFactory() {
        super(0);
    }
}
