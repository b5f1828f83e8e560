/*
 * Handles a tap on a selected-image cell's cancel button. It removes that cell's MediaInfo from
 * the owning adapter's item list, reports the removed item through the owner's onItemClick
 * callback, and tells the list which rows moved. SelectedImageAdapter creates one listener per
 * bind and captures data, position and holder at that moment.
 */
package app.ui.widget;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.media.picker.bean.MediaInfo;

import java.util.List;

import ai.multitype.ItemViewHolder;

public final class RemoveImageClickListener implements View.OnClickListener {
    public final SelectedImageAdapter adapter;
    public final MediaInfo data;
    /**
     * The position at bind time; it is not refreshed if rows shift before the tap.
     */
    public final int position;
    public final ItemViewHolder holder;

    public RemoveImageClickListener(SelectedImageAdapter adapter, MediaInfo data, int position, ItemViewHolder holder) {
        this.adapter = adapter;
        this.data = data;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        SelectedImageAdapter owner = this.adapter;
        MediaInfo item = this.data;
        int removedPosition = this.position;
        RecyclerView.ViewHolder viewHolder = this.holder;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(item, "$data");
        Intrinsics.checkNotNullParameter(viewHolder, "$holder");
        List<Object> list = owner.getAdapter().items;
        if (list != null) {
            // List.remove(Object) removes the first element equal to item, not the element at
            // position.
            list.remove(item);
        }
        Function1<? super MediaInfo, Unit> function1 = owner.onItemClick;
        if (function1 != null) {
            // Runs after the removal, so the callback sees a list that no longer holds the item.
            function1.invoke(item);
        }
        // Uses the captured position. With 6 items and a tap at position 2, the count after
        // removal is 5, so rows 2 to 4 (3 rows) are refreshed.
        owner.getAdapter().notifyItemRemoved(removedPosition);
        // Rebinds the items after the removed one so their positions stay current.
        owner.getAdapter().notifyItemRangeChanged(removedPosition, owner.getAdapter().getItemCount() - removedPosition);
    }
}
