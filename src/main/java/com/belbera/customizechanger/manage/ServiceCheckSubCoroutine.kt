/*
 * Verifies a list of billing purchases with a receipt server and records the result in
 * SubscriptionChecker's shared state. The state is cleared first, and then each purchase is sent
 * in turn on the IO dispatcher. A purchase counts as active only when the reply is JSON with ret
 * equal to 200. The callback runs after the whole loop, not once per purchase.
 */
package com.belbera.customizechanger.manage

import app.api.ReceiptService
import com.android.billingclient.api.Purchase
import com.mw.torlevel.bean.PurchaseInfo
import com.belbera.customizechanger.app.MWApplication
import com.belbera.customizechanger.bean.SubCheckPurchase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.network.ApiClientConfig
import org.json.JSONObject

suspend fun serviceCheckSub(purchases: List<Purchase>, onResult: ((responseCode: Int?) -> Unit)?) {
    // Reset before the loop, so a call that verifies nothing leaves no earlier result behind.
    SubscriptionChecker.purchasing = false
    SubscriptionChecker.purchaseInfo = null
    for (purchase in purchases) {
        // The blocking execute call runs off the caller's thread; the loop waits for each reply
        // before sending the next.
        val response = withContext(Dispatchers.IO) {
            val subCheckPurchase = SubCheckPurchase().apply {
                pkg = MWApplication.instance.packageName
                originalJson = purchase.originalJson
                signature = purchase.signature
            }
            return@withContext try {
                val response = ApiClientConfig.getInstance().createService(ReceiptService::class.java)
                    .verifyReceipt(subCheckPurchase.pkg, subCheckPurchase.originalJson, subCheckPurchase.signature,
                        subCheckPurchase.deviceId, subCheckPurchase.appsflyerId, subCheckPurchase.tk, subCheckPurchase.gaid)
                    ?.execute()
                response?.body()?.string()
            } catch (e: Exception) {
                null
            }
        }
        if (response != null && response.isNotEmpty()) {
            val responseCode = try {
                JSONObject(response).getInt("ret")
            } catch (e: Exception) {
                null
            }
            if (responseCode == 200) {
                SubscriptionChecker.purchasing = true
                // With several verified purchases, the last one in the list is the one kept.
                SubscriptionChecker.purchaseInfo = PurchaseInfo(purchase)
            }
        }
    }
    // -21 reports that there was no purchase to check
    onResult?.invoke(if (purchases.isEmpty()) -21 else null)
}
