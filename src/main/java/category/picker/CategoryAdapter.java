/*
 * Shows categories as checkboxes in a RecyclerView and tracks one selected category. The
 * constructor picks the initial selection by index. Each bound row gets a CategoryClickListener
 * for its position, and that listener changes selectedCategory and rebinds the rows.
 */
package category.picker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import com.belbera.customizechanger.bean.Category;

import java.util.List;

public final class CategoryAdapter extends RecyclerView.Adapter {

    /**
     * Stays null when the list is null or empty; in that case getItemCount is 0 and no row is
     * bound.
     */
    public Category selectedCategory = null;

    public Context context;

    public List<Category> categories;

    public CategoryAdapter.OnCategorySelectListener selectListener;

    public CategoryAdapter(int selectedIndex, Context context, List<Category> categories) {
        this.context = context;
        this.categories = categories;
        if (categories != null && categories.size() > 0) {
            // selectedIndex must fall within the list, or get throws IndexOutOfBoundsException.
            this.selectedCategory = categories.get(selectedIndex);
        }

    }
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CategoryAdapter.CategoryViewHolder viewHolder = (CategoryAdapter.CategoryViewHolder)holder;
        Category category = this.categories.get(position);
        viewHolder.checkBox.setText(category.getName());
        boolean isSameCategory = category.equals(this.selectedCategory);
        boolean checked = true;
        // A row is checked when its category equals the selected one or has the same id, so a copy
        // with an equal id also shows as checked.
        if (!isSameCategory && category.getId() != this.selectedCategory.getId()) {
            checked = false;
        }

        viewHolder.checkBox.setChecked(checked);
        // A new listener is attached on each bind, carrying the position given to that bind.
        viewHolder.checkBox.setOnClickListener(new CategoryClickListener(this, position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CategoryAdapter.CategoryViewHolder(LayoutInflater.from(this.context).inflate(2131558697, parent, false));
    }

    @Override
    public final int getItemCount() {
        List<Category> items = this.categories;
        // A null list counts as zero rows.
        return items == null ? 0 : items.size();
    }

    public final class CategoryViewHolder extends RecyclerView.ViewHolder {

        public AppCompatCheckBox checkBox;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            this.checkBox = (AppCompatCheckBox)itemView.findViewById(2131362078);
        }
    }

    public interface OnCategorySelectListener {
    }
}
