/*
 * Base for per-type item renderers used by MultiTypeAdapter. A subclass supplies a layout id,
 * which serves as the view type, creates the view binding, and binds a model to a holder.
 */
package ai.multitype;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

public abstract class ItemViewDelegate<M> {
    /**
     * Set by the adapter each time getItemViewType resolves this delegate, and null before that.
     */
    public MultiTypeAdapter adapter;

    public abstract void bindItem(ItemViewHolder holder, M item, int position);

    public abstract ViewBinding createViewHolder(ViewGroup parent);

    public abstract int getItemLayout();

    public final MultiTypeAdapter getAdapter() {
        MultiTypeAdapter adapter = this.adapter;
        if (adapter != null) {
            Intrinsics.checkNotNull(adapter);
            return adapter;
        }
        // Throws until the adapter has resolved this delegate for at least one item.
        throw new IllegalStateException("This " + this + " has not been attached to MultiTypeAdapter yet. You should not call the method before registering the delegate.");
    }

    /**
     * Does nothing by default. The adapter calls it for each tracked holder that still has a
     * position when saving item states.
     */
    public void saveState(ItemViewHolder holder, Bundle outState) {
    }
}
