/*
 * Wraps a Play Billing client in one process-wide instance that connects on demand, caches product
 * details, starts purchase flows and acknowledges completed purchases. Purchase updates from the
 * client are handed to whatever PurchaseListener is stored in the mutable listener field at
 * callback time. Connection results reach callers through whenConnected, which removeProducts uses
 * before touching the cache. getLaunchBillingInfo reads only productCache, so it returns null for
 * any product that is not yet cached.
 */
package app.torlevel

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.acknowledgePurchase
import com.mw.torlevel.bean.BillingFlowDetail
import com.mw.torlevel.bean.LaunchBillingInfo
import com.mw.torlevel.bean.ProductInfo
import com.mw.torlevel.bean.SkuInfo
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BillingManager(context: Context) {

    companion object {
        @Volatile
        private var instance: BillingManager? = null

        /**
         * The volatile read skips the lock once an instance exists, and the second check inside
         * synchronized stops two racing threads from each building a client; the application
         * context is kept so no Activity is held.
         */
        fun getInstance(context: Context): BillingManager {
            return instance ?: synchronized(this) {
                instance ?: BillingManager(context.applicationContext).also {
                    instance = it
                }
            }
        }

        /**
         * For in-app products it returns the cached details with an empty offer token. Otherwise
         * it first tries the key basePlanId + offerId, which is plain string concatenation (for
         * example "monthly" + "trial" gives "monthlytrial"), then basePlanId alone. It returns
         * null when the product or both offers are missing.
         */
        fun getLaunchBillingInfo(
            billingManager: BillingManager,
            detail: BillingFlowDetail
        ): LaunchBillingInfo? {
            val productInfo = billingManager.productCache[detail.productId]
            return if (detail.type == BillingClient.ProductType.INAPP) {
                productInfo?.let {
                    LaunchBillingInfo(it.productDetails, "")
                }
            } else {
                // Prefer the specific offer, fall back to the base plan
                val offerDetails = productInfo?.offerMap?.get(detail.basePlanId + detail.offerId)
                    ?: productInfo?.offerMap?.get(detail.basePlanId)
                // The !! cannot fail here because a non-null offerDetails means productInfo was
                // non-null.
                offerDetails?.let { LaunchBillingInfo(productInfo!!.productDetails, it.offerToken) }
            }
        }

        /**
         * Starts the billing flow for the activity. Shows the Play purchasing dialog. When purchase
         * flow completes the [PurchasesUpdatedListener] will receive the result.
         *
         * @param [activity] the client activity that starts the billing flow.
         * @param [productDetails] Product details for Sku.
         * @param [offerToken] Offer Token for [productDetails].
         */
        fun launchBillingFlow(
            billingManager: BillingManager,
            activity: Activity,
            productDetails: ProductDetails,
            offerToken: String,
            onResult: ((responseCode: Int) -> Unit)?
        ) {
            val productDetailsParamsList = listOf(
                BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(productDetails)
                    .setOfferToken(offerToken)
                    .build()
            )
            // Build the billing params.
            val billingFlowParams: BillingFlowParams =
                BillingFlowParams.newBuilder().setProductDetailsParamsList(
                    productDetailsParamsList
                ).build()
            val billingResult: BillingResult =
                billingManager.billingClient.launchBillingFlow(activity, billingFlowParams)
            val responseCode = billingResult.responseCode
            // Only a failed launch is reported through onResult; after an OK launch the outcome
            // arrives later through the PurchasesUpdatedListener set up in init.
            if (responseCode != BillingClient.BillingResponseCode.OK) {
                onResult?.invoke(responseCode)
            }
        }
    }

    @JvmField val mainHandler: Handler = Handler(Looper.getMainLooper())
    @JvmField val scope: CoroutineScope = MainScope()
    @JvmField val productCache: ConcurrentHashMap<String, ProductInfo> = ConcurrentHashMap()
    @JvmField val billingClient: BillingClient
    @JvmField var listener: PurchaseListener? = null

    init {
        // The listener field is read on each callback, so a PurchaseListener can be set or
        // replaced after construction; while it is null, results are dropped.
        val purchaseListener = object : PurchasesUpdatedListener {
            override fun onPurchasesUpdated(
                billingResult: BillingResult,
                purchases: MutableList<Purchase>?
            ) {
                // A non-OK code, or OK with a null purchase list, is reported to onBillingError.
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
                    listener?.onPurchasesUpdated(purchases)
                } else {
                    listener?.onBillingError(billingResult.responseCode)
                }
            }
        }
        billingClient = BillingClient.newBuilder(context)
            .enablePendingPurchases()
            .setListener(purchaseListener)
            .build()
    }

    /**
     * Purchases are handled one at a time in order, and each acknowledgement suspends on the IO
     * dispatcher before the next begins. Only PURCHASED items reach the callback, and only if they
     * were already acknowledged or their acknowledgement returned OK; failed acknowledgements are
     * left out without an error. An empty input yields an empty list.
     */
    suspend fun handleSubPurchase(
        purchases: List<Purchase>,
        listener: ((purchases: List<Purchase>) -> Unit)?
    ) {
        val validPurchases = arrayListOf<Purchase>()
        for (purchase in purchases) {
            // Pending purchases are skipped; unacknowledged ones are acknowledged first
            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                if (purchase.isAcknowledged) {
                    validPurchases.add(purchase)
                } else {
                    val params = AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.purchaseToken)
                    val ackPurchaseResult = withContext(Dispatchers.IO) {
                        billingClient.acknowledgePurchase(params.build())
                    }
                    if (ackPurchaseResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        validPurchases.add(purchase)
                    }
                }
            }
        }
        listener?.invoke(validPurchases)
    }

    /**
     * When the feature check does not return OK, for example because the client is not connected,
     * this returns false.
     */
    fun isBillingReady(): Boolean {
        // Requires a connected client that supports subscriptions
        return billingClient.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS).responseCode ==
            BillingClient.BillingResponseCode.OK
    }

    fun whenConnected(onConnected: () -> Unit, onError: (responseCode: Int) -> Unit) {
        // When the client is already ready, onConnected runs synchronously on the caller's thread.
        // Otherwise both callbacks are posted to the main thread once setup finishes.
        if (billingClient.isReady) {
            onConnected()
        } else {
            billingClient.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    mainHandler.post {
                        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                            onConnected()
                        } else {
                            onError(billingResult.responseCode)
                        }
                    }
                }

                // A later disconnect triggers nothing here, so the next whenConnected call has to
                // start a new connection.
                override fun onBillingServiceDisconnected() {
                }
            })
        }
    }

    fun removeProducts(
        skus: List<SkuInfo>, scope: CoroutineScope,
        onDetailsError: (() -> Unit)?,
        onDetailsResult: ((responseCode: Int) -> Unit)?
    ) {
        // Cache entries are removed only after connecting, so the old details stay available if
        // connection fails. A connection error code goes to onDetailsResult, not to
        // onDetailsError. The scope parameter shadows the class field.
        whenConnected({
            skus.onEach {
                productCache.remove(it.productId)
            }
            scope.launch {
                QuerySkuDetailsCoroutine(
                    scope,
                    skus,
                    onDetailsResult,
                    onDetailsError
                )
            }
        }, { onDetailsResult?.invoke(it) })
    }

    /**
     * Receives results forwarded from the client's purchase listener: the full purchase list on
     * OK, otherwise the response code.
     */
    interface PurchaseListener {
        fun onPurchasesUpdated(purchases: List<Purchase>)

        fun onBillingError(responseCode: Int)
    }
}
