/*
 * Shows a list of anime items as image cards in a RecyclerView. Each row is inflated from
 * item_cartoon_face_record and bound by hand into a CardThumbBinding. Binding loads the item's url
 * with Glide, shows its thumb while that loads, and uses a colour picked by row position as
 * placeholder and error image. A tap on the image goes to a MirrorItemClickListener built from the
 * holder and the item.
 */
package app.cartoon.list

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.binding.CardThumbBinding
import colors.PlaceholderColors
import com.base.aicreater.R
import com.base.telrevo.bean.AnimeListResBean
import com.bumptech.glide.Glide
import androidx.viewbinding.ViewBindings
import java.util.LinkedList

class IxdeNexAdapter(activity: FragmentActivity) :
    RecyclerView.Adapter<IxdeNexAdapter.IxdeNexViewHolder>() {

    val activity: Activity = activity

    /**
     * Callers replace or mutate this list. getItemCount treats null as empty, while
     * onBindViewHolder indexes it directly, so every bound position must be within its current
     * size.
     */
    var dataList: LinkedList<AnimeListResBean.AnimeBean>? = LinkedList()

    inner class IxdeNexViewHolder(binding: CardThumbBinding) :
        RecyclerView.ViewHolder(binding.root) {
        // Kept as the base ViewBinding type, so onBindViewHolder casts it back to
        // CardThumbBinding. Holders are only created with that type in onCreateViewHolder.
        val binding: ViewBinding = binding
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IxdeNexViewHolder {
        // binds the item layout by hand; the image view is required
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_cartoon_face_record, parent, false)
        val ivRecord = R.id.ivRecord
        val imageView = ViewBindings.findChildViewById<ImageView>(view, ivRecord)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(ivRecord)
            )
        // The root view is cast to CardView, so the layout's root element must be a CardView or
        // this throws ClassCastException.
        return IxdeNexViewHolder(CardThumbBinding(view as CardView, imageView))
    }


    override fun onBindViewHolder(holder: IxdeNexViewHolder, position: Int) {
        val item = dataList!![position]
        val binding = holder.binding as CardThumbBinding

        val context = binding.root.context
        // The full url and the thumb are separate requests on the same context. The placeholder
        // and the error image both depend on the position, so a row keeps one colour before a load
        // and after a failed one.
        Glide.with(context).load(item.url).centerCrop()
            .thumbnail(
                Glide.with(context).load(item.thumb)
            )
            .error(PlaceholderColors.placeholderColorAt(position))
            .placeholder(PlaceholderColors.placeholderColorAt(position))
            .into(binding.imageView)

        // A new listener is set on every bind, so a recycled view drops the listener for its
        // previous item.
        binding.imageView.setOnClickListener(MirrorItemClickListener(holder, item))

    }

    override fun getItemCount(): Int = dataList?.size ?: 0

}
