/*
 * Works out whether data collection is on by default for a named instance, and keeps the answer in
 * a mutable flag. On API 24 and later it reads from device-protected storage. A value saved in
 * shared preferences wins first, then the manifest meta-data, and true is the default when neither
 * has the key.
 */
package firebase.datacollection;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Build;

import datastore.DataStore;

import compat.ActivityCompatBase;

public final class DataCollectionConfig {
    public final Context context;
    public final DataStore dataStore;
    public boolean dataCollectionEnabled;

    public DataCollectionConfig(Context context2, String str, DataStore deferredProxy) {
        int sdkInt = Build.VERSION.SDK_INT;
        // On API 24+ the stored context is the device-protected one, whose preferences can be read
        // before the user unlocks the device.
        if (sdkInt >= 24) {
            Object deviceProtectedStorageContext = ActivityCompatBase.lock;
            if (sdkInt >= 24) {
                context2 = ActivityCompatBase.Api24.deviceProtectedContext(context2);
            } else {
                context2 = null;
            }
        }
        this.context = context2;
        // The file name includes the instance name, so each name gets its own preferences file.
        SharedPreferences sharedPreferences = context2.getSharedPreferences("com.google.firebase.common.prefs:" + str, 0);
        this.dataStore = deferredProxy;
        boolean contains = sharedPreferences.contains("firebase_data_collection_default_enabled");
        boolean z = true;
        if (contains) {
            z = sharedPreferences.getBoolean("firebase_data_collection_default_enabled", true);
        } else {
            try {
                PackageManager packageManager = context2.getPackageManager();
                if (packageManager != null) {
                    // Flag 128 is PackageManager.GET_META_DATA; without it metaData would come
                    // back null.
                    ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context2.getPackageName(), 128);
                    if (applicationInfo != null) {
                        BaseBundle metaData = applicationInfo.metaData;
                        if (metaData != null && metaData.containsKey("firebase_data_collection_default_enabled")) {
                            z = applicationInfo.metaData.getBoolean("firebase_data_collection_default_enabled");
                        }
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
            }
        }
        this.dataCollectionEnabled = z;
    }
}
