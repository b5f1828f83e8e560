/*
 * Thin typed wrapper over a SharedPreferences instance that must be assigned before any call, or
 * every method throws NullPointerException. Writes use apply, so memory is updated at once and the
 * data is saved in the background.
 */
package app.permission;

import android.content.SharedPreferences;

public abstract class PreferenceStore {

  public SharedPreferences preferences;

  public final void putString2(String key, String value) {
    preferences.edit().putString(key, value).apply();
  }

  public final String getString(String key, String defValue) {
    return preferences.getString(key, defValue);
  }

  /**
   * The long and int methods take the value before the key, unlike the string and boolean ones.
   */
  public final void putLong2(long value, String key) {
    preferences.edit().putLong(key, value).apply();
  }

  public final void putInt2(int value, String key) {
    preferences.edit().putInt(key, value).apply();
  }

  public final int getInt(int defValue, String key) {
    return preferences.getInt(key, defValue);
  }

  public final void putBoolean2(String key, boolean value) {
    preferences.edit().putBoolean(key, value).apply();
  }

  public final boolean getBoolean(String key, boolean defValue) {
    return preferences.getBoolean(key, defValue);
  }
}
