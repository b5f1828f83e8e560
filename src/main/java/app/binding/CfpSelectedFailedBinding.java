/*
 * Keeps the root, the RecyclerView for failed entries and the leftLine and rightLine views, all
 * final and set once by the constructor, which stores its arguments as given with no lookup or
 * null check.
 */
package app.binding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout_cfp_selected_failed.xml: its root and the views the code reads, in the generated order.
 */
public final class CfpSelectedFailedBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final View leftLine;
    public final RecyclerView recyclerViewFailed;
    public final View rightLine;

    public CfpSelectedFailedBinding(ConstraintLayout rootView, View leftLine, RecyclerView recyclerViewFailed, View rightLine) {
        this.rootView = rootView;
        this.leftLine = leftLine;
        this.recyclerViewFailed = recyclerViewFailed;
        this.rightLine = rightLine;
    }

    /**
     * Typed as ConstraintLayout, narrower than the interface's View.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
