/*
 * Handles clicks on a local face item's root view. On invoke it passes the bean captured at bind
 * time to the adapter listener's onItemClick, and does nothing when the listener is null.
 */
package ui.face;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.view.View;

import com.base.telrevo.bean.LotTransformFaceBean;

public final class LocalFaceItemClick extends Lambda implements Function1 {
    
    
    public final LocalFaceAdapter adapter;
    /**
     * Captured when the holder is bound and replaced on each rebind, so it matches the item on
     * screen.
     */
    public final LotTransformFaceBean bean;
    public final LocalFaceAdapter.ViewHolder holder;
    
    public LocalFaceItemClick(LocalFaceAdapter localFaceAdapter, LotTransformFaceBean lotTransformFaceBean,
                       LocalFaceAdapter.ViewHolder viewHolder) {
        super(1);
        adapter = localFaceAdapter;
        bean = lotTransformFaceBean;
        holder = viewHolder;
    }
    
    
    @Override
    public final Object invoke(Object view) {
        // Fails with NullPointerException if invoked with a null view.
        Intrinsics.checkNotNullParameter((View) view, "it");
        LocalFaceListener localFaceListener = adapter.listener;
        if (localFaceListener != null) {
            holder.getAbsoluteAdapterPosition();
            localFaceListener.onItemClick(bean);
        }
        return Unit.INSTANCE;
    }
}
