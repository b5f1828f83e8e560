/*
 * Popup window that lists categories in a five-column grid, with one checkbox per category,
 * through CategoryAdapter. The constructor builds the whole view: it inflates the layout and sets
 * up the grid with white 14 dp dividers. It also makes a tap on the container dismiss the popup,
 * and creates the adapter with the given selected index.
 */
package category.picker;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.DeviceUtils;
import app.decoration2.GridDividerDecoration;

import com.belbera.customizechanger.bean.Category;

import java.util.ArrayList;
import java.util.List;

public final class CategoryPopupWindow extends PopupWindow {

    /**
     * Index of the category selected when the popup opens; it is passed on to the adapter.
     */
    public int selectedIndex;

    public ConstraintLayout container;

    public CategoryAdapter adapter;

    public CategoryAdapter.OnCategorySelectListener selectListener;

    public RecyclerView recyclerView;

    public Context context;

    public List<Category> categories;
    public CategoryPopupWindow(int selectedIndex, FragmentActivity activity, ArrayList<Category> categories) {
        super(activity);
        this.context = activity;
        this.categories = categories;
        this.selectedIndex = selectedIndex;
        // Focusable, so the popup takes input while it is open.
        this.setFocusable(true);
        this.setBackgroundDrawable(this.context.getResources().getDrawable(2131231486));
        // -1 and -2 are the platform's MATCH_PARENT and WRAP_CONTENT: full width, and height that
        // fits the content.
        this.setWindowLayoutMode(-1, -2);
        View contentView = LayoutInflater.from(this.context).inflate(2131558699, null);
        this.setContentView(contentView);
        this.recyclerView = (RecyclerView)contentView.findViewById(2131362744);
        this.container = (ConstraintLayout)contentView.findViewById(2131362149);
        GridLayoutManager layoutManager = new GridLayoutManager(this.context, 5);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        Context builderContext = this.context;
        GridDividerDecoration.GridDividerBuilder builder = new GridDividerDecoration.GridDividerBuilder(builderContext);
        builder.divider = new ColorDrawable(Color.WHITE);
        // The spacing is converted from 14 dp to pixels for the current screen.
        builder.spacing = DeviceUtils.dpToPx(builder.context, 14);
        GridDividerDecoration decoration = new GridDividerDecoration(builder);
        this.recyclerView.setLayoutManager(layoutManager);
        this.recyclerView.addItemDecoration(decoration);
        // A tap on the container view closes the popup through PopupDismissListener.
        this.container.setOnClickListener(new PopupDismissListener(this));
        if (this.adapter == null) {
            Context adapterContext = this.context;
            List<Category> items = this.categories;
            int index = this.selectedIndex;
            this.adapter = new CategoryAdapter(index, adapterContext, items);
        }

        CategoryAdapter categoryAdapter = this.adapter;
        CategoryAdapter.OnCategorySelectListener listener = this.selectListener;
        // The adapter gets the popup's selectListener as it is at this point; assigning the popup
        // field later does not reach the adapter.
        categoryAdapter.selectListener = listener;
        this.recyclerView.setAdapter(categoryAdapter);
    }
}
