/*
 * Lists wallpaper categories, each with a preview image and a round check mark, starting from the
 * category ids saved in shared preferences. Each bind cancels the row's earlier image request,
 * loads the new preview into a custom target and installs a click listener that toggles the
 * category in selectedIds. The listener, the target and the adapter share the selection through
 * the view holder's adapter reference.
 */
package app.gallery;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.belbera.customizechanger.R;
import com.belbera.customizechanger.bean.Category;
import com.belbera.customizechanger.manage.MWSharedPrefs;

import java.util.ArrayList;
import java.util.List;

public final class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<Category> categories;
    /**
     * Category ids as strings, compared as "" + getId(), so id 7 is stored and matched as "7".
     */
    public ArrayList selectedIds;
    /**
     * When true, the click listener refuses to deselect the last remaining category; nothing in
     * this class sets it.
     */
    public boolean showCheckBoxes;
    public Context context;
    /**
     * Chooses which saved list a click writes to: wallpaper categories when true, lock-screen
     * categories otherwise. The constructor sets it to true.
     */
    public boolean multiSelect;

    public CategoryAdapter(Context context, ArrayList categories) {
        this.categories = categories;
        this.context = context;
        this.multiSelect = true;
        // Works on a new list, so edits reach preferences only through the click listener's save.
        this.selectedIds = new ArrayList(MWSharedPrefs.getInstance(context).getWallpaperCategories());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.imported_category_item, parent, false);
        return new CategoryViewHolder(v);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CategoryViewHolder) {
            CategoryViewHolder viewHolder = (CategoryViewHolder) holder;
            Category category = this.categories.get(position);
            if (viewHolder.imageTarget != null) {
                // A recycled holder may still have a load in flight for its earlier category;
                // clearing it keeps that image off this row.
                Glide.with(viewHolder.adapter.context).clear(viewHolder.imageTarget);
            }
            CategoryImageTarget target = new CategoryImageTarget(viewHolder);
            viewHolder.imageTarget = target;
            RequestBuilder<Drawable> builder = Glide.with(viewHolder.adapter.context).load(category.getPreUrl());
            builder.into(target);
            viewHolder.title.setText(category.getName());
            // A row is checked only when its id string is among the selected ids.
            if (viewHolder.adapter.selectedIds.size() > 0 && viewHolder.adapter.selectedIds.contains("" + category.getId())) {
                viewHolder.checkIcon.setImageDrawable(viewHolder.adapter.context.getDrawable(R.drawable.round_checkbox_checked));
            } else {
                viewHolder.checkIcon.setImageDrawable(viewHolder.adapter.context.getDrawable(R.drawable.round_checkbox_normal));
            }
            // A new listener on each bind ties the click to the category this recycled row now
            // shows.
            viewHolder.itemView.setOnClickListener(new CategoryClickListener(viewHolder, category));
        }
    }

    @Override
    public final int getItemCount() {
        return categories.size();
    }

    public final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public final CategoryAdapter adapter = CategoryAdapter.this;
        public TextView title;
        public ImageView checkIcon;
        /**
         * Lets the next bind cancel this row's pending load.
         */
        private CategoryImageTarget imageTarget;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            this.title = (TextView) itemView.findViewById(R.id.cat_title);
            this.checkIcon = (ImageView) itemView.findViewById(com.bytedance.R.id.checked);
        }
    }
}
