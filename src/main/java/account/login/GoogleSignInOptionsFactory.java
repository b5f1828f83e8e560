package account.login;

import android.accounts.Account;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import common.BaseLambda;
import fn.Func0;
import guard.Checks;

public final class GoogleSignInOptionsFactory extends BaseLambda
        implements Func0 {
    public static final GoogleSignInOptionsFactory INSTANCE = new GoogleSignInOptionsFactory();

    /**
     * Copies the default options field by field, adjusts the scopes and builds new options from
     * them.
     */
    @Override
    public final Object invoke() {
        GoogleSignInOptions defaultOptions = GoogleSignInOptions.l;
        new HashSet<>();
        new HashMap<>();
        Checks.requireNonNull(defaultOptions);
        // Copied into a new set, so the scopes of the default options are not changed.
        HashSet<Scope> scopes = new HashSet<>(defaultOptions.b);
        boolean requestServerAuthCode = defaultOptions.e;
        boolean forceCodeForRefreshToken = defaultOptions.f;
        boolean requestIdToken = defaultOptions.d;
        String serverClientId = defaultOptions.g;
        Account account = defaultOptions.c;
        String hostedDomain = defaultOptions.h;
        HashMap extensions = GoogleSignInOptions.O0(defaultOptions.i);
        String logSessionId = defaultOptions.j;
        scopes.add(GoogleSignInOptions.m);
        // When scope p is present, scope o is removed.
        if (scopes.contains(GoogleSignInOptions.p)) {
            Scope scope = GoogleSignInOptions.o;
            if (scopes.contains(scope)) {
                scopes.remove(scope);
            }
        }
        // With requestIdToken set, scope n is added unless an account is given and the scope set
        // is empty.
        if (requestIdToken && (account == null || !scopes.isEmpty())) {
            scopes.add(GoogleSignInOptions.n);
        }
        return new GoogleSignInOptions(3, new ArrayList<Scope>(scopes), account, requestIdToken,
                requestServerAuthCode, forceCodeForRefreshToken, serverClientId, hostedDomain, extensions, logSessionId);
    }

    public GoogleSignInOptionsFactory() {
        super(0);
    }
}
