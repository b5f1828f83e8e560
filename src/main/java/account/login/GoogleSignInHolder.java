package account.login;

import common.FunctionLauncher;
import lang.LazyValue;

public final class GoogleSignInHolder {
    /**
     * Built on first access by GoogleSignInOptionsFactory and then reused.
     */
    public static final LazyValue googleOptions = FunctionLauncher.lazy(GoogleSignInOptionsFactory.INSTANCE);
}
