/*
 * Handles clicks on a template row. It moves the adapter's selectedPosition to this row and
 * reports it through onItemSelected, unless the row's face already has a local face or the row is
 * already selected.
 */
package ui.face;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.view.View;

import app.facedialog.LotFaceBean;

public final class TemplateFaceSelectClick extends Lambda implements Function1 {
    
    
    public final LotFaceBean face;
    public final TemplateFaceAdapter adapter;
    public final TemplateFaceAdapter.ViewHolder holder;
    
    public TemplateFaceSelectClick(LotFaceBean lotFaceBean, TemplateFaceAdapter templateFaceAdapter,
                            TemplateFaceAdapter.ViewHolder viewHolder) {
        super(1);
        face = lotFaceBean;
        adapter = templateFaceAdapter;
        holder = viewHolder;
    }
    
    
    @Override
    public final Object invoke(Object view) {
        Intrinsics.checkNotNullParameter((View) view, "it");
        // For example, with row 2 selected, tapping row 2 returns at once with no callback, while
        // tapping row 3 with no localFaceDetail selects row 3.
        if (face.localFaceDetail != null || adapter.selectedPosition == holder.getAbsoluteAdapterPosition()) {
            return Unit.INSTANCE;
        }
        // Only the field changes here, and this handler rebinds no rows, so the check marks update
        // only when the adapter is next notified.
        adapter.selectedPosition = holder.getAbsoluteAdapterPosition();
        TemplateFaceAdapter templateFaceAdapter = adapter;
        TemplateFaceListener templateFaceListener = templateFaceAdapter.listener;
        if (templateFaceListener != null) {
            templateFaceListener.onItemSelected(templateFaceAdapter.selectedPosition);
        }
        return Unit.INSTANCE;
    }
}
