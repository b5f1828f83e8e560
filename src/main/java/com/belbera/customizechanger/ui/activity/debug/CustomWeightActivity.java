/*
 * Screen that shows a progress indicator and a RecyclerView of six sample categories. Its views
 * are resolved through Kotlin Lazy wrappers, so each findViewById runs on first access and the
 * result is cached. A read before setContentView would cache null for good. onCreate sets a
 * ProgressDrawable as the indicator background and schedules ExportMenuListener on it after one
 * second. It attaches ReloadClickListener for clicks, then configures the list through
 * CountFormatter.setupList with CategoryListSetup and hands it the sample items.
 */
package com.belbera.customizechanger.ui.activity.debug;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.bean.Category;
import com.belbera.customizechanger.widget.GuideLayout;
import com.belbera.customizechanger.widget.IndicatorLayout;

import kotlin.LazyKt;
import kotlin.Lazy;

import java.util.ArrayList;

import k4.ReloadClickListener;

import kj.ExploreItemConfig;
import kj.ItemBinder;
import kj.ItemHolder;

import o0.ExportMenuListener;

import rb.CategoryListSetup;

import y.CountFormatter;

public final class CustomWeightActivity extends AppCompatActivity {
    public final Lazy indicatorLazy;
    public final Lazy recyclerViewLazy;
    public final Lazy titleViewLazy;
    public final Lazy guideLayoutLazy;

    /**
     * Binds a Category to view_test_category_item by writing its name into the item's text view.
     */
    public static final class CategoryAdapter extends ItemBinder {
        @Override
        public int getLayoutId() {
            return R.layout.view_test_category_item;
        }

        @Override
        public void onBindItem(ItemHolder holder, Object item, int position) {
            Category category = (Category) item;
            AppCompatTextView appCompatTextView = (AppCompatTextView) holder.findView(butterknife.R.id.text);
            Object data = holder.data;
            // The name shown comes from holder.data cast to Category, not from the item argument.
            appCompatTextView.setText(((Category) data).getName());
        }
    }

    public CustomWeightActivity() {
        // Views are looked up on first access
        this.indicatorLazy = LazyKt.lazy(() -> findViewById(2131362543));
        this.titleViewLazy = LazyKt.lazy(() -> findViewById(2131363285));
        this.guideLayoutLazy = LazyKt.lazy(() -> (GuideLayout) findViewById(2131362475));
        this.recyclerViewLazy = LazyKt.lazy(() -> (RecyclerView) findViewById(2131363043));
    }

    /**
     * After the first call the lazy wrapper returns the same cached view each time.
     */
    public final View getIndicator() {
        return (View) this.indicatorLazy.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_weight);
        ButterKnife.bind(this, getWindow().getDecorView());
        IndicatorLayout.ProgressDrawable progressDrawable = new IndicatorLayout.ProgressDrawable();
        getIndicator().setBackground(progressDrawable);
        View indicator = getIndicator();
        // The delayed task and the click listener receive the same drawable, so both act on the
        // one background set on the indicator.
        indicator.postDelayed(new ExportMenuListener(progressDrawable), 1000);
        getIndicator().setOnClickListener(new ReloadClickListener(progressDrawable));
        ExploreItemConfig config = CountFormatter.setupList((RecyclerView) this.recyclerViewLazy.getValue(), new CategoryListSetup(this));
        ArrayList<Object> arrayList = new ArrayList<>();
        int i = 0;
        // Builds six categories named position 0 through position 5. i2 only carries the next
        // index.
        while (i < 6) {
            int i2 = i + 1;
            Category category = new Category();
            category.setName("position " + i);
            arrayList.add(category);
            i = i2;
        }
        // The items are set on the config that setupList returned for this RecyclerView.
        config.items = arrayList;
    }
}
