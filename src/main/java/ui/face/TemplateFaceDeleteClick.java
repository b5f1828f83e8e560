/*
 * Handles clicks on a template row's delete icon. On invoke it reports the holder's current
 * absolute adapter position to the adapter's listener through onItemDelete, and does nothing when
 * no listener is set.
 */
package ui.face;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.view.View;

public final class TemplateFaceDeleteClick extends Lambda implements Function1 {
    
    
    public final TemplateFaceAdapter adapter;
    public final TemplateFaceAdapter.ViewHolder holder;
    
    public TemplateFaceDeleteClick(TemplateFaceAdapter templateFaceAdapter, TemplateFaceAdapter.ViewHolder viewHolder) {
        super(1);
        adapter = templateFaceAdapter;
        holder = viewHolder;
    }
    
    
    @Override
    public final Object invoke(Object view) {
        Intrinsics.checkNotNullParameter((View) view, "it");
        TemplateFaceListener templateFaceListener = adapter.listener;
        if (templateFaceListener != null) {
            // Read at click time, so it reflects moves since bind; it is -1 (NO_POSITION) if the
            // holder has been detached.
            templateFaceListener.onItemDelete(holder.getAbsoluteAdapterPosition());
        }
        return Unit.INSTANCE;
    }
}
