/*
 * Zero-argument callback that passes a user's cancelled sign-in to the stored LoginCallback's
 * cancel method and returns Kotlin's Unit.
 */
package account.login;

import auth.LoginCallback;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CancelLoginAction extends Lambda implements Function0 {
    public final LoginCallback callback;

    @Override
    public final Object invoke() {
        this.callback.cancel();
        return Unit.INSTANCE;
    }

    public CancelLoginAction(LoginCallback callback) {
        super(0);
        this.callback = callback;
    }
}
