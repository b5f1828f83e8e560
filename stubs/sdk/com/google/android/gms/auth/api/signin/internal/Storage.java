/* Stand-in for Google Sign-In (play-services-auth): where the last signed-in account is kept (a preferences
   file of the app). Called members only. */
package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public class Storage {
    private static Storage instance;
    private final SharedPreferences prefs;

    private Storage(Context context) {
        prefs = context.getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE);
    }

    public static synchronized Storage getInstance(Context context) {
        if (instance == null) {
            instance = new Storage(context.getApplicationContext());
        }
        return instance;
    }

    public synchronized GoogleSignInAccount getSavedDefaultGoogleSignInAccount() {
        String id = prefs.getString("id", null);
        if (id == null) {
            return null;
        }
        String photo = prefs.getString("photoUrl", null);
        return new GoogleSignInAccount(id, prefs.getString("email", null), prefs.getString("displayName", null),
                photo == null ? null : Uri.parse(photo));
    }

    /**
     * Keeps only the id, e-mail, display name and photo URL as separate keys; a real signed-in
     * account also carries tokens and granted scopes, which are not kept here.
     */
    synchronized void save(GoogleSignInAccount account) {
        prefs.edit().putString("id", account.getId()).putString("email", account.getEmail())
                .putString("displayName", account.getDisplayName())
                .putString("photoUrl", account.getPhotoUrl() == null ? null : account.getPhotoUrl().toString()).apply();
    }

    public synchronized void clear() {
        prefs.edit().clear().apply();
    }
}
