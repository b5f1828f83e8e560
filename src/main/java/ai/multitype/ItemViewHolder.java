package ai.multitype;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holder MultiTypeAdapter creates around the binding a delegate inflated. model is the item last
 * bound to it.
 */
public final class ItemViewHolder extends RecyclerView.ViewHolder {
    private final ViewBinding binding;
    public Object model;

    public ItemViewHolder(ViewBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public final ViewBinding getBinding() {
        return binding;
    }
}
