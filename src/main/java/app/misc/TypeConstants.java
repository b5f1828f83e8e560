package app.misc;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.app.MWApplication;

/**
 * App-wide constants and small helpers: the application, the languages the app is translated into,
 * and the page a paying user reaches from a premium entry.
 */
public final class TypeConstants {

    /**
     * The app's languages: display name, language code, country code. Language + country joined
     * is the value of R.string.mw_languageItem in that language's resources.
     */
    public static final String[][] languageTable = {
            {"English", "en", ""},
            {"简体中文", "zh", "CN"},
            {"繁體中文", "zh", "TW"},
            {"日本語", "ja", ""},
            {"한국어", "ko", ""},
            {"Español", "es", ""},
            {"Português", "pt", ""},
            {"Français", "fr", ""},
            {"Deutsch", "de", ""},
            {"Italiano", "it", ""},
            {"Русский", "ru", ""},
            {"العربية", "ar", ""},
            {"Türkçe", "tr", ""},
            {"Bahasa Indonesia", "in", ""},
            {"ไทย", "th", ""},
            {"Tiếng Việt", "vi", ""},
            {"हिन्दी", "hi", ""},
            {"Polski", "pl", ""},
            {"Nederlands", "nl", ""},
            {"Svenska", "sv", ""},
            {"Dansk", "da", ""},
            {"Suomi", "fi", ""},
            {"Norsk", "nb", ""},
            {"Čeština", "cs", ""},
            {"Ελληνικά", "el", ""},
            {"Magyar", "hu", ""},
            {"Română", "ro", ""},
            {"Українська", "uk", ""},
            {"Bahasa Melayu", "ms", ""},
    };

    public static Application get() {
        return MWApplication.instance;
    }

    /** The language the app's resources are shown in, as sent to the API ("en", "zhCN" ...). */
    public static String getCurrentLanguage() {
        String item = MWApplication.instance.getResources().getString(R.string.mw_languageItem);
        return TextUtils.isEmpty(item) ? "en" : item;
    }

    public static String getLanguage() {
        return getCurrentLanguage();
    }

    /** A paying user's premium entry: the store's page of the app's subscription. */
    public static void openPaidPage(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(
                "https://play.google.com/store/account/subscriptions?package=" + activity.getPackageName()));
        try {
            activity.startActivity(intent);
        } catch (Exception ignored) {
        }
    }

    /** A paying user without AI access signs in to have it. */
    public static void openLogin(Activity activity) {
        com.belbera.customizechanger.ui.activity.login.LoginActivity.Navigator.start(activity, new android.os.Bundle());
    }

    private TypeConstants() {}
}
