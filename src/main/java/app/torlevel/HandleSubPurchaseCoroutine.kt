/*
 * Runs the singleton BillingManager's subscription handling on these purchases, then hands the
 * same list to the passed manager's listener.
 */
package app.torlevel

import android.content.Context
import com.android.billingclient.api.Purchase

internal suspend fun HandleSubPurchaseCoroutine(
    mContext: Context, activeSubList: List<Purchase>, callback: BillingManager
) {
    BillingManager.getInstance(mContext).handleSubPurchase(activeSubList) {
        callback.listener?.onPurchasesUpdated(activeSubList)
    }
}
