package user;

import android.content.SharedPreferences;

import com.belbera.customizechanger.app.MWApplication;
import com.belbera.customizechanger.bean.AccountInfo;
import com.belbera.customizechanger.manage.MWSharedPrefs;

import app.common.AccountManager;
import pay.PayManager;

/**
 * The signed-in user as the other version's screens read it: id, name and avatar of W's stored account
 * ({@link AccountManager}), the VIP standing ({@link PayManager}: a VIP order the server answered paid; it has no end, -1), and the
 * app's preferences where the profile marks are kept.
 */
public final class UserManager {

    private static UserManager instance;

    public final SharedPreferences preferences;
    public final SharedPreferences sharedPreferences;

    private UserManager() {
        preferences = MWSharedPrefs.getInstance(MWApplication.instance).preferences;
        sharedPreferences = preferences;
    }

    public static synchronized UserManager getInstance() {
        if (instance == null) {
            instance = new UserManager();
        }
        return instance;
    }

    public boolean isLogin() {
        return AccountManager.isLoggedIn();
    }

    private AccountInfo account() {
        return isLogin() ? AccountManager.getInstance().getAccountInfo() : null;
    }

    public String getUserId() {
        AccountInfo info = account();
        return info == null || info.getOpenId() == null ? "" : info.getOpenId();
    }

    public String getNickname() {
        AccountInfo info = account();
        return info == null ? null : info.getNickname();
    }

    public String getAvatar() {
        AccountInfo info = account();
        return info == null ? null : info.getHeadImgUrl();
    }

    public boolean isVip() {
        return PayManager.getInstance().isVip();
    }

    public boolean hasVip() {
        return isVip();
    }

    /** When the VIP standing ends: -1 for one that does not end, 0 for none. */
    public Long getVipExpireTime() {
        return isVip() ? -1L : 0L;
    }

    public Long getExpireTime() {
        return getVipExpireTime();
    }

    public void setNewUser(boolean newUser) {
        preferences.edit().putBoolean("is_new_user", newUser).apply();
    }
}
