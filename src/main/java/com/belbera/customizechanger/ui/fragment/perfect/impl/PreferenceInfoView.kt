/*
 * Lets the user pick preferred types and styles from a grid. setData flattens the loaded types and
 * styles into one list, with a full-width title before each group, and the inner adapter renders
 * that list. Selection state is read from a ViewModel scoped to the host activity, so the activity
 * and its other fragments share it. initView must run first: it builds the grid, fixes spanCount
 * and only then asks the presenter to load. The skip and finish buttons only send analytics
 * events, and only for new users.
 */
package com.belbera.customizechanger.ui.fragment.perfect.impl

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SpanCountAndProfileEventHelper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import butterknife.BindView
import com.belbera.customizechanger.R
import com.belbera.customizechanger.app.MWApplication
import com.belbera.customizechanger.bean.PreferenceDataBean
import com.belbera.customizechanger.bean.PreferenceDataChildBean
import com.belbera.customizechanger.ui.activity.perfect.viewmodel.PerfectInfoFactory
import com.belbera.customizechanger.ui.activity.perfect.viewmodel.PerfectInfoViewModel
import com.belbera.customizechanger.ui.activity.perfect.viewmodel.UserInfo
import util.ActivityUtils
import analytics.EventTracker
import clipboard.ClipboardClickListener
import com.bumptech.glide.Glide
import util.DimenUtils
import user.UserManager
import mvp.BaseMvpFragment
import preference.IPreferenceInfoView
import preference.PreferenceInfoPresenter

/**
 * This is the base column count. Both the spanCount member and baseSpanCount start from it, and
 * initView replaces the member with the count from the span helper.
 */
private const val spanCount = 3

/**
 * @desc : 选择个人喜好类型
 */
open class PreferenceInfoView : BaseMvpFragment<PreferenceInfoPresenter>(),
    IPreferenceInfoView {

    @JvmField
    @BindView(R.id.rootView)
    var mRootView: ConstraintLayout? = null

    @JvmField
    @BindView(R.id.btn_skip)
    var mSkipView: View? = null

    @JvmField
    @BindView(R.id.btn_skip_real)
    var mLastSkip: View? = null

    @JvmField
    @BindView(R.id.tv_finish)
    var mTvFinish: AppCompatTextView? = null


    @JvmField
    @BindView(R.id.recycler_view)
    var mRecyclerView: RecyclerView? = null

    /**
     * Scoping to the activity's viewModelStore returns the same PerfectInfoViewModel instance for
     * every fragment in that activity. The factory receives the intent's boolean extra, which is
     * false when absent.
     */
    val viewModelLazy = lazy {
        val cl_details = fragment.requireActivity().intent.getBooleanExtra(
            "extra_name", false
        )
        ViewModelProvider(fragment.requireActivity().viewModelStore, PerfectInfoFactory(cl_details)).get(
            PerfectInfoViewModel::class.java
        )
    }

    val viewModel get() = viewModelLazy.value

    var adapterRef: PreferenceAdapter? = null

    val headerViewType: Int = 1
    val itemViewType: Int = 2

    /**
     * This shadows the file-level constant. getSpanSize reads this member, so it must hold the
     * grid's real column count.
     */
    @JvmField
    var spanCount = com.belbera.customizechanger.ui.fragment.perfect.impl.spanCount


    override fun setData(bean: PreferenceDataBean) {
        // The list is rebuilt from scratch. Example: 4 types and 5 styles give 11 rows, with
        // titles at positions 0 and 5, types at 1–4 tagged "type" and styles at 6–10 tagged
        // "style".
        dataList.clear()
        dataList.add(
            PreferenceDataChildBean(
                name = requireActivity().getString(R.string.preference_info_sel_type), itemType = 1
            )
        )
        bean.types.assignTypes("type")
        dataList.addAll(bean.types)
        dataList.add(
            PreferenceDataChildBean(
                name = requireActivity().getString(R.string.preference_info_sel_style), itemType = 1
            )
        )
        bean.styles.assignTypes("style")
        dataList.addAll(bean.styles)
        // The adapter copies the rows into its own list. This list and the adapter's therefore
        // match in size and order, which getSpanSize relies on.
        adapterRef?.replaceItem(dataList)

        viewModel.mPrefectPageLiveData.observe(fragment) {
        }
    }


    override fun initView() {
        mTvFinish?.isSelected = false

        val isNewUser = viewModel.isNewUser()
        EventTracker.track(MWApplication.appContext, "preference_information_show", Bundle().apply {
            putString("uinfo", if (isNewUser) "new" else "old")
        })

        mSkipView?.setOnClickListener {
            if (isNewUser) EventTracker.track(
                MWApplication.appContext, "preference_page_information_toskip_click", null
            )
        }
        // The final skip button is visible only for new users.
        mLastSkip?.visibility = if (viewModel.isNewUser()) View.VISIBLE else View.GONE
        mLastSkip?.setOnClickListener {
            if (isNewUser) EventTracker.track(
                MWApplication.appContext, "preference_page_information_skip_tomainpage_click", null
            )
        }
        mTvFinish?.setOnClickListener {
            if (isNewUser) EventTracker.track(
                MWApplication.appContext, "preference_page_information_skip_tomainpage_click", null
            )
        }
        mRecyclerView?.apply {
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            adapterRef = PreferenceAdapter().apply {
                setHasStableIds(true)
            }
            // The count is set before the layout manager is built, because the span lookup below
            // reads spanCount.
            spanCount = SpanCountAndProfileEventHelper.spanCount(requireActivity(), baseSpanCount)
            layoutManager =
                GridLayoutManager(requireActivity(), spanCount).apply {
                    spanSizeLookup =
                        object : GridLayoutManager.SpanSizeLookup() {
                            // This delegates to the fragment's getSpanSize. With spanCount 3, a
                            // title row (itemType 1) returns 3 and fills the row, while a picture
                            // row returns 1; an empty list returns 1 without indexing.
                            override fun getSpanSize(position: Int) =
                                this@PreferenceInfoView.getSpanSize(position)
                        }
                }
            adapter = adapterRef
        }
        applyLayoutConstraints()

        // Returning users have their stored gender and birthday pushed into the ViewModel. A
        // missing gender reads as -1, and a missing or null birthday reads as an empty string.
        if (!viewModel.isNewUser()) {
            val uGender = UserManager.getInstance().sharedPreferences.getInt("user_gender", -1)
            val uBirthday = UserManager.getInstance().sharedPreferences.getString("user_birthday", "")
            val uInfo = UserInfo(uGender, uBirthday ?: "")
            viewModel.changeUserInfo(uInfo)
        }
        // Loading starts only after adapterRef exists, since setData skips the adapter update
        // while it is null.
        presenter.loadPreferenceData()
    }

    // 标题项占满一整行，其余项占一格
    fun getSpanSize(position: Int) =
        if (dataList.isNotEmpty() && dataList[position].itemType != 0) spanCount
        else 1

    override fun getLayoutId(): Int = R.layout.fragment_prefect_view

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * 设置type-style
     */
    fun List<PreferenceDataChildBean>.assignTypes(type: String) {
        // Each bean's type field is changed in place. An empty list leaves nothing to change.
        this.forEach { data ->
            data.type = type
        }
    }

    // 平板上底部按钮限制最大宽度并水平居中
    fun applyLayoutConstraints() {
        // On phones nothing here runs, and the submit button keeps its existing layout.
        requireActivity().apply {
            if (ActivityUtils.isTablet(this)) {
                // This fresh set holds only tv_submit, so applying it replaces that view's
                // constraints with these. The button fills the width between start and end, capped
                // at the getLimitedWidth result, is 46dp tall and sits 16dp above the parent
                // bottom. Tying both start and end to the parent centres it.
                val constraintSet = ConstraintSet().apply {
                    constrainWidth(R.id.tv_submit, ConstraintSet.MATCH_CONSTRAINT)
                    constrainHeight(R.id.tv_submit, DimenUtils.dp2px(requireActivity(), 46f))
                    constrainMaxWidth(R.id.tv_submit,
                        DimenUtils.getLimitedWidth(requireActivity(), 504f, 16f))
                    connect(
                        R.id.tv_submit,
                        ConstraintSet.BOTTOM,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.BOTTOM,
                        DimenUtils.dp2px(requireActivity(), 16f)
                    ) // 距底部16dp
                    connect(
                        R.id.tv_submit,
                        ConstraintSet.START,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.START
                    )
                    connect(
                        R.id.tv_submit,
                        ConstraintSet.END,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.END
                    )
                }
                constraintSet.applyTo(mRootView)
            }
        }
    }

    inner class PreferenceAdapter(val dataList: MutableList<PreferenceDataChildBean> = ArrayList()) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Ids equal positions, so an item's id changes whenever rows shift. replaceItem rebinds
         * the whole list in any case.
         */
        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getItemViewType(position: Int): Int {
            // Picture rows (itemType 0) get headerViewType. Every other row, including the titles
            // that setData adds with itemType 1, gets itemViewType.
            return if (dataList[position].itemType == 0) headerViewType else itemViewType
        }

        fun replaceItem(data: MutableList<PreferenceDataChildBean>) {
            dataList.clear()
            dataList.addAll(data)
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int {
            return dataList.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (holder) {
                is TitleViewHolder -> {
                    val data = dataList[position]
                    holder.titleView.text = data.name
                }
                is PreferenceViewHolder -> {
                    val data = dataList[position]
                    val prefectPageData = viewModel.prefectPageData
                    // The mark shows when the ViewModel's selection data has a non-null entry for
                    // this item's id; a null selection object hides it. INVISIBLE rather than GONE
                    // keeps the cell's size fixed.
                    if (prefectPageData?.get(data.id) != null) {
                        holder.selectedMark.visibility = View.VISIBLE
                    } else {
                        holder.selectedMark.visibility = View.INVISIBLE
                    }
                    Glide.with(requireActivity()).load(data.url).into(holder.imageView)
                    holder.nameView.text = data.name
                    holder.imageView.setOnClickListener(ClipboardClickListener(this@PreferenceInfoView, data))
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return when (viewType) {
                // headerViewType inflates the picture cell, and any other type inflates the title
                // cell, which matches getItemViewType.
                headerViewType -> {
                    val view =
                        LayoutInflater.from(requireActivity()).inflate(R.layout.view_item_p_layout, parent, false)
                    PreferenceViewHolder(view)
                }
                else -> {
                    val view = LayoutInflater.from(requireActivity())
                        .inflate(R.layout.view_item_p_layout_title, parent, false)
                    TitleViewHolder(
                        view
                    )
                }
            }
        }

    }

    inner class PreferenceViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        val imageView: AppCompatImageView = view.findViewById(R.id.iv_preference_view)!!
        val nameView: AppCompatTextView = view.findViewById(R.id.tv_preference_view)!!
        val selectedMark: View = view.findViewById(R.id.view_preference_view)!!
    }

    inner class TitleViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val titleView: AppCompatTextView = view.findViewById(R.id.tv_title_name)!!
    }

    /**
     * This is the fragment's copy of the rows: setData rebuilds it and getSpanSize reads it, while
     * the adapter keeps its own list.
     */
    val dataList = mutableListOf<PreferenceDataChildBean>()

    /**
     * Although declared last, it is initialised at construction, so it is ready when initView
     * passes it to the span count helper.
     */
    @JvmField
    val baseSpanCount =
        com.belbera.customizechanger.ui.fragment.perfect.impl.spanCount
}
