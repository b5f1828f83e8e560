/*
 * Binds a list of categories to checkbox rows in the category popup grid and checks the row that
 * matches selectedCategory. The constructor picks the first selection by index. Callers such as
 * the popup click handler later replace selectedCategory and call notifyDataSetChanged to move the
 * check. Each row's click goes to a PositionClickListener built from the row position, the code 1
 * and this adapter.
 */
package app.gallery3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import com.media.picker.R;
import com.media.picker.bean.MpCategory;

import listeners.PositionClickListener;

import java.util.List;

public final class CategoryAdapter extends RecyclerView.Adapter {
    public List<MpCategory> categories;
    public Context context;
    /**
     * Stays null when the list is empty at construction; otherwise it is the entry at
     * currentIndex.
     */
    public MpCategory selectedCategory = null;
    public CategoryAdapter.CategoryAdapterListener listener;

    public interface CategoryAdapterListener {
    }

    public final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public AppCompatCheckBox checkBox;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.category);
        }
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final CategoryAdapter.CategoryViewHolder categoryViewHolder = (CategoryAdapter.CategoryViewHolder) holder;
        final MpCategory category = categories.get(position);

        // 将onclick的position改为final类型
        final int p = position;

        // 显示文本
        categoryViewHolder.checkBox.setText(category.name);
        // A match by equals or by equal categoryId checks the box. Setting the checked state both
        // ways on every bind stops a recycled row from keeping a previous row's check.
        if (category.equals(selectedCategory) || category.categoryId == selectedCategory.categoryId) {
            categoryViewHolder.checkBox.setChecked(true);
        } else {
            categoryViewHolder.checkBox.setChecked(false);
        }
        categoryViewHolder.checkBox.setOnClickListener(new PositionClickListener(p, 1, this));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.mp_layout_popup_category_item, parent, false);
        return new CategoryAdapter.CategoryViewHolder(itemView);
    }

    @Override
    public final int getItemCount() {
        return categories == null ? 0 : categories.size();
    }

    public CategoryAdapter(int currentIndex, Context context, List categories) {
        this.context = context;
        this.categories = categories;
        // Only a non-empty list sets a selection, and then currentIndex must be a valid index,
        // e.g. 0 to 4 for five categories.
        if (categories.size() > 0) {
            this.selectedCategory = this.categories.get(currentIndex);
        }
    }
}
