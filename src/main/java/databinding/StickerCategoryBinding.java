package databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belbera.customizechanger.widget.NestedScrollableHost;

/**
 * Binding of sticker_category: the horizontal list of one sticker category, in a host that lets
 * it scroll inside the panel's pager.
 */
public final class StickerCategoryBinding implements ViewBinding {
    public final NestedScrollableHost rootView;
    public final RecyclerView recyclerView;

    public StickerCategoryBinding(NestedScrollableHost rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
