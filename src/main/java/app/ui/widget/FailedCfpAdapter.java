/*
 * Builds the view for CfpListFailed entries from layout_cfp_selected_failed, whose main element is
 * a nested RecyclerView laid out as a four-column grid. createViewHolder checks four child views,
 * keeps three of them in a CfpSelectedFailedBinding, and sets up the nested list's layout manager
 * and spacing once, at creation time, so recycled holders keep that setup. The class is abstract
 * and defines no bindItem of its own.
 */
package app.ui.widget;

import android.view.LayoutInflater;

import androidx.viewbinding.ViewBindings;

import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CfpSelectedFailedBinding;

import com.base.aicreater.R;
import com.base.telrevo.bean.CfpListFailed;

import androidx.core.content.ContextCompat;

import app.decoration.GridDividerDecoration;

import ai.multitype.ItemViewDelegate;


import androidx.viewbinding.ViewBinding;

public abstract class FailedCfpAdapter extends ItemViewDelegate<CfpListFailed> {
    @Override
    public final ViewBinding createViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_cfp_selected_failed, parent, false);
        // id follows the current lookup, so the final exception names whichever view is absent.
        int id = R.id.left_line;
        View leftLine = ViewBindings.findChildViewById(view, id);
        if (leftLine != null) {
            id = R.id.recycler_view_failed;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (recyclerView != null) {
                id = R.id.right_line;
                View rightLine = ViewBindings.findChildViewById(view, id);
                if (rightLine != null) {
                    id = R.id.tag_hint;
                    // tag_hint must exist, but it is not kept in the binding.
                    if ((AppCompatTextView) ViewBindings.findChildViewById(view, id) != null) {
                        CfpSelectedFailedBinding binding = new CfpSelectedFailedBinding((ConstraintLayout) view, leftLine, recyclerView, rightLine);
                        // Four spans per row; items fill a row left to right and then wrap to the
                        // next.
                        recyclerView.setLayoutManager(new GridLayoutManager(parent.getContext(), 4));
                        // 10dp transparent spacing between the grid cells
                        GridDividerDecoration.GridDividerBuilder builder = new GridDividerDecoration.GridDividerBuilder(parent.getContext());
                        // Converts 10dp to pixels with the display density and rounds. At density
                        // 2.75 this gives 27.5, which rounds to 28 pixels.
                        builder.size = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, builder.context.getResources().getDisplayMetrics()));
                        int transparent = R.color.transparent;
                        builder.divider = new ColorDrawable(ContextCompat.getColor(builder.context, transparent));
                        // Added once per created holder, so binding that holder again does not
                        // stack decorations.
                        recyclerView.addItemDecoration(new GridDividerDecoration(builder));
                        return binding;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final int getItemLayout() {
        return R.layout.layout_cfp_selected_failed;
    }
}
