/*
 * Routes a row click to one of three owners, chosen by the integer type. Type 1 goes to a template
 * delegate, type 0 to a face-record row, and any other value to a media grid. Owner and data are
 * held as Object and cast inside onClick, so the type passed at construction must match their
 * runtime classes or the cast throws ClassCastException. Types 0 and 1 forward the data and
 * position to the owner's optional Function2 listener. The media branch instead changes the
 * adapter's selection and calls its selection listener.
 */
package adapter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.base.telrevo.bean.AiCyteLin;
import com.base.telrevo.bean.TemplateModel;
import com.media.picker.bean.MediaInfo;

import app.crop.MediaSelectionListener;

import app.mediapicker.MediaAdapter;

import template.TemplateItemDelegate;

public final class DispatchClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 1 means template, 0 means face record, and every other value
     * means media.
     */
    public final int type;
    public final Object data;
    public final Object owner;
    public final int position;

    /**
     * Parameter order is position, owner, data, type, which differs from the field order.
     */
    public DispatchClickListener(int position, Object owner, Object data, int type) {
        this.type = type;
        this.owner = owner;
        this.position = position;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 1: {
                Object obj1 = this.owner;
                int i1 = this.position;
                Object data1 = this.data;
                TemplateItemDelegate delegate = (TemplateItemDelegate) obj1;
                int position = i1;
                TemplateModel data = (TemplateModel) data1;

                Intrinsics.checkNotNullParameter(delegate, "this$0");
                Intrinsics.checkNotNullParameter(data, "$data");
                // The new selectedPosition is stored before the listener runs, and
                // notifyDataSetChanged comes last. Every row therefore rebinds against the updated
                // position, even when no listener is set.
                delegate.selectedPosition = position;
                Function2 listener = delegate.listener;
                if (listener != null) {
                    listener.invoke(data, position);
                }
                delegate.getAdapter().notifyDataSetChanged();
                break;
            }
            case 0: {
                SingleTelbeLioAdapter adapter = (SingleTelbeLioAdapter) this.owner;
                AiCyteLin profile = (AiCyteLin) this.data;
                int position = this.position;

                // Fails with an exception if the adapter or record is null; a null listener only
                // means the click has no effect.
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(profile, "$data");
                Function2 listener = adapter.listener;
                if (listener != null) {
                    listener.invoke(profile, position);
                }
                break;
            }
            default: {
                Object obj = this.owner;
                int i = this.position;
                Object data = this.data;
                MediaAdapter mediaAdapter = (MediaAdapter) obj;
                int position = i;
                MediaAdapter.MediaViewHolder mediaViewHolder = (MediaAdapter.MediaViewHolder) data;

                // The item is looked up by position in items, so a position outside the list
                // throws. All rows are redrawn before the selection listener is called.
                mediaAdapter.selectedItem = mediaAdapter.items.get(position);
                mediaAdapter.notifyDataSetChanged();
                MediaAdapter.OnSelectionChangeListener onSelectionChangeListener = mediaAdapter.listener;
                ImageFilterView imageFilterView = mediaViewHolder.thumbnail;
                MediaInfo mediaInfo = mediaAdapter.items.get(position);
                ((MediaSelectionListener) onSelectionChangeListener).onMediaSelected(position, mediaInfo);

                break;
            }
        }
    }

    /**
     * Fixes type 0 for face-record rows; SingleTelbeLioAdapter uses it for its "more" button.
     */
    public DispatchClickListener(SingleTelbeLioAdapter owner, AiCyteLin data, int position) {
        this.type = 0;
        this.owner = owner;
        this.data = data;
        this.position = position;
    }
}
