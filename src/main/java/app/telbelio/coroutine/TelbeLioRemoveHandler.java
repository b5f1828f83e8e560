/*
 * A callback given to MultiFaceManageAdapter that takes one record out of the grid and queues its
 * id in selectedFaces. Only the adapter's items lose the record while faceList keeps it, so
 * ConfirmAndDismissAction can rebuild the grid while ids are queued.
 */
package app.telbelio.coroutine;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ai.multitype.MultiTypeAdapter;

import androidx.recyclerview.widget.RecyclerView;

import com.base.telrevo.bean.AiCyteLin;
import com.base.aicreater.module.facerecordmanager.multirecord.MultiFaceManageView;

import java.util.List;

public final class TelbeLioRemoveHandler extends Lambda implements Function2 {
    public final MultiFaceManageView view;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AiCyteLin aiCyteLin = (AiCyteLin) obj;
        ((Number) obj2).intValue();
        Intrinsics.checkParameterIsNotNull(aiCyteLin, "record");
        MultiTypeAdapter multiAdapter = this.view.faceAdapter;
        if (multiAdapter != null) {
            List<Object> items = multiAdapter.items;
            if (items != null) {
                // List.remove(Object) matches by equals, so only the first equal record is
                // removed, and a record that is not in the list changes nothing.
                items.remove(aiCyteLin);
            }
        }
        RecyclerView.Adapter faceAdapter = this.view.faceAdapter;
        if (faceAdapter != null) {
            faceAdapter.notifyDataSetChanged();
        }
        // The id is queued even when nothing was removed above.
        this.view.selectedFaces.add(Long.valueOf(aiCyteLin.getId()));
        return Unit.INSTANCE;
    }

    public TelbeLioRemoveHandler(MultiFaceManageView view) {
        super(2);
        this.view = view;
    }
}
