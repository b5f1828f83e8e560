/*
 * Two-argument callback run when a product row is chosen, taking the product and its position. It
 * moves the selection flag from the old row to the new one and records the new position. It then
 * replaces the view's billing flow with a "subs" detail built from the chosen product and binds
 * that product; choosing the current position again does nothing.
 */
package app.subscribe;

import com.mw.torlevel.bean.BillingFlowDetail;
import com.belbera.customizechanger.bean.SubProductDetailInfo;
import com.belbera.customizechanger.ui.activity.subscribe.impl.SubscribeActivityView;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ProductSelector extends Lambda implements Function2 {
    public final SubscribeActivityView view;

    public ProductSelector(SubscribeActivityView view) {
        super(2);
        this.view = view;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        SubProductDetailInfo info = (SubProductDetailInfo) first;
        int intValue = ((Number) second).intValue();
        Intrinsics.checkNotNullParameter(info, "info");
        if (intValue != view.selectedPosition) {
            int selected = view.selectedPosition;
            // The old index is cleared only when it lies inside the adapter list, so -1 or a stale
            // index past the end is skipped. For example, going from 0 to 2 deselects row 0,
            // selects row 2 and sets selectedPosition to 2.
            if (-1 < selected && selected < view.getBillingAdapter().items.size()) {
                ((SubProductDetailInfo) view.getBillingAdapter().items.get(view.selectedPosition)).setSelected(false);
            }
            info.setSelected(true);
            // One notifyDataSetChanged call redraws both the old and the new row.
            view.getBillingAdapter().notifyDataSetChanged();
            view.selectedPosition = intValue;
            String itemId = info.getItemId();
            Intrinsics.checkNotNullExpressionValue(itemId, "info.itemId");
            String basePlanId = info.basePlanId;
            Intrinsics.checkNotNullExpressionValue(basePlanId, "info.basePlanId");
            String offerId = info.offerId;
            Intrinsics.checkNotNullExpressionValue(offerId, "info.offerId");
            BillingFlowDetail billingFlowDetail = new BillingFlowDetail(itemId, basePlanId, offerId, "subs");
            String formattedPrice = info.formattedPrice;
            // Throws when the chosen product has no formatted price yet.
            Intrinsics.checkNotNullExpressionValue(formattedPrice, "info.formattedPrice");
            billingFlowDetail.formattedPrice = formattedPrice;
            this.view.billingFlow = billingFlowDetail;
            this.view.bindSubscriptionInfo(info);
        }
        return Unit.INSTANCE;
    }
}
