/*
 * Listens for the connectivity broadcast and, for each one, reads the current network state
 * through ReportHolder and hands it to setState.
 */
package app.net

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import app.executor.ReceiverContext
import app.logging.LogManager

/**
 *   Tracks network state changes on the device through connectivity broadcasts.
 */
class NetworkChangeReceiver(
    context: Context,
    receiverContext: ReceiverContext
) : RecordStore(context, receiverContext) {

    val connectivityManager: ConnectivityManager

    init {
        // appContext comes from the base class, so the service is looked up once, at construction.
        connectivityManager =
            appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    override fun createIntentFilter(): IntentFilter {
        return IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
    }

    override fun handleIntent(intent: Intent) {
        // Other actions return early, without logging and without a state change.
        if (intent.action != ConnectivityManager.CONNECTIVITY_ACTION) {
            return
        }

        LogManager.get().debug(ReportHolder.TAG, "Network broadcast received")
        setState(networkState)
    }

    /**
     * This is recomputed on every access, so each broadcast reports the state at that moment.
     */
    override val networkState: Any?
        get() = ReportHolder.readNetworkState(connectivityManager)
}
