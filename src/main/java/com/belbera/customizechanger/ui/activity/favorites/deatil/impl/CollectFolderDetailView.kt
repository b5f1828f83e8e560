/*
 * Shows one favorites folder: a toolbar, the folder's title, description and picture count, and a
 * staggered grid of wallpapers with pull-to-refresh and load-more. The presenter drives the screen
 * through the contract methods. It pushes folder info and page results, and it sets which of the
 * list, empty and network views are visible. Toolbar, list, refresh and reload events go to
 * CollectFolderCallback and CollectFolderClickListener objects, each given an integer tag.
 * initViews must run before any contract call because it creates folderAdapter and installs the
 * layout manager. The views are injected by ButterKnife, and every access to them is null-guarded.
 */
package com.belbera.customizechanger.ui.activity.favorites.deatil.impl

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SpanCountAndProfileEventHelper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import butterknife.BindView
import com.google.android.material.snackbar.Snackbar
import com.belbera.customizechanger.R
import com.belbera.customizechanger.bean.CollectFolderDetailInfoBean
import com.belbera.customizechanger.bean.WallpaperBean
import com.belbera.customizechanger.widget.MWToolbar
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import folder.FolderAdapter
import folderdetail.CollectFolderDetailContract
import folderdetail.CollectFolderDetailPresenter
import folderdetaillistener.CollectFolderCallback
import folderdetaillistener.CollectFolderClickListener
import app.imageload.ImageLoader
import mvp.BaseMvpView
import refresh.CheerRankFooter
import refresh.CheerRankHeader
import selection.SelectionHelper
import app.common.ToastUtil

/**
 * The class is open and initLayoutManager is open, so a subclass can replace the grid setup.
 */
open class CollectFolderDetailView : BaseMvpView<CollectFolderDetailPresenter>(),
    CollectFolderDetailContract {

    @BindView(R.id.mRefreshLayout)
    @JvmField
    var mRefreshLayout: SmartRefreshLayout? = null

    @BindView(R.id.mRv)
    @JvmField
    var mRv: RecyclerView? = null

    @BindView(R.id.mToolBar)
    @JvmField
    var mToolBar: MWToolbar? = null

    @BindView(R.id.mTvTitle)
    @JvmField
    var mTvTitle: TextView? = null

    @BindView(R.id.mTvNum)
    @JvmField
    var mTvNum: TextView? = null

    @BindView(R.id.mTvDesc)
    @JvmField
    var mTvDesc: TextView? = null

    @BindView(R.id.tvSelectNum)
    @JvmField
    var tvSelectNum: TextView? = null

    @BindView(R.id.mEmptyView)
    @JvmField
    var mEmptyView: View? = null

    @BindView(R.id.listParentLayout)
    @JvmField
    var mListParentLayout: ConstraintLayout? = null

    @BindView(R.id.mGroupNetwork)
    @JvmField
    var mGroupNetwork: Group? = null

    @BindView(R.id.text_reload)
    @JvmField
    var mTextReload: AppCompatTextView? = null

    @BindView(R.id.mManageModeTopArea)
    @JvmField
    var mManageModeTopArea: ConstraintLayout? = null

    @BindView(R.id.mManageModeBottomArea)
    @JvmField
    var mManageModeBottomArea: ConstraintLayout? = null

    @BindView(R.id.tvFinish)
    @JvmField
    var tvFinish: TextView? = null

    @BindView(R.id.tvMove)
    @JvmField
    var tvMove: TextView? = null

    @BindView(R.id.tvDelete)
    @JvmField
    var tvDelete: TextView? = null

    @BindView(R.id.tvAddPic)
    @JvmField
    var tvAddPic: TextView? = null

    @BindView(R.id.mIvEmpty)
    @JvmField
    var mIvEmpty: ImageView? = null


    /**
     * Created in initViews and null until then, so list updates that arrive earlier do nothing.
     */
    @JvmField
    var folderAdapter: FolderAdapter? = null

    @JvmField
    var selectionHelper: SelectionHelper? = null

    /**
     * Column count of the grid; initLayoutManager overwrites the initial 2 with the helper's
     * computed count.
     */
    @JvmField
    var spanCount = 2
    override fun getLayoutId() = R.layout.activity_collect_folder_detail
    override fun initViews() {
        // The edit icon takes the place of the right text; its click listener is tagged 1, while
        // the reload text below uses tag 0 on the same listener class.
        mToolBar?.apply {
            setBackButtonVisible(true)
            rightTextView.visibility = View.GONE
            rightImageView.setImageDrawable(resources.getDrawable(R.drawable.ic_edit))
            rightImageView.visibility = View.VISIBLE
            rightImageView.setOnClickListener(
                CollectFolderClickListener(this@CollectFolderDetailView, 1)
            )
        }
        mRv?.apply {
            // With change animations off, item updates rebind in place instead of cross-fading,
            // which avoids flicker when an item's state changes.
            itemAnimator?.let {
                if (it is SimpleItemAnimator) {
                    it.supportsChangeAnimations = false
                }
            }
            // The adapter starts in plain browsing mode with no selection, no dragging and no
            // header; item clicks go to a callback tagged 2.
            folderAdapter = FolderAdapter(context).apply {
                isSelectable = false
                isDraggable = false
                showHeader = false
                onItemClickListener = CollectFolderCallback(
                    this@CollectFolderDetailView,
                    2
                )
            }
            adapter = folderAdapter
            // Must come after the adapter is created, because initLayoutManager passes the span
            // count to folderAdapter.
            initLayoutManager()
        }
        mRefreshLayout?.apply {
            // With this off, load-more is not triggered while the list is shorter than the screen.
            setEnableLoadMoreWhenContentNotFull(false)
            setRefreshHeader(CheerRankHeader(activity))
            setRefreshFooter(CheerRankFooter(activity))
            // Refresh and load-more share one callback class and are told apart by tags 0 and 1.
            setOnRefreshListener(CollectFolderCallback(
                this@CollectFolderDetailView,
                0
            ))
            setOnLoadMoreListener(
                CollectFolderCallback(
                    this@CollectFolderDetailView,
                    1
                )
            )
        }

        mTextReload?.setOnClickListener(
            CollectFolderClickListener(
                this,
                0
            )
        )
        // Loading starts only once the adapter and every listener are in place, so results from
        // the presenter have somewhere to land.
        presenter?.loadFolderDetail()
    }

    override fun showFolderInfo(bean: CollectFolderDetailInfoBean) {
        mTvTitle?.text = bean.title
        // A null or empty description falls back to the placeholder string.
        if (TextUtils.isEmpty(bean.description)) {
            mTvDesc?.text = activity?.getString(R.string.collect_folder_no_desc)
        } else {
            mTvDesc?.text = bean.description
        }
        // imageCount is formatted into the localized picture-count string.
        mTvNum?.text = activity?.getString(R.string.fav_folder_pic_number, bean.imageCount)
    }

    override fun startRefresh() {
        mRefreshLayout?.autoRefresh()
    }

    override fun setRefreshEnabled(enable: Boolean) {
        mRefreshLayout?.setEnableRefresh(enable)
    }

    override fun setLoadMoreEnabled(enable: Boolean) {
        mRefreshLayout?.let {
            it.setEnableLoadMore(enable)
        }
    }

    override fun setListVisible(visible: Boolean) {
        mRv?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun showToastAndFinish() {
        ToastUtil.showToast(R.string.toast_edit_failed)
        activity?.finish()
    }

    override fun setNetworkGroupVisible(visible: Boolean) {
        mGroupNetwork?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * A refresh replaces the adapter's data, and any other result is appended and ends the
     * load-more animation; the refresh animation is ended separately through finishRefresh.
     */
    override fun updateWallpapers(list: List<WallpaperBean>, fromRefresh: Boolean) {
        if (fromRefresh) {
            folderAdapter?.setWallpapers(list)
        } else {
            folderAdapter?.addWallpapers(list)
            mRefreshLayout?.finishLoadMore()
        }
    }

    override fun setEmptyVisible(visible: Boolean) {
        mEmptyView?.visibility = if (visible) View.VISIBLE else View.GONE
        // The placeholder image is loaded only when the empty view is being shown.
        if (visible) {
            mIvEmpty?.run {
                ImageLoader.loadImage(context, this, R.drawable.collect_no_data)
            }
        }
    }

    override fun finishRefresh() {
        mRefreshLayout?.finishRefresh()
    }


    override fun onDestroy() {
        super.onDestroy()
        presenter?.release()
    }

    override fun showSnackbar(message: String) {
        // Throws if the view is no longer attached to an activity.
        val activity = activity!!
        val decorView = activity.window.decorView
        // The Snackbar is made with empty text because its content is replaced: padding is
        // removed, the background is recolored and a custom toast layout is added at full width.
        // requireViewById throws if that layout lacks the text or action view, and the action
        // button is hidden so only the message shows.
        val snackbar = Snackbar.make(
            decorView, "",
            Snackbar.LENGTH_SHORT
        )
        val snackbarLayout = (snackbar.view as Snackbar.SnackbarLayout)
        snackbarLayout.setPadding(0, 0, 0, 0)
        snackbarLayout.setBackgroundColor(activity.getColor(R.color.toast_bg))
        val contentView = LayoutInflater.from(activity).inflate(R.layout.toast_message_show, snackbarLayout, false)
        val layoutParams = snackbarLayout.layoutParams
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        snackbarLayout.addView(contentView, layoutParams)
        val tv: AppCompatTextView = contentView.requireViewById(R.id.text_toast)
        tv.text = message
        val btnAction: AppCompatTextView = contentView.requireViewById(R.id.btn_action)
        btnAction.visibility = View.GONE

        snackbar.show()
    }

    /**
     * Leaves edit mode. It clears the adapter's selection before switching edit mode off, hides
     * both manage bars and sets the list container's bottom padding to the
     * folder_detail_bottom_height dimension.
     */
    fun exitManageMode() {
        folderAdapter?.let {
            it.clearSelection()
            it.setEditMode(false)
        }
        mManageModeTopArea?.visibility = View.GONE
        activity?.let {
            mListParentLayout?.setPadding(
                0,
                0,
                0,
                it.resources.getDimension(R.dimen.folder_detail_bottom_height).toInt()
            )
        }
        mManageModeBottomArea?.visibility = View.GONE
    }

    open fun initLayoutManager() {
        // The computed count is stored on the field and given to the adapter before the layout
        // manager is built from it.
        val count = SpanCountAndProfileEventHelper.wallpaperSpanCount(activity)
        spanCount = count
        folderAdapter?.setSpanCount(count)
        val layoutManager = StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL)
        // With GAP_HANDLING_NONE the staggered grid does not move items between columns to close
        // gaps after scrolling.
        layoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        mRv?.layoutManager = layoutManager
    }
}
