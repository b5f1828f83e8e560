/*
 * Base delegate for CfpListSuccess items whose whole row is a RecyclerView shown as a four-column
 * grid with 6dp transparent gaps. Both the layout and the holder creation are final, so subclasses
 * inherit this setup and cannot change it.
 */
package app.ui.widget

import ai.multitype.ItemViewDelegate
import android.graphics.drawable.ColorDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewbinding.ViewBinding
import app.binding.DualListBinding
import app.decoration.GridDividerDecoration
import com.base.aicreater.R
import com.base.telrevo.bean.CfpListSuccess

abstract class CfpSelectedAdapterBase : ItemViewDelegate<CfpListSuccess>() {

    final override fun getItemLayout() = R.layout.layout_cfp_selected_success

    final override fun createViewHolder(parent: ViewGroup): ViewBinding {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_cfp_selected_success, parent, false)
            ?: throw NullPointerException("rootView")
        // The layout's root view must be a RecyclerView, or this cast throws. The same view is
        // passed twice to DualListBinding.
        val recyclerView = view as RecyclerView
        val binding = DualListBinding(recyclerView, recyclerView)
        recyclerView.layoutManager = GridLayoutManager(parent.context, 4)
        recyclerView.addItemDecoration(
            GridDividerDecoration(
                GridDividerDecoration.GridDividerBuilder(parent.context).apply {
                    // Converts 6dp to pixels and rounds. At density 2.75 that is 16.5, which
                    // rounds to 17px. The transparent divider adds spacing only.
                    size = Math.round(
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            6f,
                            context.resources.displayMetrics
                        )
                    )
                    divider = ColorDrawable(ContextCompat.getColor(context, R.color.transparent))
                }
            )
        )
        // Zero change duration and no change animations stop rows from cross-fading when an item
        // is updated in place.
        if (recyclerView.itemAnimator is SimpleItemAnimator) {
            (recyclerView.itemAnimator as SimpleItemAnimator).changeDuration = 0L
            (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
        return binding
    }
}
