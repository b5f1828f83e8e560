/*
 * Zero-argument function that builds Google sign-in options. GoogleSignInHolder passes its single
 * INSTANCE to a lazy holder, so the options are built once.
 */
package account.login;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GoogleSignInOptionsFactory extends Lambda
        implements Function0 {
    public static final GoogleSignInOptionsFactory INSTANCE = new GoogleSignInOptionsFactory();

    /**
     * The default sign-in options with the e-mail scope added.
     */
    @Override
    public final Object invoke() {
        return new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build();
    }

    public GoogleSignInOptionsFactory() {
        // Arity 0 for the Kotlin Lambda base, matching Function0.
        super(0);
    }
}
