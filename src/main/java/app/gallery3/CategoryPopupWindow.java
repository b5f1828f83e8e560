/*
 * Builds the category filter popup as a focusable, full-width window holding a five-column grid of
 * category checkboxes with white gaps. It keeps a reference to the category list and passes it to
 * a CategoryAdapter seeded with the initial index. Callers update selectedIndex,
 * adapter.selectedCategory and the listeners after construction. A tap on the content container
 * closes the popup.
 */
package app.gallery3;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.media.picker.R;
import com.media.picker.bean.MpCategory;

import app.decoration.GridDividerDecoration;

import java.util.ArrayList;
import java.util.List;

public final class CategoryPopupWindow extends PopupWindow {
    public List<MpCategory> categories;
    public Context context;
    public int selectedIndex;
    public ConstraintLayout content;
    public CategoryAdapter adapter;
    public CategoryAdapter.CategoryAdapterListener listener;
    public RecyclerView recyclerView;

    /**
     * initialIndex is the adapter's preselected index and must be in range when categories has items.
     */
    public CategoryPopupWindow(int initialIndex, Context context, ArrayList categories) {
        super(context);
        this.context = context;
        this.categories = categories;
        this.selectedIndex = initialIndex;
        // Taking focus lets the popup receive key input such as back, which dismisses it.
        setFocusable(true);
        setBackgroundDrawable(this.context.getResources().getDrawable(R.drawable.mp_dialog_transparent_bg));
        setWindowLayoutMode(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        View view = LayoutInflater.from(this.context).inflate(R.layout.mp_layout_popup_window_category_list, null);
        setContentView(view);

        recyclerView = view.findViewById(R.id.recycler_view);
        content = view.findViewById(R.id.content_view);

        // A span count of 5 puts five categories on each row, and the orientation call stacks the
        // rows vertically.
        LinearLayoutManager manager = new GridLayoutManager(this.context, 5);
        // 设置纵向排列
        manager.setOrientation(RecyclerView.VERTICAL);

        // 网格切割线
        GridDividerDecoration.GridDividerBuilder builder = new GridDividerDecoration.GridDividerBuilder(this.context);
        builder.divider = new ColorDrawable(Color.WHITE);
        // 14 dp is converted to pixels and rounded, e.g. 42 px on a density-3 screen, and used as
        // the gap between cells.
        float dividerWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, builder.context.getResources().getDisplayMetrics());
        builder.size = Math.round(dividerWidth);
        GridDividerDecoration gridDividerDecoration = new GridDividerDecoration(builder);

        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(gridDividerDecoration);

        // Taps on the content container that no child view handles reach this listener and close
        // the popup.
        content.setOnClickListener(new DismissClickListener(this));

        // The adapter reads selectedIndex, so it must index into categories whenever the list is
        // not empty.
        if (adapter == null) {
            adapter = new CategoryAdapter(selectedIndex, this.context, this.categories);
        }
        if (listener != null) {
            adapter.listener = listener;
        }
        recyclerView.setAdapter(adapter);
    }

}
