package vip;

import app.common.AccountManager;

/**
 * The user's standing for the AI and premium features beyond a store subscription: callers send a
 * user who is not VIP here to the login screen, so it holds while an account is signed in.
 */
public final class VipManager {

    private static final VipManager instance = new VipManager();

    public static VipManager getInstance() {
        return instance;
    }

    public final boolean isVip() {
        return AccountManager.isLoggedIn();
    }
}
