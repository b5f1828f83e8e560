/*
 * Shows a grid of WallpaperBean pictures, each loaded through Glide with a tick over it while its
 * isSelected flag is set. setData swaps in a list and redraws everything. Taps and long presses
 * look up the item at the holder's current position and pass it, with that position, to
 * onItemClick or onItemLongClick, which the owner sets.
 */
package goodpicadapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.belbera.customizechanger.R
import com.belbera.customizechanger.bean.WallpaperBean
import com.bumptech.glide.Glide

/** The picture-set detail grid: each picture with a tick while it is selected; taps and long presses go to the view's listeners. */
class GoodPicAdapter(val activity: Activity) : RecyclerView.Adapter<GoodPicAdapter.Holder>() {

    var items: MutableList<WallpaperBean> = mutableListOf()

    var onItemClick: ((WallpaperBean, Int) -> Unit)? = null

    var onItemLongClick: ((WallpaperBean, Int) -> Boolean)? = null

    fun setData(list: List<WallpaperBean>) {
        // toMutableList makes a new list, so later edits to the caller's list do not reach the
        // adapter.
        items = list.toMutableList()
        notifyDataSetChanged()
    }

    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val picture: ImageView = itemView.findViewById<ImageView>(R.id.iv_picture)!!
        val check: View = itemView.findViewById<View>(R.id.iv_check)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_good_pic_detail, parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        Glide.with(activity).load(item.preUrl ?: item.url).centerCrop().into(holder.picture)
        holder.check.visibility = if (item.isSelected) View.VISIBLE else View.INVISIBLE
        holder.itemView.setOnClickListener {
            // The position is read at tap time rather than bind time, so an item that has moved
            // since binding still reports correctly; NO_POSITION, a holder being removed, is
            // skipped.
            val at = holder.bindingAdapterPosition
            if (at != RecyclerView.NO_POSITION) onItemClick?.invoke(items[at], at)
        }
        holder.itemView.setOnLongClickListener {
            val at = holder.bindingAdapterPosition
            // The long press is consumed only when a callback exists and returns true.
            at != RecyclerView.NO_POSITION && onItemLongClick?.invoke(items[at], at) == true
        }
    }
}
