package app.torlevel

import bd.i_2
import bd.s_2
import com.android.billingclient.api.c0_2
import com.android.billingclient.api.e_2
import com.android.billingclient.api.i0_2
import com.android.billingclient.api.j0_2
import com.android.billingclient.api.l_2
import com.android.billingclient.api.o_2
import com.mw.torlevel.bean.OneTimeSkuDetails
import com.mw.torlevel.bean.PricingPhaseDetail
import com.mw.torlevel.bean.ProductInfo
import com.mw.torlevel.bean.SkuInfo
import com.mw.torlevel.bean.SubsOfferDetails
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Maps each SkuInfo to a product entry, queries details off the main thread, fills productCache,
 * then reports through the callbacks: -2 when no entry qualifies, -20 when the cache ends up
 * empty, otherwise the non-zero response code.
 */
internal suspend fun BillingManager.QuerySkuDetailsCoroutine(
    scope: CoroutineScope, skuList: List<SkuInfo>,
    onFailure: ((Int) -> Unit)?, onSuccess: (() -> Unit)?
) {
    val skusWith = mutableListOf<o_2.b_2>()
    skuList.forEach {
        // Subscription entries are added only while isBillingReady() holds; one-time entries are
        // always added, and any other type is dropped.
        if (it.type == "subs" && isBillingReady()) {
            skusWith
                .add(
                    o_2.b_2.a_2()
                        .apply {
                            this.a = it.productId
                            b = "subs"
                        }
                        .a()
                )
        } else if (it.type == "inapp") {
            skusWith
                .add(
                    o_2.b_2.a_2()
                        .apply {
                            this.a = it.productId
                            b = "inapp"
                        }
                        .a()
                )
        }
    }
    // Reached when every item was dropped or the input list was empty.
    if (skusWith.isEmpty()) {
        onFailure?.invoke(-2)
        return
    }
    val queryProductDetailsParams = o_2.a_2()
    if (skusWith.isEmpty()) {
        throw IllegalArgumentException("Product list cannot be empty.")
    }
    // play_pass_subs 不参与商品类型一致性校验
    val productTypes = HashSet<String>()
    skusWith.forEach {
        if ("play_pass_subs" != it.b) {
            productTypes.add(it.b)
        }
    }
    // Mixing "subs" and "inapp" entries throws here instead of calling onFailure, so callers must
    // pass a single type per call.
    if (productTypes.size > 1) {
        throw IllegalArgumentException("All products should be of the same product type.")
    }
    queryProductDetailsParams.a = s_2.y(skusWith)
    val productDetailsResult = withContext(Dispatchers.IO) {
        val params = o_2(queryProductDetailsParams)
        val deferred = CompletableDeferred<l_2>()
        val listener = e_2(deferred)
        // Every branch that calls the listener directly passes an empty list, so the await below
        // still returns.
        if (!billingClient.o()) {
            listener.a(c0_2.j, ArrayList())
        } else if (!billingClient.o) {
            i_2.f("BillingClient", "Querying product details is not supported.")
            listener.a(c0_2.o, ArrayList())
        } else if (billingClient.s(
                i0_2(billingClient, params, listener),
                30000L,
                j0_2(listener),
                billingClient.p()
            ) == null
        ) {
            listener.a(billingClient.r(), ArrayList())
        }
        deferred.await()
    }
    val responseCode = productDetailsResult.a.a
    when (responseCode) {
        0 -> {
            // A null list is treated like an empty one: nothing is cached.
            productDetailsResult.b?.forEach { productDetails ->
                ProductInfo(productDetails).also { productInfo ->
                    productDetails.apply {
                        if (d == "subs") {
                            h?.forEach {
                                val pricingPhases = CopyOnWriteArrayList<PricingPhaseDetail>()
                                it.d.a.forEach { pricingPhase ->
                                    pricingPhases.add(
                                        PricingPhaseDetail(
                                            pricingPhase.c,
                                            pricingPhase.b,
                                            pricingPhase.e,
                                            pricingPhase.a,
                                            pricingPhase.d,
                                            pricingPhase.f
                                        )
                                    )
                                    runCatching { }
                                }
                                val subsOfferDetails = SubsOfferDetails(
                                    it.a,
                                    it.b ?: "",
                                    it.c,
                                    pricingPhases,
                                    it.e
                                )
                                subsOfferDetails.toString()
                                // Offers are keyed by base plan id joined to offer id, e.g.
                                // "monthly" + "trial" gives "monthlytrial"; a repeated pair
                                // overwrites the earlier offer.
                                productInfo.offerMap[subsOfferDetails.basePlanId +
                                        subsOfferDetails.offerId] =
                                    subsOfferDetails
                            }

                        } else if (d == "inapp") {
                            a()?.also {
                                // Uses the same key as productCache below.
                                productInfo.offerMap[c] = SubsOfferDetails(
                                    oneTimeSkuDetails =
                                    OneTimeSkuDetails(
                                        it.a,
                                        it.c,
                                        it.b
                                    )
                                )
                            }
                        }
                    }.apply {
                        // Entries are only added or overwritten, never cleared, so earlier queries
                        // stay cached.
                        productCache[c] = productInfo
                    }
                }
            }
            productCache.size
            when {
                // Because of that, -20 is reported only when no query has ever cached a product.
                productCache.isEmpty() -> {
                    // Callbacks are skipped once the caller's scope is cancelled.
                    if (scope.isActive) {
                        onFailure?.invoke(-20)
                    }
                }

                else -> {
                    if (scope.isActive) {
                        onSuccess?.invoke()
                    }
                }
            }
        }

        else -> {
            if (scope.isActive) {
                onFailure?.invoke(responseCode)
            }
        }
    }
}
