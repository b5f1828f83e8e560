/*
 * Binds baby prediction records to a grid. Each cell inflates the shared record item layout, and
 * Glide loads the full baby picture with the thumbnail shown first. A color picked by position
 * stands in while loading or after a failure.
 */
package babyadapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import colors.PlaceholderColors
import com.base.aicreater.R
import com.base.telrevo.bean.BabyRecordBean
import com.bumptech.glide.Glide

/**
 * The baby tab's grid: one predicted baby picture per record.
 */
class BabyFaceAdapter(val activity: Activity?) : RecyclerView.Adapter<BabyFaceAdapter.ViewHolder>() {

    /**
     * Backs the grid directly. Whoever changes it must call the adapter's notify methods, since
     * nothing here does.
     */
    val dataList = mutableListOf<BabyRecordBean>()

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        // requireViewById throws when the layout lacks ivRecord, so such a layout fails when the
        // holder is made rather than at bind.
        val imageView: ImageView = itemView.requireViewById(R.id.ivRecord)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_cartoon_face_record, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = dataList[position]
        // The thumbnail request runs alongside the full one and shows until the full picture
        // arrives. The same position gives both placeholder and error color, so a failed cell
        // keeps the color it had while loading.
        Glide.with(holder.imageView).load(item.babyImage).centerCrop()
            .thumbnail(Glide.with(holder.imageView).load(item.babyImageThumb))
            .placeholder(PlaceholderColors.placeholderColorAt(position))
            .error(PlaceholderColors.placeholderColorAt(position))
            .into(holder.imageView)
    }

    override fun getItemCount(): Int = dataList.size
}
