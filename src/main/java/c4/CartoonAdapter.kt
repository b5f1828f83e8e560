package c4

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.base.aicreater.R
import com.base.aicreater.widget.TextureVideoView
import com.base.telrevo.bean.AnimeTypeBean
import com.bumptech.glide.Glide

/**
 * Pages of the AI cartoon tab: one page per cartoon style (AnimeTypeBean), repeated so the pager can
 * scroll on and on; the selected page plays the style's preview over its first image.
 */
class CartoonAdapter(items: List<*>?) : RecyclerView.Adapter<CartoonAdapter.ViewHolder>() {

    var items: List<*>? = items
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /** Every holder made so far, so the host can pause or release their players. */
    val holders = mutableListOf<ViewHolder>()

    /** Adapter position of the page that plays. */
    var currentPosition = 0

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivCover: ImageView = itemView.requireViewById(R.id.ivCover)
        val tvName: TextView = itemView.requireViewById(R.id.tvName)
        var player: TextureVideoView? = itemView.findViewById(R.id.videoView)
        val progressBar: ProgressBar = itemView.requireViewById(R.id.progressBar)
        var wasPlaying = false
        var bean: AnimeTypeBean? = null
    }

    private fun itemAt(position: Int): AnimeTypeBean? {
        val list = items ?: return null
        if (list.isEmpty()) return null
        return list[position % list.size] as AnimeTypeBean?
    }

    /** A middle page that shows the first style, so the user can swipe either way. */
    fun getInitialPosition(): Int {
        val size = items?.size ?: 0
        if (size == 0) return 0
        val middle = Int.MAX_VALUE / 2
        return middle - middle % size
    }

    /** Starts the page at position and pauses every other page. */
    fun playAt(position: Int) {
        currentPosition = position
        for (holder in holders) {
            val player = holder.player ?: continue
            if (holder.bindingAdapterPosition == position) {
                val preview = holder.bean?.preview
                if (!preview.isNullOrEmpty()) {
                    player.setVideoURI(Uri.parse(preview))
                    player.start()
                }
            } else if (player.isPlaying) {
                player.pause()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_cartoon_type, parent, false)
        return ViewHolder(view).also { holders.add(it) }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = itemAt(position)
        holder.bean = bean
        holder.tvName.text = bean?.name
        holder.progressBar.progress = 0
        Glide.with(holder.itemView).load(bean?.firstImage).thumbnail(Glide.with(holder.itemView).load(bean?.thumbFirstImage)).into(holder.ivCover)
    }

    override fun getItemCount(): Int = if (items.isNullOrEmpty()) 0 else Int.MAX_VALUE
}
