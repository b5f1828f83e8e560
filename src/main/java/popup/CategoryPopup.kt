/*
 * A full-width, focusable popup on a white background that holds a four-column RecyclerView grid
 * of the categories; a null list gives an empty grid. currentIndex picks the category marked when
 * the popup is built. The adapter binds each category to a centred TextView, styles the marked
 * one, and reports a tap through the adapter's own listener with the item and its position.
 */
package popup

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.base.telrevo.bean.AiCategory

/**
 * The AI page's category popup: every category in a four-column grid under the tab row, the one
 * being shown marked. A tap goes to listener (the page jumps to that tab).
 */
class CategoryPopup(
    var currentIndex: Int,
    context: Context,
    categories: List<AiCategory>?
) : PopupWindow(context) {

    val tabs: List<AiCategory> = categories ?: emptyList()
    val adapter = CategoryAdapter(tabs)
    var listener: OnCategoryListener? = null

    init {
        // Being focusable lets the popup take key events, so the back key closes it.
        isFocusable = true
        setBackgroundDrawable(ColorDrawable(Color.WHITE))
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        contentView = RecyclerView(context).apply {
            layoutManager = GridLayoutManager(context, 4)
            adapter = this@CategoryPopup.adapter
        }
        // An index outside the list, such as -1 or one past the end, leaves every category
        // unmarked.
        if (currentIndex in tabs.indices) {
            adapter.selectedItem = tabs[currentIndex]
        }
    }

    class CategoryAdapter(private val items: List<AiCategory>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var selectedItem: AiCategory? = null
        var listener: OnCategoryListener? = null

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val density = parent.context.resources.displayMetrics.density
            val text = TextView(parent.context).apply {
                gravity = Gravity.CENTER
                // Each cell is 40dp tall, e.g. 120 pixels at a density of 3.
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (40 * density).toInt())
            }
            return object : RecyclerView.ViewHolder(text) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = items[position]
            val text = holder.itemView as TextView
            text.text = item.name
            // Kotlin's == calls equals, so the mark goes to any item equal to selectedItem.
            val selected = item == selectedItem
            // The category on screen is bold and dark; the others are grey.
            text.setTypeface(null, if (selected) Typeface.BOLD else Typeface.NORMAL)
            text.setTextColor(if (selected) Color.BLACK else Color.parseColor("#808080"))
            // The position is read when the tap happens, so it follows moves made after binding;
            // with no listener the tap is ignored.
            text.setOnClickListener { listener?.onItemClick(item, holder.bindingAdapterPosition) }
        }

        override fun getItemCount(): Int = items.size
    }
}
