/*
 * Shows tag search results as a paged staggered wallpaper grid and acts as the view for a
 * TagPresenter. searchKeyword starts a query, presenter callbacks set the state view and pass
 * lists to updateTagItems, which replaces, appends or first builds the adapter together with the
 * grid and a scroll listener. isLoading and hasNoMore are shared between loadMore, the callbacks
 * and that listener to prevent overlapping or useless page requests. updateSpanCount is the single
 * place the column count, position buffer and layout manager are rebuilt, and subclasses override
 * it.
 */
package com.belbera.customizechanger.ui.fragment.search.child.searchtag.impl

import android.os.Bundle
import androidx.appcompat.widget.SpanCountAndProfileEventHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import analytics.EventTracker
import butterknife.BindView
import com.belbera.customizechanger.R
import com.belbera.customizechanger.app.MWApplication
import com.belbera.customizechanger.bean.WallpaperBean
import com.belbera.customizechanger.widget.MultipleStatusView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import refresh.CheerRankFooter
import mvp.BaseMvpFragment
import searchchild.BaseLazyFragment
import taglistener.ItemClickListener
import taglistener.RefreshLoadMoreListener
import tagsearch.TagPresenter
import tagsearch.TagView
import app.common.AccountManager
import wallpaperexposure.ExposureController
import adapter.WallpaperAdapter

open class SearchTagFragmentView : BaseMvpFragment<TagPresenter>(), TagView {
    @BindView(R.id.recycler_view)
    @JvmField
    var mRecyclerView: RecyclerView? = null

    @BindView(R.id.refresh_layout)
    @JvmField
    var mRefreshLayout: SmartRefreshLayout? = null

    @BindView(R.id.state_view)
    @JvmField
    var mStateView: MultipleStatusView? = null

    @JvmField
    var spanCount = 2

    /**
     * Buffer passed to findLastVisibleItemPositions; its length must equal the span count, so
     * updateSpanCount reallocates it.
     */
    @JvmField
    var lastPositions = IntArray(spanCount)

    @JvmField
    var adapter: WallpaperAdapter? = null

    @JvmField
    var exposureHelper: ExposureController? = null

    /**
     * Set by loadMore and cleared when a page or load end arrives; blocks scroll paging while
     * true.
     */
    @JvmField
    var isLoading = false

    @JvmField
    var hasNoMore = false

    override fun getLayoutId() = R.layout.fragment_search_tag_layout

    override fun initViews() {
        mRefreshLayout?.apply {
            setEnableRefresh(false)
            setEnableLoadMore(true)
            setRefreshFooter(CheerRankFooter(context))
            setOnLoadMoreListener(RefreshLoadMoreListener(this@SearchTagFragmentView))
        }
        mRecyclerView?.let {
            exposureHelper = ExposureController(
                it,
                fragment,
                "search"
            )
        }
    }

    override fun onDataRefreshed(list: List<WallpaperBean>) {
        // A fresh result set reopens paging for both the flag and the footer.
        hasNoMore = false
        mRefreshLayout?.setNoMoreData(false)
        fragment.let { frag ->
            if (frag is BaseLazyFragment<*>) {
                // Logs the results-page event once per pending report, "exist" only for a
                // non-empty list.
                if (frag.reportPending) {
                    val bundle = Bundle()
                    bundle.putString("result", if (list.isNotEmpty()) "exist" else "noexist")
                    EventTracker.logEvent(MWApplication.instance, "search_resultspage_show", bundle)
                    frag.reportPending = false
                }
            }
        }
        if (list.isNotEmpty()) {
            updateTagItems(list, true)
            mStateView?.apply {
                // content
                viewStatus = 6
                updateViews()
            }
        } else {
            mStateView?.apply {
                // empty
                viewStatus = 3
                updateViews()
            }
        }
        // An exposure report follows every refresh, including an empty one.
        exposureHelper?.reportExposure(mRecyclerView)
    }

    override fun onMoreDataLoaded(list: List<WallpaperBean>) {
        isLoading = false
        // An empty page ends paging; the adapter keeps its items.
        if (list.isEmpty()) {
            hasNoMore = true
            mRefreshLayout?.setNoMoreData(true)
            return
        }
        updateTagItems(list, false)
    }

    override fun onLoadFinished() {
        isLoading = false
        mRefreshLayout?.finishLoadMore()
    }

    override fun showEmpty() {
        // Empty and error outcomes report "noexist" when a report is pending.
        fragment.let { frag ->
            if (frag is BaseLazyFragment<*>) {
                if (frag.reportPending) {
                    val bundle = Bundle()
                    bundle.putString("result", "noexist")
                    EventTracker.logEvent(MWApplication.instance, "search_resultspage_show", bundle)
                    frag.reportPending = false
                }
            }
        }
        mStateView?.apply {
            // empty
            viewStatus = 3
            updateViews()
        }
    }

    override fun onEmptyAction() {
    }

    override fun showError() {
        fragment.let { frag ->
            if (frag is BaseLazyFragment<*>) {
                if (frag.reportPending) {
                    val bundle = Bundle()
                    bundle.putString("result", "noexist")
                    EventTracker.logEvent(MWApplication.instance, "search_resultspage_show", bundle)
                    frag.reportPending = false
                }
            }
        }
        mStateView?.apply {
            // error
            viewStatus = 5
            updateViews()
        }
    }

    override fun release() {
        presenter.release()
    }

    override fun clearAdapter() {
        // Clearing the reference makes the next updateTagItems rebuild the adapter, grid and
        // listener.
        adapter = null
        super.clearAdapter()
    }

    fun searchKeyword(keyWord: String, isRefresh: Boolean) {
        // A logged-out refresh shows the error state without querying; page loads skip this check.
        if (isRefresh && !AccountManager.getInstance().isLoggedIn(requireContext())) {
            mStateView?.apply {
                // error
                viewStatus = 5
                updateViews()
            }
        } else {
            // Only a refresh jumps to the top, so loading more keeps the scroll position.
            if (isRefresh) {
                mRecyclerView?.scrollToPosition(0)
            }
            presenter.search(keyWord, isRefresh)
        }
    }

    /**
     * Column count comes from the context; adapter, buffer and layout manager are reset together
     * so they agree, and GAP_HANDLING_NONE keeps the layout manager from shifting items between
     * spans.
     */
    open fun updateSpanCount() {
        spanCount = SpanCountAndProfileEventHelper.wallpaperSpanCount(requireContext())
        adapter?.setSpanCount(spanCount)
        lastPositions = IntArray(spanCount)
        mRecyclerView?.layoutManager =
            StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL).apply {
                gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
            }
    }

    fun updateTagItems(list: List<WallpaperBean>, isRefresh: Boolean) {
        adapter?.let {
            if (isRefresh) {
                it.setData(list)
            } else {
                it.addData(list)
            }
        } ?: WallpaperAdapter(requireContext(), false).also {
            adapter = it
            it.showFooter = true
            it.itemClickListener = ItemClickListener(this)
            updateSpanCount()
            mRecyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    val layoutManager =
                        recyclerView.layoutManager as StaggeredGridLayoutManager
                    val totalItemCount = layoutManager.itemCount
                    val lastVisibleItem =
                        layoutManager.findLastVisibleItemPositions(lastPositions)[1]
                    if (lastVisibleItem >= (totalItemCount - 4) && dy > 0 && !isLoading && !hasNoMore) {
                        loadMore()
                    }
                }
            })
            mRecyclerView?.adapter = adapter
            // Data is set after the adapter is attached, so the first list is drawn into the new
            // grid.
            adapter?.setData(list)
        }
    }

    fun loadMore() {
        // Flagged before the call so scroll events during the request cannot start a second page.
        isLoading = true
        presenter.loadPage((fragment as BaseLazyFragment<*>).keyword)
    }
}
