/*
 * Shows a mixed list of fonts in a RecyclerView: LocalFontBean rows are drawn as text in their own
 * asset typeface, and every other entry is treated as a RemoteFontTtfBean row with a preview image
 * and a download-state icon. getItemViewType picks the row kind from the entry's class,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder casts the entry back to
 * that class. selectedFont is the single shared selection, and binding marks the row equal to it.
 * Remote row clicks go to RemoteFontClickListener, which finds the row from the view tag set
 * during binding and needs presenter assigned before any download.
 */
package app.ui.clicks

import androidx.viewbinding.ViewBindings
import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import bindings.RemoteFontItemBinding
import com.bumptech.glide.Glide
import com.belbera.customizechanger.R
import com.belbera.customizechanger.bean.RemoteFontTtfBean
import ui.fragment.text.TypefaceProvider
import picker.contract.FontDownloadView

/**
 * items is captured from fonts at construction, so if fonts is later reassigned to a new list the
 * two no longer refer to the same list.
 */
class FontListAdapter(
    context: FragmentActivity,
    var fonts: ArrayList<TypefaceProvider>,
    listener: OnFontSelectListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** The text tab's font list hands its built-in fonts as a List; the adapter keeps its own ArrayList. */
    constructor(context: FragmentActivity, fonts: List<TypefaceProvider>, listener: OnFontSelectListener) :
        this(context, ArrayList(fonts), listener)

    /** The same list as fonts; the text tab appends the server's fonts to it. */
    @JvmField val items: ArrayList<TypefaceProvider> = fonts

    var context: Context = context
    var listener: OnFontSelectListener = listener
    @JvmField var selectedFont: TypefaceProvider? = null
    lateinit var presenter: FontDownloadView
    /**
     * One animation instance is shared by every row that is downloading.
     */
    val rotateAnimation: Animation = AnimationUtils.loadAnimation(context, 2130772020)

    companion object {
        const val VIEW_TYPE_LOCAL = 1
        const val VIEW_TYPE_REMOTE = 2
    }

    inner class LocalFontViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var wordText: TextView = view.findViewById<TextView>(R.id.word_text)!!
    }

    inner class RemoteFontViewHolder(val binding: RemoteFontItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // The listener is set once per holder and looks up the font through the tag at click
            // time, so a recycled holder needs no new listener.
            itemView.setOnClickListener(RemoteFontClickListener(this@FontListAdapter, this))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is LocalFontViewHolder) {
            // The cast matches getItemViewType, which gives a local row only for a LocalFontBean.
            val font = fonts[position] as LocalFontBean
            holder.wordText.setText(font.weight)
            val path = font.assetPath
            path?.let {
                // A new Typeface is created from the asset on every bind.
                val typeface = Typeface.createFromAsset(context.assets, it)
                holder.wordText.typeface = typeface
            } ?: run {
                holder.wordText.typeface = Typeface.DEFAULT
            }

            selectedFont?.let {
                holder.itemView.isSelected = font == it
            } ?: run {
                // With nothing selected, the row with a null or empty asset path, drawn in the
                // default typeface, is shown as selected.
                holder.itemView.isSelected = path.isNullOrEmpty()
            }

            holder.itemView.setOnClickListener(ItemClickListener(this, 0, font))
        } else if (holder is RemoteFontViewHolder) {
            // RemoteFontClickListener reads this tag to find the font, so it is set on every bind
            // to stay correct for recycled views.
            holder.itemView.tag = position
            val font = fonts[position] as RemoteFontTtfBean
            Glide.with(context).load(font.preUrl).into(holder.binding.preview)
            // The state is refreshed before the switch so the icon reflects the font's current
            // download status.
            font.updateDownLoadState()
            // 1: 未下载, 2: 下载中, 其他: 已下载
            when (font.downLoadState) {
                1 -> {
                    // 显示下载图标
                    holder.binding.downloadIcon.clearAnimation()
                    holder.binding.downloadIcon.setImageResource(R.drawable.download_icon)
                    holder.binding.downloadIcon.visibility = View.VISIBLE
                }

                2 -> {
                    // 旋转动画
                    holder.binding.downloadIcon.visibility = View.VISIBLE
                    holder.binding.downloadIcon.setImageResource(R.drawable.fontlist_download_loading)
                    holder.binding.downloadIcon.startAnimation(rotateAnimation)
                }

                else -> {
                    // 显示空白
                    holder.binding.downloadIcon.clearAnimation()
                    holder.binding.downloadIcon.visibility = View.GONE
                }
            }

            selectedFont?.let {
                holder.itemView.isSelected = font == it
            } ?: run {
                // While no font is selected, remote rows are never shown as selected, unlike the
                // default local row.
                holder.itemView.isSelected = false
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == VIEW_TYPE_REMOTE) {
            // The binding is built by hand: missingId tracks the child still unresolved, so if the
            // first child is found but the second is not, the exception names the second id.
            val view = LayoutInflater.from(context).inflate(2131558642, parent, false)
            var missingId = 2131362211
            val downloadIcon = ViewBindings.findChildViewById<ImageView>(view, 2131362211)
            if (downloadIcon != null) {
                missingId = 2131362721
                val preview = ViewBindings.findChildViewById<ImageView>(view, 2131362721)
                if (preview != null) {
                    val binding = RemoteFontItemBinding(view as ConstraintLayout, downloadIcon, preview)
                    return RemoteFontViewHolder(binding)
                }
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }

        // Any view type other than VIEW_TYPE_REMOTE gets the local layout.
        val view = LayoutInflater.from(context).inflate(2131558647, parent, false)
        return LocalFontViewHolder(view)
    }

    override fun getItemCount(): Int {
        return fonts.size
    }

    override fun getItemViewType(position: Int): Int {
        // Anything that is not a LocalFontBean is treated as remote and cast to
        // RemoteFontTtfBean when bound.
        return if (fonts[position] is LocalFontBean) VIEW_TYPE_LOCAL else VIEW_TYPE_REMOTE
    }
}
