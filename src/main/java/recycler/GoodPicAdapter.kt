/*
 * Binds each picture set in dataList to a row with its name and up to three thumbnails loaded with
 * Glide. setData copies the list and redraws every row. The row tap calls the jump2ImagePreview
 * callback, which the owner must set. The holder finds its views once per inflated row.
 */
package recycler

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ads.AdHelper
import com.belbera.customizechanger.R
import com.belbera.customizechanger.bean.SetImageBean
import com.belbera.customizechanger.ui.fragment.goodpicture.impl.GoodPicFragmentView
import com.bumptech.glide.Glide

/**
 * The picked-photos list: one row per picture set, its name over its first pictures. Tapping a row hands
 * the set to [jump2ImagePreview] (the presenter opens the set's pictures).
 */
class GoodPicAdapter(val activity: Activity, val fragmentView: GoodPicFragmentView) :
    RecyclerView.Adapter<GoodPicAdapter.Holder>() {

    /** The tablet's rewarded unlock (null on a phone). */
    var mRewardAdHelper: AdHelper? = null

    var jump2ImagePreview: ((SetImageBean) -> Unit)? = null

    var dataList: MutableList<SetImageBean>? = null

    fun setData(list: List<SetImageBean>) {
        // The list is copied, so later changes to the caller's list don't reach the adapter until
        // setData is called again.
        dataList = list.toMutableList()
        notifyDataSetChanged()
    }

    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val name: TextView = itemView.findViewById<TextView>(R.id.txt_title)!!
        val images: List<ImageView> = listOf(
            itemView.findViewById<ImageView>(R.id.iv_good_pic_1)!!,
            itemView.findViewById<ImageView>(R.id.iv_good_pic_2)!!,
            itemView.findViewById<ImageView>(R.id.iv_good_pic_3)!!
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_good_pic, parent, false))

    override fun getItemCount(): Int = dataList?.size ?: 0

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // dataList is non-null whenever rows exist, since getItemCount returns 0 while it is null.
        val set = dataList!![position]
        holder.name.text = set.name
        val pictures = set.wallpapers ?: emptyList()
        holder.images.forEachIndexed { i, image ->
            val picture = pictures.getOrNull(i)
            // Slots beyond the set's pictures are hidden but keep their space; a set with one
            // picture shows slot 1 and hides slots 2 and 3. Recycled rows need this reset, since
            // an earlier set may have filled them.
            image.visibility = if (picture != null) View.VISIBLE else View.INVISIBLE
            if (picture != null) {
                Glide.with(activity).load(picture.preUrl ?: picture.url).centerCrop().into(image)
            }
        }
        holder.itemView.setOnClickListener { jump2ImagePreview?.invoke(set) }
    }
}
