/*
 * Combines a local override provider and a remote settings provider, both built from the Firebase
 * app's context and application info. The remote provider fetches with the blocking dispatcher,
 * works on the background dispatcher, and persists to a preferences store on the application
 * context. samplingRate asks the local provider first, then the remote one, then uses 1.0.
 * updateSettings refreshes the local provider, then the remote one.
 */
package app.sessions

import android.content.Context
import com.google.firebase.FirebaseApp
import datastore.DataStores
import installations.InstallationsApi
import session.ApplicationInfoFactory
import session.SessionStorageKeys
import kotlin.coroutines.CoroutineContext

class SessionsSettings internal constructor(
    firebaseApp: FirebaseApp,
    blockingDispatcher: CoroutineContext,
    backgroundDispatcher: CoroutineContext,
    installations: InstallationsApi
){
    private val localOverrideSettings: SettingsProvider
    private val remoteSettings: SettingsProvider

    /**
     * Both providers are built once, here. The same appInfo goes to the fetcher and to
     * RemoteSettings, so both use the same application info.
     */
    init {
        val applicationContext = firebaseApp.applicationContext
        val appInfo = ApplicationInfoFactory.getApplicationInfo(firebaseApp)
        val localOverride = LocalOverrideSettings(applicationContext)
        val remoteSettingsFetcher = RemoteSettingsFetcher(appInfo, blockingDispatcher)
        val dataStore2 = applicationContext.settingsDataStore
        val remote = RemoteSettings(
            backgroundDispatcher,
            installations,
            appInfo,
            remoteSettingsFetcher,
            dataStore2
        )
        localOverrideSettings = localOverride
        remoteSettings = remote
    }

    // local override first, then remote; a rate outside 0..1 is ignored
    val samplingRate: Double
        get() {
            // For example, a local value of 1.5 is skipped and a remote 0.25 is used. If both are
            // null or out of range, the result is 1.0.
            return localOverrideSettings.samplingRate?.takeIf { it in 0.0..1.0 }
                ?: remoteSettings.samplingRate?.takeIf { it in 0.0..1.0 }
                ?: 1.0
        }

    suspend fun updateSettings() {
        // The updates run one after another, so the remote update starts only after the local one
        // returns.
        localOverrideSettings.updateSettings()
        remoteSettings.updateSettings()
    }

    companion object {
        /**
         * Declared once as a Context extension, so every lookup through it uses the store named by
         * SETTINGS_STORE_NAME.
         */
        private val Context.settingsDataStore by
            DataStores.preferencesStore(SessionStorageKeys.SETTINGS_STORE_NAME)
    }
}
