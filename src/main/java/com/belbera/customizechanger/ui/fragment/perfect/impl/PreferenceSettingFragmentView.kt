/*
 * Shows a grid of selectable "type" and "style" entries under two full-width header rows, and
 * submits the chosen ids through the presenter. initView sets up the grid, then asks the presenter
 * to load data, which comes back through showPreferenceData. The presenter's selected-items
 * collection is the shared selection state. The adapter reads it on every bind and hands it to
 * each item's click listener, while updateFinishButton and submitSelection read it to judge and
 * save the choice. Items in one group are told apart from the other only by the "type" or "style"
 * string that setItemsType writes.
 */
package com.belbera.customizechanger.ui.fragment.perfect.impl

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SpanCountAndProfileEventHelper
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import butterknife.BindView
import com.belbera.customizechanger.R
import com.belbera.customizechanger.app.MWApplication
import com.belbera.customizechanger.bean.PreferenceDataBean
import com.belbera.customizechanger.bean.PreferenceDataChildBean
import com.belbera.customizechanger.ui.dialog.PreferenceDialog
import com.belbera.customizechanger.widget.MWToolbar
import mh.PreferenceSettingPresenter
import mh.PreferenceSettingView
import com.bumptech.glide.Glide
import analytics.EventTracker
import lh.PreferenceSpanSizeLookup
import listener.CloseClickListener
import mvp.BaseMvpFragment
import yf.PreferenceItemClickListener

open class PreferenceSettingFragmentView : BaseMvpFragment<PreferenceSettingPresenter>(), PreferenceSettingView {

    @JvmField
    @BindView(R.id.mRecyclerView)
    var mRecyclerView: RecyclerView? = null

    @JvmField
    @BindView(R.id.mToolbar)
    var mToolbar: MWToolbar? = null

    @JvmField
    @BindView(R.id.btFinish)
    var btFinish: AppCompatButton? = null

    var adapter: PreferenceAdapter? = null

    val dataList = mutableListOf<PreferenceDataChildBean>()

    @JvmField
    var spanCount = defaultSpanCount

    @JvmField
    var preferenceDialog: PreferenceDialog? = null

    var secondPreferenceDialog: PreferenceDialog? = null

    override fun getLayoutId() = R.layout.fragment_perfect_preference_setting_view


    /**
     * Saved ids are added to the selection before the list is rebuilt, so the first bind already
     * shows the marks. The list order is header, types, header, styles; for example, 2 types and 3
     * styles give 7 rows, with headers at positions 0 and 3.
     */
    override fun showPreferenceData(bean: PreferenceDataBean) {
        bean.styles.forEach {
            if (presenter.getSavedStyleIds().contains(it.id)) {
                presenter.getSelectedItems().add(it)
            }
        }
        bean.types.forEach {
            if (presenter.getSavedTypeIds().contains(it.id)) {
                presenter.getSelectedItems().add(it)
            }
        }

        dataList.clear()
        // Header rows carry itemType 1 so they span the whole grid row
        dataList.add(PreferenceDataChildBean(name = context.getString(R.string.preference_info_sel_type), itemType = 1))
        // Each item is tagged before it is added, because updateFinishButton and submitSelection
        // group the selection only by this string.
        setItemsType(bean.types, "type")
        dataList.addAll(bean.types)
        dataList.add(PreferenceDataChildBean(name = context.getString(R.string.preference_info_sel_style), itemType = 1))
        setItemsType(bean.styles, "style")
        dataList.addAll(bean.styles)
        // The adapter copies the rows into its own list, so later edits to dataList have no effect
        // until notifyItems runs again.
        adapter?.notifyItems(dataList)
        updateFinishButton()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initView() {
        EventTracker.onEvent(MWApplication.instance, "content_preference_show", null)
        mToolbar?.setBackButtonVisible(true)
        mToolbar?.setTitle(context.getString(R.string.perfect_preference_setting_tip))
        btFinish?.setOnClickListener(CloseClickListener(this))
        mRecyclerView?.let {
            (it.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            adapter = PreferenceAdapter()
            adapter?.setHasStableIds(true)
            // spanCount is set before the layout manager is built, because getSpanSize returns it
            // for header rows.
            spanCount = SpanCountAndProfileEventHelper.spanCount(context, defaultSpanCount)
            val gridLayoutManager = GridLayoutManager(context, spanCount)
            gridLayoutManager.spanSizeLookup = PreferenceSpanSizeLookup(this)
            mRecyclerView?.setLayoutManager(gridLayoutManager)
            it.adapter = adapter
        }
        presenter.initData()
        presenter.loadData()
    }

    /**
     * A header takes the full row and an item takes one cell. With spanCount 3, position 0 returns
     * 3 and position 1 returns 1. An empty list returns 1 without indexing.
     */
    fun getSpanSize(position: Int): Int = if (dataList.isNotEmpty() && dataList[position].itemType != DEFAULT_TYPE) spanCount else 1

    fun setItemsType(list: List<PreferenceDataChildBean>, value: String) {

        for (data in list) {
            data.type = value
        }
    }

    /**
     * Any selected item not tagged "type" counts as a style. The button is marked selected only
     * when each group has at least one selection.
     */
    fun updateFinishButton() {
        var existType = false
        var existStyle = false
        for (data in presenter.getSelectedItems()) {
            if (data.type == "type") {
                existType = true
            } else {
                existStyle = true
            }
        }
        btFinish?.isSelected = existType && existStyle

    }

    /**
     * Selected ids are grouped under the keys imageTypes and imageStyles, which match the list
     * fields of UserBaseInfo. After saving, the host activity is closed only when the context is
     * an Activity.
     */
    fun submitSelection() {
        val result = HashMap<String, MutableList<Int>>()
        val type = mutableListOf<Int>()
        val style = mutableListOf<Int>()
        for (data in presenter.getSelectedItems()) {
            if (data.type == "type") {
                type.add(data.id)
            } else {
                style.add(data.id)
            }
        }
        result["imageTypes"] = type
        result["imageStyles"] = style
        presenter.savePreferences(result)
        (context as? android.app.Activity)?.finish()
    }

    /**
     * These are adapter view types, not the itemType values on the data; a data itemType of
     * DEFAULT_TYPE maps to itemViewType.
     */
    val itemViewType = 1

    val headerViewType = 2

    inner class PreferenceAdapter(val items: MutableList<PreferenceDataChildBean> = mutableListOf()) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * The whole list is replaced and every row is redrawn, with no per-item diff.
         */
        fun notifyItems(dataList: List<PreferenceDataChildBean>) {
            this.items.clear()
            this.items.addAll(dataList)
            this.notifyDataSetChanged()
        }

        override fun getItemCount() = this.items.size

        override fun getItemViewType(position: Int) = if (this.items[position].itemType == DEFAULT_TYPE) itemViewType else headerViewType

        /**
         * Ids are row positions, so they stay stable only while the list order does not change.
         */
        override fun getItemId(position: Int) = position.toLong()


        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (holder) {
                is TitleViewHolder -> {
                    val data = items[position]
                    holder.titleText.text = data.name
                    holder.titleText.textSize = 16f
                }
                is PreferenceItemViewHolder -> {

                    val data = items[position]

                    // The mark is drawn from the presenter's live selection. The listener receives
                    // that same collection plus this fragment, so the selection can be changed
                    // from the click.
                    val selectedSet = presenter.getSelectedItems()
                    if (selectedSet.contains(data)) {
                        holder.selectedMark.visibility = View.VISIBLE
                    } else {
                        holder.selectedMark.visibility = View.INVISIBLE
                    }
                    Glide.with(context).load(data.url).into(holder.imageView)
                    holder.titleText.text = data.name
                    holder.imageView.setOnClickListener(PreferenceItemClickListener(selectedSet, data, holder, this@PreferenceSettingFragmentView))

                }

            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

            // Any view type other than itemViewType gets a title holder.
            return if (viewType == itemViewType) {
                PreferenceItemViewHolder(LayoutInflater.from(context).inflate(R.layout.item_perfect_preference_item_view, parent, false))
            } else {
                TitleViewHolder(LayoutInflater.from(context).inflate(R.layout.item_perfect_preference_title_view, parent, false))
            }
        }
    }

    inner class TitleViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The !! makes a layout without this view fail when the holder is created.
         */
        val titleText: AppCompatTextView = itemView.findViewById(R.id.tv_title_name)!!
    }

    inner class PreferenceItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imageView: AppCompatImageView = itemView.findViewById(R.id.iv_preference_view)!!
        val titleText: AppCompatTextView = itemView.findViewById(R.id.tv_preference_view)!!
        val selectedMark: View = itemView.findViewById(R.id.view_preference_view)!!
    }

    companion object {

        /**
         * This is the fallback passed to the span-count helper, and also the starting value of
         * spanCount.
         */
        const val defaultSpanCount = 3
        private const val DEFAULT_TYPE = 0

    }
}
