package app.torlevel

import android.text.TextUtils
import bd.b_2
import bd.i_2
import com.android.billingclient.api.c0_2
import com.android.billingclient.api.f_2
import com.android.billingclient.api.n_2
import com.android.billingclient.api.p_2
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.u_2
import com.android.billingclient.api.x_2
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Unlike the details query, callbacks here are not checked against scope cancellation.
 */
internal suspend fun BillingManager.QueryPurchaseCoroutine(
    productType: String, onFailure: ((Int) -> Unit)?, queryPurchasesParams: p_2,
    onResult: ((List<Purchase>) -> Unit)?
) {
    val responseResult = withContext(Dispatchers.IO) {
        val deferred = CompletableDeferred<n_2>()
        val listener = f_2(deferred)
        // The queried type comes from queryPurchasesParams; productType only picks the handler
        // below.
        val queryType = queryPurchasesParams.a
        if (!billingClient.o()) {
            listener.a(c0_2.j, b_2.e)
        } else if (TextUtils.isEmpty(queryType)) {
            i_2.f("BillingClient", "Please provide a valid product type.")
            listener.a(c0_2.e, b_2.e)
        } else if (billingClient.s(
                x_2(billingClient, queryType, listener),
                30000L,
                u_2(listener, 0),
                billingClient.p()
            ) == null
        ) {
            listener.a(billingClient.r(), b_2.e)
        }
        deferred.await()
    }
    val responseCode = responseResult.a.a
    when (responseCode) {
        0 -> {
            // A successful query with no purchases is reported as -21.
            if (responseResult.b.isEmpty()) {
                onFailure?.invoke(-21)
                // 失败
            } else {
                // Only "subs" is handled; other types with purchases produce no callback.
                when (productType) {
                    "subs" -> handleSubPurchase(responseResult.b) {
                        onResult?.invoke(it)
                    }
                }
            }
        }

        else -> {
            onFailure?.invoke(responseCode)
        }
    }
}
