/*
 * Fetches Play Billing product details for the given SKUs and stores each product in productCache,
 * keyed by product id. The SKUs are first turned into typed query products and checked to share
 * one product type. They are then sent through queryProductDetailsAsync, whose callback becomes a
 * suspension on the IO dispatcher. Each subscription offer or one-time price is copied into the
 * product's offerMap before the product is cached. At most one of onFailure or onSuccess then
 * runs; apart from the early -2 return, a callback runs only while the passed scope is active.
 */
package app.torlevel

import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.ProductDetailsResult
import com.android.billingclient.api.QueryProductDetailsParams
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

internal suspend fun BillingManager.QuerySkuDetailsCoroutine(
    scope: CoroutineScope, skuList: List<SkuInfo>,
    onFailure: ((Int) -> Unit)?, onSuccess: (() -> Unit)?
) {
    val skusWith = mutableListOf<QueryProductDetailsParams.Product>()
    skuList.forEach {
        // Subscription SKUs are queried only when isBillingReady() is true, while inapp SKUs are
        // always added. SKUs of any other type are dropped without notice.
        if (it.type == "subs" && isBillingReady()) {
            skusWith
                .add(
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(it.productId)
                        .setProductType("subs")
                        .build()
                )
        } else if (it.type == "inapp") {
            skusWith
                .add(
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(it.productId)
                        .setProductType("inapp")
                        .build()
                )
        }
    }
    // Reached when every SKU was filtered out, including when the input list is empty. This -2
    // report ignores scope.isActive.
    if (skusWith.isEmpty()) {
        onFailure?.invoke(-2)
        return
    }
    val queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
    if (skusWith.isEmpty()) {
        throw IllegalArgumentException("Product list cannot be empty.")
    }
    // play_pass_subs 不参与商品类型一致性校验
    val productTypes = HashSet<String>()
    // Only subs and inapp are ever added, so a list mixing both makes productTypes {subs, inapp}.
    // For example, one subs and one inapp SKU with billing ready throws below rather than
    // reporting through onFailure.
    skusWith.forEach {
        if ("play_pass_subs" != it.productType) {
            productTypes.add(it.productType)
        }
    }
    if (productTypes.size > 1) {
        throw IllegalArgumentException("All products should be of the same product type.")
    }
    queryProductDetailsParams.setProductList(skusWith)
    // The listener completes the deferred, so the coroutine stays suspended until Play Billing
    // calls back. The result is then handled back in the caller's context.
    val productDetailsResult = withContext(Dispatchers.IO) {
        val params = queryProductDetailsParams.build()
        val deferred = CompletableDeferred<ProductDetailsResult>()
        val listener = ProductDetailsResponseListener { result, list -> deferred.complete(ProductDetailsResult(result, list)) }
        billingClient.queryProductDetailsAsync(params, listener)
        deferred.await()
    }
    val responseCode = productDetailsResult.billingResult.responseCode
    when (responseCode) {
        0 -> {
            // A null productDetailsList adds nothing to the cache.
            productDetailsResult.productDetailsList?.forEach { productDetails ->
                ProductInfo(productDetails).also { productInfo ->
                    productDetails.apply {
                        if (productType == "subs") {
                            subscriptionOfferDetails?.forEach {
                                // The phases keep the order of pricingPhaseList.
                                val pricingPhases = CopyOnWriteArrayList<PricingPhaseDetail>()
                                it.pricingPhases.pricingPhaseList.forEach { pricingPhase ->
                                    pricingPhases.add(
                                        PricingPhaseDetail(
                                            pricingPhase.priceCurrencyCode,
                                            pricingPhase.priceAmountMicros,
                                            pricingPhase.billingCycleCount,
                                            pricingPhase.formattedPrice,
                                            pricingPhase.billingPeriod,
                                            pricingPhase.recurrenceMode
                                        )
                                    )
                                    runCatching { }
                                }
                                val subsOfferDetails = SubsOfferDetails(
                                    it.basePlanId,
                                    it.offerId ?: "",
                                    it.offerToken,
                                    pricingPhases,
                                    it.offerTags
                                )
                                subsOfferDetails.toString()
                                // The key joins basePlanId and offerId with no separator, and a
                                // null offerId became empty. So a base plan "monthly" is keyed
                                // "monthly", and its offer "trial" is keyed "monthlytrial". A
                                // later offer with the same joined key replaces the earlier one.
                                productInfo.offerMap[subsOfferDetails.basePlanId +
                                        subsOfferDetails.offerId] =
                                    subsOfferDetails
                            }

                        } else if (productType == "inapp") {
                            oneTimePurchaseOfferDetails?.also {
                                // A one-time product gets a single entry keyed by its productId
                                // and built from price fields only.
                                productInfo.offerMap[productId] = SubsOfferDetails(
                                    oneTimeSkuDetails =
                                    OneTimeSkuDetails(
                                        it.formattedPrice,
                                        it.priceCurrencyCode,
                                        it.priceAmountMicros
                                    )
                                )
                            }
                        }
                    }.apply {
                        // This runs for every returned product, even one whose offers were null,
                        // and replaces any earlier cache entry with the same productId.
                        productCache[productId] = productInfo
                    }
                }
            }
            productCache.size
            when {
                // This function never clears productCache. An empty response still counts as
                // success if the cache held entries before this call.
                productCache.isEmpty() -> {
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
            // A non-zero code from the details query is passed on unchanged.
            if (scope.isActive) {
                onFailure?.invoke(responseCode)
            }
        }
    }
}
