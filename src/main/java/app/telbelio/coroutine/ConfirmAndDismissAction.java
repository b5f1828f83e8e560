/*
 * A no-argument callback that puts the grid back the way it was before any removals, then leaves
 * edit mode and closes the confirm/cancel dialog. TelbeLioRemoveHandler takes records out of the
 * adapter's items only and queues their ids in selectedFaces, while faceList keeps every record.
 * When the queue is non-empty, this callback rebuilds the adapter's items from faceList. Either
 * way it then empties the queue, turns edit mode off, redraws the grid and dismisses the dialog.
 */
package app.telbelio.coroutine;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import ai.multitype.MultiTypeAdapter;

import androidx.recyclerview.widget.RecyclerView;

import com.base.aicreater.module.facerecordmanager.multirecord.MultiFaceManageView;

import app.facedialog.ConfirmCancelDialog;

import java.util.List;

public final class ConfirmAndDismissAction extends Lambda implements Function0 {
    public final ConfirmCancelDialog dialog;
    public final MultiFaceManageView view;

    @Override
    public final Object invoke() {
        // Restore the full list when records were removed but not confirmed
        if (this.view.selectedFaces.size() > 0) {
            MultiTypeAdapter multiAdapter = this.view.faceAdapter;
            if (multiAdapter != null) {
                List<Object> items = multiAdapter.items;
                if (items != null) {
                    // The items are cleared before faceList is added, so the result holds exactly
                    // faceList's records in faceList's order, with no duplicates.
                    items.clear();
                }
            }
            MultiFaceManageView multiView = this.view;
            MultiTypeAdapter multiAdapter2 = multiView.faceAdapter;
            if (multiAdapter2 != null) {
                List items2 = multiAdapter2.items;
                if (items2 != null) {
                    items2.addAll(multiView.faceList);
                }
            }
        }
        // The queue is emptied on both paths, so the next edit session starts with no ids.
        this.view.selectedFaces.clear();
        this.view.applyEditState(false);
        this.view.setEditMode(false);
        RecyclerView.Adapter recyclerAdapter = this.view.faceAdapter;
        if (recyclerAdapter != null) {
            // The items list was changed in place, so a full data-set refresh is the only notice
            // the grid gets.
            recyclerAdapter.notifyDataSetChanged();
        }
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }

    public ConfirmAndDismissAction(MultiFaceManageView multiFaceManageView, ConfirmCancelDialog confirmCancelDialog) {
        super(0);
        this.view = multiFaceManageView;
        this.dialog = confirmCancelDialog;
    }
}
