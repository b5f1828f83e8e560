/*
 * Forwards a click on one option row to the adapter's listener, passing the option captured at
 * bind time and the row's current position.
 */
package app.sku;

import android.view.View;

import com.belbera.customizechanger.bean.SubProductDetailInfo;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class SkuClickListener implements View.OnClickListener {

    public final SkuAdapter adapter;

    public final SubProductDetailInfo skuDetail;

    public final SkuAdapter.SkuViewHolder holder;


    public SkuClickListener(SkuAdapter adapter, SubProductDetailInfo subProductDetailInfo, SkuAdapter.SkuViewHolder holder) {
        this.adapter = adapter;
        this.skuDetail = subProductDetailInfo;
        this.holder = holder;

    }

    @Override
    public final void onClick(View v) {
        // Reads the adapter's listener at click time, so a listener set after binding still gets
        // the click.
        Function2<? super SubProductDetailInfo, ? super Integer, Unit> listener = adapter.listener;
        if (listener != null) {
            // The position is looked up at click time, not at bind time. RecyclerView returns
            // NO_POSITION (-1) if the holder is no longer bound.
            listener.invoke(skuDetail, holder.getAbsoluteAdapterPosition());
        }
    }


}
