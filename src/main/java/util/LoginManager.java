package util;

import com.belbera.customizechanger.app.MWApplication;
import com.belbera.customizechanger.bean.AccountInfo;
import com.belbera.customizechanger.manage.MWSharedPrefs;

import app.common.AccountManager;
import app.common.JsonUtils2;
import pay.PayManager;

/**
 * The signed-in state as the other version's screens ask it; W's {@link AccountManager} holds the account and
 * {@link PayManager} the VIP standing (a VIP order the server answered paid).
 */
public final class LoginManager {

    private static final LoginManager instance = new LoginManager();

    public static LoginManager getInstance() {
        return instance;
    }

    public boolean isLoggedIn() {
        return AccountManager.isLoggedIn();
    }

    public boolean isLogin() {
        return isLoggedIn();
    }

    public boolean isVip() {
        return PayManager.getInstance().isVip();
    }

    /** Reads the stored account again (signed out: none). */
    public void refresh() {
        AccountInfo info = null;
        if (isLoggedIn()) {
            String json = MWSharedPrefs.getInstance(MWApplication.instance).getString("key_account_info", "");
            try {
                info = (AccountInfo) JsonUtils2.fromJson(AccountInfo.class, json);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        AccountManager.getInstance().accountInfo = info;
    }
}
