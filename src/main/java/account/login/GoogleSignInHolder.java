/*
 * Holds the Google sign-in options in a lazy holder; GoogleSignInOptionsFactory builds them once,
 * on the first getValue.
 */
package account.login;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class GoogleSignInHolder {
    public static final Lazy googleOptions = LazyKt.lazy(GoogleSignInOptionsFactory.INSTANCE);
}
