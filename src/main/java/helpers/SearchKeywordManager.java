package helpers;

import android.content.Context;
import android.content.SharedPreferences;

import com.belbera.customizechanger.app.MWApplication;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The search box's keyword (the word the search screen suggests), kept in the app's preferences; every listener
 * hears it when it is saved or read again ({@link #refresh()}).
 */
public final class SearchKeywordManager {
    public static final SearchKeywordManager INSTANCE = new SearchKeywordManager();
    private static final String PREFS = "search_keyword";

    public static final List<Function1<String, Unit>> listeners = new ArrayList<>();
    public static String keyword = "";

    private SearchKeywordManager() {
    }

    public void addListener(Function1<String, Unit> listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /** Reads the saved keyword again and tells the listeners. */
    public void refresh() {
        keyword = prefs().getString("key_keyword", "");
        notifyListeners();
    }

    public void saveKeyword(String word) {
        keyword = word != null ? word : "";
        prefs().edit().putString("key_keyword", keyword).apply();
        notifyListeners();
    }

    private static void notifyListeners() {
        for (Function1<String, Unit> listener : new ArrayList<>(listeners)) {
            listener.invoke(keyword);
        }
    }

    private static SharedPreferences prefs() {
        return MWApplication.appContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
