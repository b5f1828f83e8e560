package ui.face;

import android.view.View;

import app.reflect2.LambdaBase;
import app.reflect2.Preconditions;

import lang.Unit;

import function.OneArgFunction;

/**
 * Delete-icon click for a TemplateFaceAdapter row.
 */
public final class TemplateFaceDeleteClick extends LambdaBase implements OneArgFunction {
    
    
    public final TemplateFaceAdapter adapter;
    public final TemplateFaceAdapter.ViewHolder holder;
    
    public TemplateFaceDeleteClick(TemplateFaceAdapter templateFaceAdapter, TemplateFaceAdapter.ViewHolder viewHolder) {
        super(1);
        adapter = templateFaceAdapter;
        holder = viewHolder;
    }
    
    
    @Override
    public final Object invoke(Object view) {
        // Throws on a null view before the listener is checked.
        Preconditions.checkNotNullParameter((View) view, "it");
        TemplateFaceListener templateFaceListener = adapter.listener;
        if (templateFaceListener != null) {
            // The position is read at click time. An unbound holder gives RecyclerView.NO_POSITION
            // (-1).
            templateFaceListener.onItemDelete(holder.getAbsoluteAdapterPosition());
        }
        return Unit.INSTANCE;
    }
}
