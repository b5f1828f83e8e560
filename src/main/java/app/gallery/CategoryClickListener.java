/*
 * Toggles one category in the adapter's selectedIds when its row is tapped, saves the list, and
 * sets the row's check mark directly without a rebind. Adding a category is logged as an analytics
 * event; removing one is not.
 */
package app.gallery;

import android.os.Bundle;
import android.view.View;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.bean.Category;
import com.belbera.customizechanger.manage.MWSharedPrefs;

import java.util.ArrayList;

import app.common.ToastUtil;
import app.misc.MiscUtils;

public final class CategoryClickListener implements View.OnClickListener {
    public final Category category;
    public final CategoryAdapter.CategoryViewHolder holder;

    public CategoryClickListener(CategoryAdapter.CategoryViewHolder holder, Category category) {
        this.holder = holder;
        this.category = category;
    }

    @Override
    public final void onClick(View it) {
        ArrayList aa = holder.adapter.selectedIds;
        boolean logEvent = true;
        // Adds when the list is empty or lacks this id: with ["3"], a tap on category 5 gives
        // ["3", "5"].
        if (aa.size() <= 0) {
            holder.adapter.selectedIds.add("" + category.getId());
        } else if (!holder.adapter.selectedIds.contains("" + category.getId())) {
            holder.adapter.selectedIds.add("" + category.getId());
        } else {
            // While check boxes are shown the last selected category cannot be removed; the toast
            // explains and nothing is saved.
            if (holder.adapter.selectedIds.size() == 1 && holder.adapter.showCheckBoxes) {
                ToastUtil.show(R.string.select_at_least_one);
                return;
            }
            // Removes by string equality: with ["3", "5"], a tap on 3 gives ["5"].
            holder.adapter.selectedIds.remove("" + category.getId());
            logEvent = false;
        }
        // The whole list is saved after every change.
        if (holder.adapter.multiSelect) {
            MWSharedPrefs.getInstance(holder.adapter.context).saveWallpaperCategories(holder.adapter.selectedIds);
        } else {
            MWSharedPrefs.getInstance(holder.adapter.context).saveLockScreenCategories(holder.adapter.selectedIds);
        }
        // Only an addition leaves logEvent true.
        if (logEvent) {
            String category = this.category.getCategory();
            Bundle bundle = new Bundle();
            bundle.putString("page", "auto_wallpaper_page");
            bundle.putString("category", category);
            MiscUtils.logEvent(bundle, "automatic_category_click");
            this.holder.checkIcon.setImageDrawable(this.holder.adapter.context.getDrawable(R.drawable.round_checkbox_checked));
        } else {
            this.holder.checkIcon.setImageDrawable(this.holder.adapter.context.getDrawable(R.drawable.round_checkbox_normal));
        }
    }
}
