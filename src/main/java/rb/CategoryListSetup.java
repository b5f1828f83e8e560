package rb;

import com.belbera.customizechanger.bean.Category;
import com.belbera.customizechanger.ui.activity.debug.CustomWeightActivity;

import kj.ExploreItemConfig;

/** The list setup of CustomWeightActivity: categories are shown by its CategoryAdapter rows. */
public final class CategoryListSetup {
    public final CustomWeightActivity activity;

    public CategoryListSetup(CustomWeightActivity activity) {
        this.activity = activity;
    }

    public void invoke(ExploreItemConfig config) {
        config.bind(Category.class, new CustomWeightActivity.CategoryAdapter());
    }
}
