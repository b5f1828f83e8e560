/*
 * Provides a RecyclerView of picture path strings that the user can reorder by dragging, with
 * swiping turned off. The constructor attaches an ItemTouchHelper. Its inner callback picks the
 * allowed drag directions from the current layout manager, swaps entries in the adapter's list as
 * an item passes others, and tints the dragged row. setDatas, or the wrapper setData, must run
 * before getDatas or any drag, because the first call creates the adapter and later calls only
 * swap in new data.
 */
package com.belbera.customizechanger.upload.portfolio

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.Collections
import java.util.Objects

class UploadPicRecyclerView : RecyclerView {
    /**
     * This is public so a caller can set its own layout manager before the first setDatas. If it
     * is still null then, a horizontal LinearLayoutManager is created.
     */
    var manager: RecyclerView.LayoutManager? = null
    private var tag = "UploadPicRecyclerView"
    private lateinit var adapter: UploadPicAdapter

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        0
    ) {
        // The helper is attached once at construction, so dragging is available for the view's
        // whole life.
        ItemTouchHelper(DragSwipeCallback()).attachToRecyclerView(this)
    }

    fun setDatas(datas: ArrayList<String>, listener: UploadPicAdapter.ItemListener?) {
        if (manager == null) {
            manager = LinearLayoutManager(context)
            (manager as LinearLayoutManager).setOrientation(HORIZONTAL)
        }
        // The first call builds the adapter and attaches it together with the manager. Later calls
        // reuse it, replacing its list and redrawing every row.
        if (!::adapter.isInitialized) {
            val uploadPicAdapter =
                UploadPicAdapter(context, datas, listener)
            adapter = uploadPicAdapter
            setLayoutManager(manager)
            setAdapter(adapter)
        } else {
            adapter.dataList = datas
            adapter.notifyDataSetChanged()
        }
    }

    /** The form the other version's screens call: the grid's add cell reports to callback; removeListener hears removals. */
    var removeListener: picgrid.PicGrid.RemoveListener? = null

    /**
     * callback may be null, in which case add clicks do nothing. removeListener is only stored in
     * the public field.
     */
    fun setData(datas: ArrayList<String>, callback: picgrid.PicGrid.Callback?, removeListener: picgrid.PicGrid.RemoveListener?, extra: Any?) {
        this.removeListener = removeListener
        setDatas(datas, object : UploadPicAdapter.ItemListener {
            override fun onAddClick() {
                callback?.onAddClicked()
            }
        })
    }

    /**
     * Returns the adapter's current list, which onMove reorders in place. Calling this before
     * setDatas throws UninitializedPropertyAccessException.
     */
    fun getDatas(): ArrayList<String> {
        return adapter.dataList
    }

    private inner class DragSwipeCallback : ItemTouchHelper.Callback() {
        override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
            // Any non-idle state, in practice a drag since swipes are off, tints the row.
            // clearView resets the colour once the interaction ends.
            if (actionState != ItemTouchHelper.ACTION_STATE_IDLE && viewHolder != null) {
                viewHolder.itemView.setBackgroundColor(context.resources.getColor(2131100004))
            }
        }

        override fun clearView(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder
        ) {
            super.clearView(recyclerView, viewHolder)
            viewHolder.itemView.setBackgroundColor(context.resources.getColor(2131100090))
        }

        override fun getMovementFlags(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder
        ): Int {
            // GridLayoutManager is a subclass of LinearLayoutManager, so the grid test must come
            // first, or grids would be limited to one axis.
            val action = if (recyclerView.layoutManager is GridLayoutManager) {
                ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
            } else if (recyclerView.layoutManager is LinearLayoutManager) {
                if ((recyclerView.layoutManager as LinearLayoutManager).orientation == LinearLayoutManager.HORIZONTAL) {
                    ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
                } else {
                    ItemTouchHelper.UP or ItemTouchHelper.DOWN
                }
            } else {
                // Any other layout manager allows dragging only toward START.
                ItemTouchHelper.START
            }
            val swipeFlags = 0 //如果不支持滑动，传0
            return makeMovementFlags(
                action,
                swipeFlags
            )
        }

        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            //获取两个 ViewHolder 的 position
            val adapter =
                recyclerView.adapter as UploadPicAdapter
            val fromPos = viewHolder.absoluteAdapterPosition
            val toPos = target.absoluteAdapterPosition
            //更新 UI
            if (fromPos < toPos) {
                Objects.toString(adapter.dataList)
                // A move toward the end bubbles the item forward one slot at a time. For example,
                // moving from 1 to 3 swaps (1,2) and then (2,3), which leaves the item at 3 and
                // shifts the two items it passed back by one.
                for (i in fromPos until toPos) {
                    Collections.swap(adapter.dataList, i, i + 1)
                }
            } else if (toPos + 1 <= fromPos) {
                run {
                    // A move toward the start bubbles the item backward. Moving from 3 to 1 swaps
                    // (3,2), then (2,1), and stops once i reaches toPos + 1. Equal positions match
                    // neither branch, so nothing is swapped.
                    var i = fromPos
                    while (true) {
                        Collections.swap(adapter.dataList, i, i - 1)
                        if (i == toPos + 1) break
                        i--
                    }
                }
            }
            Objects.toString(adapter.dataList)
            // The adapter is told about a single move once the list already matches it. Returning
            // true lets the helper keep the drag going.
            adapter.notifyItemMoved(fromPos, toPos)
            return true
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            // Swiping is disabled, see getMovementFlags
        }
    }
}
