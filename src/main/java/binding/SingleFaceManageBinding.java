/*
 * Keeps the root, an empty-state nested binding, the list and a text view of the single-face
 * manage page in final fields. The constructor assigns them, and getRoot returns the root.
 */
package binding;

import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.binding.ImageSpaceBinding;

/**
 * Binding of fragment_single_face_manage.xml: its root and the views the code reads, in the generated order.
 */
public final class SingleFaceManageBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * A nested binding object of the empty-data layout rather than a view; reach its children
     * through it.
     */
    public final ImageSpaceBinding layoutEmptyData;
    public final RecyclerView recyclerView;
    public final TextView tvAddTelbeLio;

    public SingleFaceManageBinding(ConstraintLayout rootView, ImageSpaceBinding layoutEmptyData, RecyclerView recyclerView, TextView tvAddTelbeLio) {
        this.rootView = rootView;
        this.layoutEmptyData = layoutEmptyData;
        this.recyclerView = recyclerView;
        this.tvAddTelbeLio = tvAddTelbeLio;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
