package user;

import com.belbera.customizechanger.app.MWApplication;
import com.belbera.customizechanger.bean.AccountInfo;
import com.belbera.customizechanger.manage.MWSharedPrefs;

import app.common.AccountManager;
import app.common.JsonUtils2;

/**
 * The signed-in user's profile as the other version's profile screens read and write it: nickname and avatar
 * live in W's stored account ({@link AccountManager}, preference "key_account_info"), the description, gender
 * and birthday in the app's preferences.
 */
public final class UserInfoStore {

    public static final UserInfoStore INSTANCE = new UserInfoStore();

    private AccountInfo account;

    private static MWSharedPrefs prefs() {
        return MWSharedPrefs.getInstance(MWApplication.instance);
    }

    /** Reads the stored account again (as W's AccountManager reads it at its start). */
    public void loadUserInfo() {
        account = null;
        if (AccountManager.isLoggedIn()) {
            try {
                account = (AccountInfo) JsonUtils2.fromJson(AccountInfo.class, prefs().getString("key_account_info", ""));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void refresh() {
        loadUserInfo();
    }

    // Read each time: the account changes with each sign-in and sign-out.
    private AccountInfo account() {
        loadUserInfo();
        return account;
    }

    public String getNickName() {
        AccountInfo info = account();
        return info == null || info.getNickname() == null ? "" : info.getNickname();
    }

    /** Keeps the new nickname in the stored account, as the login keeps it. */
    public void saveNickName(String nickName) {
        AccountInfo info = account();
        if (info == null) {
            return;
        }
        info.setNickname(nickName);
        prefs().putString2("key_account_info", JsonUtils2.toJson(info));
    }

    public String getAvatarUrl() {
        AccountInfo info = account();
        return info == null ? null : info.getHeadImgUrl();
    }

    public void updateAvatar(String path) {
        AccountInfo info = account();
        if (info == null) {
            return;
        }
        info.setHeadImgUrl(path);
        prefs().putString2("key_account_info", JsonUtils2.toJson(info));
    }

    public String getDesc() {
        String desc = prefs().getString("key_user_desc", "");
        return desc.isEmpty() ? null : desc;
    }

    public String getUserDesc() {
        return getDesc();
    }

    public void saveDesc(String desc) {
        prefs().putString2("key_user_desc", desc);
    }

    /** 1 and 2 name the two genders, 0 none chosen. */
    public int getGender() {
        return prefs().getInt(0, "user_gender");
    }

    public void saveGender(int gender) {
        prefs().putInt2(gender, "user_gender");
    }

    public String getBirthday() {
        return prefs().getString("user_birthday", "");
    }

    public void saveBirthday(String birthday) {
        prefs().putString2("user_birthday", birthday);
    }
}
