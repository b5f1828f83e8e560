/*
 * Extends RecyclerView so its items can be reordered by long-press drag, through an
 * ItemTouchHelper attached at construction with DragCallback. Each move reorders the adapter's
 * image list and the upload image list held by ConfigManager in lockstep, so both keep the same
 * order. A dragged row is tinted while held and recoloured on release, and interception is paused
 * while a second finger is down. Swiping is never enabled, because the swipe flags are zero.
 */
package com.belbera.customizechanger.ui.activity.cover

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapter.CoverTopEditedAdapter
import config.ConfigManager
import java.util.Collections

class CoverRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs, 0) {

    /**
     * Set by a second pointer going down and cleared by any non-primary pointer lifting, so with
     * three fingers the first lift already clears it.
     */
    @JvmField
    var isDragging = false

    init {
        val callback = DragCallback()
        val itemTouchHelper = ItemTouchHelper(callback)
        itemTouchHelper.attachToRecyclerView(this)
    }

    // While a second pointer is down, touch events are not intercepted.
    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        when (e.actionMasked) {
            MotionEvent.ACTION_POINTER_DOWN -> {
                isDragging = true
            }
            MotionEvent.ACTION_POINTER_UP -> {
                isDragging = false
            }
        }
        return if (isDragging) {
            false
        } else {
            super.onInterceptTouchEvent(e)
        }
    }

    inner class DragCallback : ItemTouchHelper.Callback() {
        // Moves the item in the adapter's list and in the shared upload list alike.
        @SuppressLint("NotifyDataSetChanged")
        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            // Assumes the attached adapter is a CoverTopEditedAdapter; any other adapter makes the
            // cast throw.
            val adapter = recyclerView.adapter as CoverTopEditedAdapter
            val fromPosition = viewHolder.bindingAdapterPosition
            val toPosition = target.bindingAdapterPosition

            adapter.images.let {
                val wrapper = ConfigManager.getInstance().uploadImages
                // Adjacent swaps shift the item one slot at a time: moving from 1 to 3 in A,B,C,D
                // gives A,C,B,D then A,C,D,B, so B lands at 3 and C, D move up. Both lists must be
                // longer than the larger position, or the swap on the upload list throws.
                if (fromPosition < toPosition) {
                    for (i in fromPosition until toPosition) {
                        Collections.swap(it, i, i + 1)
                        Collections.swap(wrapper, i, i + 1)
                    }
                } else {
                    for (i in fromPosition downTo toPosition + 1) {
                        Collections.swap(it, i, i - 1)
                        Collections.swap(wrapper, i, i - 1)
                    }
                }
                adapter.notifyItemMoved(fromPosition, toPosition)
            }
            return true
        }

        override fun clearView(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder
        ) {
            super.clearView(recyclerView, viewHolder)
            // Restores the row's background once the drag ends, undoing the tint set in
            // onSelectedChanged.
            viewHolder.itemView.setBackgroundColor(
                context.resources.getColor(
                    2131100098,
                    null
                )
            )
        }

        override fun isLongPressDragEnabled() = true

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {

        }

        override fun onSelectedChanged(
            viewHolder: RecyclerView.ViewHolder?,
            actionState: Int
        ) {
            // The holder is null when the state returns to idle, so only the start of a drag tints
            // the row.
            if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                viewHolder?.itemView?.setBackgroundColor(
                    context.resources.getColor(2131100007, null)
                )
            }
            super.onSelectedChanged(viewHolder, actionState)
        }

        override fun getMovementFlags(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder
        ): Int {
            // GridLayoutManager is checked first because it extends LinearLayoutManager and would
            // otherwise fall into the orientation branch.
            val dragFlags = when (recyclerView.layoutManager) {
                is GridLayoutManager -> {
                    ItemTouchHelper.UP or
                            ItemTouchHelper.DOWN or
                            ItemTouchHelper.LEFT or
                            ItemTouchHelper.RIGHT
                }
                is LinearLayoutManager -> {
                    val lm = recyclerView.layoutManager as LinearLayoutManager
                    if (lm.orientation == LinearLayoutManager.HORIZONTAL) {
                        ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
                    } else {
                        ItemTouchHelper.UP or ItemTouchHelper.DOWN
                    }
                }
                else -> ItemTouchHelper.START
            }
            return makeMovementFlags(dragFlags, 0)
        }
    }
}
