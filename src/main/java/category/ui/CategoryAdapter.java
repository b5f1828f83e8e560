/*
 * Supplies rows for a SkeletonAdapter, all inflated from the item_category layout with the context
 * taken from the activity passed in. Placeholder rows reuse that layout with the name text hidden,
 * while real rows are wrapped in CategoryViewHolder; getRealItemCount reports zero real items.
 */
package category.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.belbera.customizechanger.R;

import app.input.CallbackDispatcher;
import app.skeleton.SkeletonAdapter;

public final class CategoryAdapter extends SkeletonAdapter {

    public Context context;

    public CategoryAdapter(FragmentActivity categoryFragmentView, CallbackDispatcher values) {
        context = categoryFragmentView;
    }

    @Override
    public final View createSkeletonView(ViewGroup viewGroup, int skeletonViewType) {
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.item_category, viewGroup, false);
        // GONE rather than INVISIBLE, so the hidden name takes no space in the placeholder.
        inflate.findViewById(R.id.tv_cat_name).setVisibility(View.GONE);
        return inflate;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CategoryViewHolder) {
            CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
            throw null;
        }
    }

    @Override
    public final int getRealItemCount() {
        return 0;
    }

    @Override
    public final RecyclerView.ViewHolder createRealViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated with a null parent, so the layout's root parameters are not resolved against
        // the RecyclerView as the skeleton views are.
        return new CategoryViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_category, null, false));
    }

    /**
     * Empty type; RemoveClickListener casts its target through it.
     */
    public interface CategoryHost {

    }

    public static final class CategoryViewHolder extends RecyclerView.ViewHolder {

        public CategoryViewHolder(View view) {
            super(view);
            ImageView bg = view.findViewById(R.id.icon_background);
            TextView tvName = view.findViewById(R.id.tv_cat_name);
        }
    }
}
