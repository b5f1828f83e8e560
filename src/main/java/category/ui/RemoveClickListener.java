/*
 * One click handler for two jobs chosen by kind. Kind 0 reaches a CategoryFragmentView through the
 * target's CallbackDispatcher and asks its presenter to confirm; any other kind removes the
 * holder's picture from an UploadPicAdapter's list and tells the adapter which rows moved.
 */
package category.ui;

import android.view.View;

import com.belbera.customizechanger.ui.fragment.catogry.impl.CategoryFragmentView;
import com.belbera.customizechanger.upload.portfolio.UploadPicAdapter;

import app.input.CallbackDispatcher;

import kotlin.jvm.internal.Intrinsics;

public final class RemoveClickListener implements View.OnClickListener {

    public final int kind;

    public final Object target;

    public final Object payload;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ((CategoryFragmentView) ((CallbackDispatcher) (CategoryAdapter.CategoryHost) this.target).target)
                        .presenter.onConfirm();
                return;
            default:
                {
                    UploadPicAdapter adapter = (UploadPicAdapter) this.target;
                    UploadPicAdapter.ImageViewHolder holder = (UploadPicAdapter.ImageViewHolder) this.payload;
                    int viewType = UploadPicAdapter.ImageViewHolder.IMAGE_TYPE;
                    // Throws a NullPointerException naming the argument if either reference is
                    // null.
                    Intrinsics.checkNotNull(adapter, "this$0");
                    Intrinsics.checkNotNull(holder, "this$1");
                    // The holder must still be bound to the adapter so this is a valid index into
                    // dataList.
                    int position = holder.getAbsoluteAdapterPosition();
                    adapter.dataList.remove(position);
                    adapter.notifyItemRemoved(position);
                    // Rows after the removed one shift up, so they are rebound: with 5 items,
                    // removing position 1 leaves 4 and marks positions 1 to 3 changed.
                    adapter.notifyItemRangeChanged(position,
                                adapter.dataList.size() - position);
                    return;
                }
        }
    }

    /**
     * target is the category host for kind 0 and the adapter otherwise. For non-zero kinds,
     * payload must be the PicViewHolder whose picture is removed.
     */
    public RemoveClickListener(Object target, int kind, Object payload) {
        super();
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }
}
