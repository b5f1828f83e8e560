/*
 * Holds one mirror list item's views: a title, a text view named tvItemLook and a nested
 * RecyclerView, set once through the constructor.
 */
package app.binding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of item_me_mirror_layout.xml: its root and the views the code reads, in the generated order.
 */
public final class ItemMirrorBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * A RecyclerView inside a list item; it needs its own adapter and layout manager, which this
     * class does not supply.
     */
    public final RecyclerView itemRecyclerView;
    public final AppCompatTextView tvItemLook;
    public final AppCompatTextView tvItemTitle;

    public ItemMirrorBinding(ConstraintLayout root, RecyclerView itemRecyclerView, AppCompatTextView tvItemLook, AppCompatTextView tvItemTitle) {
        this.root = root;
        this.itemRecyclerView = itemRecyclerView;
        this.tvItemLook = tvItemLook;
        this.tvItemTitle = tvItemTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
