/*
 * Holds the signed-in account as a lazily created process-wide singleton. Signed-in state is
 * worked out on each call from whether the stored token preference is non-empty. The constructor
 * reads and parses the stored account JSON only when that check passes, so a manager created
 * before sign-in keeps a null account. The Context-taking checks ignore their argument.
 */
package app.common;

import android.util.LongSparseArray;

import com.belbera.customizechanger.app.MWApplication;
import com.belbera.customizechanger.bean.AccountInfo;
import com.belbera.customizechanger.manage.MWSharedPrefs;

public final class AccountManager {

    /**
     * Volatile so that the double-checked locking in getInstance hands other threads a fully
     * constructed manager.
     */
    public static volatile AccountManager instance;
    public AccountInfo accountInfo = null;
    public LongSparseArray<AccountListener> loginListeners = new LongSparseArray<>();

    public static AccountManager getInstance() {
        if (instance == null) {
            synchronized (AccountManager.class) {
                if (instance == null) {
                    instance = new AccountManager();
                }
            }
        }
        return instance;
    }

    public AccountManager() {
        if (isLoggedIn()) {
            String infoJson = MWSharedPrefs.getInstance(MWApplication.instance)
                    .getString("key_account_info", "");
            AccountInfo accountInfo = null;
            try {
                // An empty string yields null from Gson, and malformed JSON throws and is only
                // logged; either way accountInfo stays null and construction does not fail.
                accountInfo = (AccountInfo) JsonUtils2.fromJson(AccountInfo.class, infoJson);
            } catch (Exception e) {
                e.printStackTrace();
            }
            this.accountInfo = accountInfo;
        }
    }

    public final static boolean isLoggedIn() {
        String token = MWSharedPrefs.getInstance(MWApplication.instance).getString("key_token", "");
        // Any non-empty token counts as signed in, and a missing key reads as the empty default,
        // which means signed out.
        return token.length() > 0;
    }

    /** The same check, in the form the other version's search pages call it. */
    public final boolean isLoggedIn(android.content.Context context) {
        return isLoggedIn();
    }

    /** The account can search (signed in), as the sectioned search page asks it. */
    public final boolean isAvailable(android.content.Context context) {
        return isLoggedIn();
    }

    public final boolean isLogin(android.content.Context context) {
        return isLoggedIn();
    }

    /**
     * Returns the account parsed at construction; it is null if there was no token then or the
     * stored JSON failed to parse.
     */
    public final AccountInfo getAccountInfo() {
        AccountInfo accountInfo = this.accountInfo;
        if (accountInfo != null) {
            accountInfo.toString();
        }
        return this.accountInfo;
    }

    public static interface AccountListener {
        void onSuccess();

        void onCancel();

        void onComplete();
    }
}
