/*
 * Asks Play Billing for the user's current purchases and suspends on the IO dispatcher until the
 * async listener answers. It then sends the result to onResult or onFailure.
 */
package app.torlevel

import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesResult
import com.android.billingclient.api.QueryPurchasesParams
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun BillingManager.QueryPurchaseCoroutine(
    productType: String, onFailure: ((Int) -> Unit)?, queryPurchasesParams: QueryPurchasesParams,
    onResult: ((List<Purchase>) -> Unit)?
) {
    val responseResult = withContext(Dispatchers.IO) {
        val deferred = CompletableDeferred<PurchasesResult>()
        val listener = PurchasesResponseListener { result, list -> deferred.complete(PurchasesResult(result, list)) }
        billingClient.queryPurchasesAsync(queryPurchasesParams, listener)
        deferred.await()
    }
    val responseCode = responseResult.billingResult.responseCode
    when (responseCode) {
        0 -> {
            // A response of 0 (BillingResponseCode.OK) with no purchases is reported as -21. It is
            // not passed to onResult as an empty list.
            if (responseResult.purchasesList.isEmpty()) {
                onFailure?.invoke(-21)
                // 失败
            } else {
                // Only the subs type is handled here, so for any other productType a non-empty
                // result reaches neither callback.
                when (productType) {
                    "subs" -> handleSubPurchase(responseResult.purchasesList) {
                        // onResult receives whatever list handleSubPurchase passes to this block,
                        // which is not necessarily the full purchasesList.
                        onResult?.invoke(it)
                    }
                }
            }
        }

        else -> {
            // Any code other than 0 is passed through unchanged.
            onFailure?.invoke(responseCode)
        }
    }
}
