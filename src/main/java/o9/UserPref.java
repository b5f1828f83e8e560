package o9;

import android.content.Context;

/** The user the VIP offer's progress belongs to (the last signed-in user id). */
public final class UserPref {
    private final android.content.SharedPreferences preferences;

    private UserPref(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("vip_promotion_user", Context.MODE_PRIVATE);
    }

    public static UserPref get(Context context) {
        return new UserPref(context);
    }

    public String getLastUserId() {
        return preferences.getString("key_last_user_id", "");
    }

    public void setLastUserId(String userId) {
        preferences.edit().putString("key_last_user_id", userId).apply();
    }
}
