/*
 * Handles the result of a product query for the subscribe screen. On success it reads the
 * BillingManager singleton's product cache, fills in each product's recurring price, picks the
 * selected product, stores a "subs" BillingFlowDetail for it on the view and binds it. With
 * several products it also refills the SKU list adapter. A failed query, or a success whose lookup
 * finds nothing, ends in onQueryFailed, which only dismisses loading and shows the content.
 */
package app.subscribe;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mw.torlevel.bean.BillingFlowDetail;
import com.mw.torlevel.bean.ProductInfo;
import com.belbera.customizechanger.bean.SubProductDetailInfo;
import com.belbera.customizechanger.ui.activity.subscribe.impl.SubscribeActivityView;

import app.torlevel.BillingManager;
import app.torlevel.ProductQueryCallback;
import app.sku.SkuAdapter;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class BillingCallback implements ProductQueryCallback {
    public final SubscribeActivityView view;

    public BillingCallback(SubscribeActivityView view) {
        this.view = view;
    }

    @Override
    public final void onQueryFailed() {
        view.dismissLoading();
        view.showContentDelayed();
        view.getClass();
    }

    @Override
    public final void onQuerySuccess() {
        String tag = view.TAG;
        BillingManager.Companion provider = BillingManager.Companion;
        Activity activity = view.activity;
        Intrinsics.checkNotNullExpressionValue(activity, "context");
        // Prices come from this shared cache keyed by item id, so a product whose id is absent
        // keeps its current formattedPrice.
        ConcurrentHashMap<String, ProductInfo> skus = provider.getInstance(activity).productCache;
        SubscribeActivityView view = this.view;
        view.getClass();
        Intrinsics.checkNotNullParameter(skus, "skus");
        // Only the lookup for the last product survives the loop, so the success path needs that
        // product's id in the cache; an empty product list leaves the result null and falls
        // through to onQueryFailed.
        Iterator<SubProductDetailInfo> it = view.products.iterator();
        ProductInfo productInfo = null;
        while (it.hasNext()) {
            productInfo = skus.get(it.next().getItemId());
        }
        if (productInfo != null) {
            // A single product is selected automatically and its detail bound, without filling the
            // list adapter or calling showContentDelayed.
            if (this.view.products.size() == 1) {
                SubProductDetailInfo info = this.view.products.get(0);
                this.view.selectedPosition = 0;
                info.setSelected(true);
                ProductInfo skuInfo = skus.get(info.getItemId());
                // With no cached info for the only product nothing is bound, though loading is
                // still dismissed below.
                if (skuInfo != null) {
                    info.formattedPrice = SubscribeActivityView.getRecurringPrice(info, skuInfo);
                    if (info.isSelected()) {
                        String itemId = info.getItemId();
                        Intrinsics.checkNotNullExpressionValue(itemId, "info.itemId");
                        String basePlanId = info.basePlanId;
                        Intrinsics.checkNotNullExpressionValue(basePlanId, "info.basePlanId");
                        String offerId = info.offerId;
                        Intrinsics.checkNotNullExpressionValue(offerId, "info.offerId");
                        BillingFlowDetail billingFlowDetail = new BillingFlowDetail(itemId, basePlanId, offerId, "subs");
                        String formattedPrice = info.formattedPrice;
                        Intrinsics.checkNotNullExpressionValue(formattedPrice, "info.formattedPrice");
                        billingFlowDetail.formattedPrice = formattedPrice;
                        this.view.billingFlow = billingFlowDetail;
                    }
                    this.view.bindSubscriptionInfo(info);
                }
            } else {
                int i = 0;
                for (SubProductDetailInfo product : this.view.products) {
                    int next = i + 1;
                    if (i < 0) {
                        kotlin.collections.CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    ProductInfo skuInfo = skus.get(product.getItemId());
                    if (skuInfo != null) {
                        product.formattedPrice = SubscribeActivityView.getRecurringPrice(product, skuInfo);
                    }
                    // If several products are marked selected, the last one wins; for example, A,
                    // B, C with only B marked sets selectedPosition to 1.
                    if (product.isSelected()) {
                        this.view.selectedPosition = i;
                    }
                    i = next;
                }
                // Falls back to the first product only when the position is still -1; a position
                // left from earlier is kept.
                if (this.view.selectedPosition == -1) {
                    this.view.selectedPosition = 0;
                    this.view.products.get(0).setSelected(true);
                }
                SubProductDetailInfo curProduct = this.view.products.get(this.view.selectedPosition);
                String itemId = curProduct.getItemId();
                Intrinsics.checkNotNullExpressionValue(itemId, "curProduct.itemId");
                String basePlanId = curProduct.basePlanId;
                Intrinsics.checkNotNullExpressionValue(basePlanId, "curProduct.basePlanId");
                String offerId = curProduct.offerId;
                Intrinsics.checkNotNullExpressionValue(offerId, "curProduct.offerId");
                BillingFlowDetail billingFlowDetail = new BillingFlowDetail(itemId, basePlanId, offerId, "subs");
                String formattedPrice = curProduct.formattedPrice;
                // Throws if the chosen product never received a price, either from the cache or
                // earlier.
                Intrinsics.checkNotNullExpressionValue(formattedPrice, "curProduct.formattedPrice");
                billingFlowDetail.formattedPrice = formattedPrice;
                this.view.billingFlow = billingFlowDetail;
                this.view.bindSubscriptionInfo(curProduct);
                RecyclerView rvSkuDetail = this.view.getRvSkuDetail();
                Activity viewActivity = this.view.activity;
                // Orientation 1 is vertical, and the list is not reversed.
                rvSkuDetail.setLayoutManager(new LinearLayoutManager(viewActivity, 1, false));
                SkuAdapter billingAdapter = this.view.getBillingAdapter();
                List<SubProductDetailInfo> products = this.view.products;
                billingAdapter.getClass();
                Intrinsics.checkNotNullParameter(products, "lists");
                // Replacing the adapter contents wholesale and calling notifyDataSetChanged
                // redraws every row.
                billingAdapter.items.clear();
                billingAdapter.items.addAll(products);
                billingAdapter.notifyDataSetChanged();
                this.view.showContentDelayed();
            }
            // Runs for both the single-product and the multi-product paths.
            this.view.dismissLoading();
        } else {
            onQueryFailed();
        }
    }
}
