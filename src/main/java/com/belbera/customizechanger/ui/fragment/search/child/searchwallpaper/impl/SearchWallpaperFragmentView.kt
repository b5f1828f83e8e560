/*
 * Shows wallpaper search results in a staggered grid and pages through them as the user scrolls.
 * The presenter answers through showSearchResults, appendWallpapers, showNoResult and showError.
 * Those calls set the status view, fill the adapter and keep isLoading and noMoreData up to date.
 * The scroll listener reads both flags to decide whether loadMore may ask the presenter for the
 * parent SearchChildFragment's current page. The adapter, layout manager and scroll listener are
 * built lazily on the first result batch and dropped in onDestroyView.
 */
package com.belbera.customizechanger.ui.fragment.search.child.searchwallpaper.impl

import android.os.Bundle
import androidx.appcompat.widget.SpanCountAndProfileEventHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import butterknife.BindView
import com.belbera.customizechanger.R
import com.belbera.customizechanger.app.MWApplication
import com.belbera.customizechanger.bean.WallpaperBean
import com.belbera.customizechanger.widget.MultipleStatusView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import di.SearchWallpaperListener
import ei.SearchWallpaperPresenter
import ei.SearchWallpaperView
import app.common.AccountManager
import adapter.WallpaperAdapter
import refresh.CheerRankFooter
import ph.SearchChildFragment
import analytics.EventTracker
import wallpaperexposure.ExposureController
import mvp.BaseMvpFragment

open class SearchWallpaperFragmentView : BaseMvpFragment<SearchWallpaperPresenter>(), SearchWallpaperView {
    /**
     * Sets isLoading before the request so that further scroll events cannot start another page.
     * The flag stays set until stopRefreshing or appendWallpapers clears it.
     */
    fun loadMore() {
        isLoading = true
        presenter.loadPage((fragment as SearchChildFragment<*>).page)
    }

    /**
     * Clears the paging guard and ends the footer's load-more animation.
     */
    override fun stopRefreshing() {
        isLoading = false
        if (mRefreshLayout != null) {
            mRefreshLayout!!.finishLoadMore()
        }
    }

    /**
     * An empty page means the end of the results. noMoreData then blocks the scroll listener and
     * the footer is switched to its no-more state. A non-empty page is added after the existing
     * items.
     */
    override fun appendWallpapers(list: List<WallpaperBean>) {
        isLoading = false
        stopRefreshing()
        if (list.isEmpty()) {
            noMoreData = true
            if (mRefreshLayout != null) {
                mRefreshLayout!!.setNoMoreData(true)
            }
            return
        }
        addWallpapers(list, false)
    }

    /**
     * A new result set resets the end-of-data state so that paging works again. Non-empty results
     * replace the grid and set status 6. Empty results set status 3, the same status showNoResult
     * uses. The exposure tracker then reports what is visible.
     */
    override fun showSearchResults(list: List<WallpaperBean>) {
        noMoreData = false
        if (mRefreshLayout != null) {
            mRefreshLayout!!.setNoMoreData(false)
        }
        val fragment = fragment
        val isExist = list.isNotEmpty()
        if (fragment is SearchChildFragment<*>) {
            // shouldReport makes sure the results-page event is tracked at most once per search.
            // SearchResultFragmentView.search sets it back to true.
            if (fragment.shouldReport) {
                val bundle = Bundle()
                bundle.putString("result", if (isExist) "exist" else "noexist")
                EventTracker.track(
                    MWApplication.getInstance(),
                    "search_resultspage_show",
                    bundle
                )
                fragment.shouldReport = false
            }
        }
        if (list.isNotEmpty()) {
            addWallpapers(list, true)
            if (mStateView != null) {
                mStateView!!.viewStatus = 6
                mStateView!!.showViewStatus()
            }
        } else {
            if (mStateView != null) {
                mStateView!!.viewStatus = 3
                mStateView!!.showViewStatus()
            }
        }
        if (exposureTracker != null) {
            exposureTracker!!.report(mRecyclerView)
        }
    }

    /**
     * Dropping the adapter makes the next addWallpapers rebuild the adapter, layout manager and
     * scroll listener against the newly bound RecyclerView.
     */
    override fun onDestroyView() {
        wallpaperAdapter = null
        super.onDestroyView()
    }

    /**
     * Pull-to-refresh is turned off, so loading more happens through the footer's load-more
     * listener and through the scroll listener in addWallpapers.
     */
    override fun initViews() {
        if (mRefreshLayout != null) {
            mRefreshLayout!!.setEnableRefresh(false)
            mRefreshLayout!!.setEnableLoadMore(true)
            mRefreshLayout!!.setRefreshFooter(CheerRankFooter(mRefreshLayout!!.context))
            mRefreshLayout!!.setOnLoadMoreListener(SearchWallpaperListener(this, 1))
        }
        if (mRecyclerView != null) {
            exposureTracker = ExposureController(mRecyclerView!!, fragment, "search")
        }
    }

    override fun showNoResult() {
        val fragment = fragment
        if (fragment is SearchChildFragment<*>) {
            if (fragment.shouldReport) {
                val bundle = Bundle()
                bundle.putString("result", "noexist")
                EventTracker.track(
                    MWApplication.getInstance(),
                    "search_resultspage_show",
                    bundle
                )
                fragment.shouldReport = false
            }
        }
        if (mStateView != null) {
            mStateView!!.viewStatus = 3
            mStateView!!.showViewStatus()
        }
    }

    override fun showError() {
        val fragment = fragment
        if (fragment is SearchChildFragment<*>) {
            if (fragment.shouldReport) {
                val bundle = Bundle()
                bundle.putString("result", "noexist")
                EventTracker.track(
                    MWApplication.getInstance(),
                    "search_resultspage_show",
                    bundle
                )
                fragment.shouldReport = false
            }
        }
        if (mStateView != null) {
            mStateView!!.viewStatus = 5
            mStateView!!.showViewStatus()
        }
    }

    /**
     * A retry from the status view does nothing in this fragment.
     */
    override fun onRetry() {}

    override fun getLayoutId() = R.layout.item_search_tab

    @JvmField
    @BindView(R.id.srl_records)
    var mRefreshLayout: SmartRefreshLayout? = null

    @JvmField
    @BindView(R.id.state_view)
    var mStateView: MultipleStatusView? = null

    @JvmField
    @BindView(R.id.rv_records)
    var mRecyclerView: RecyclerView? = null

    var wallpaperAdapter: WallpaperAdapter? = null
    var exposureTracker: ExposureController? = null
    /**
     * spanCount and lastPositions must have the same length, because findLastVisibleItemPositions
     * fills one slot per span.
     */
    var spanCount = 2
    var lastPositions = IntArray(2)
    var isLoading = false
    var noMoreData = false

    /**
     * Reads the column count for the current activity and pushes it to the adapter. It then
     * resizes lastPositions and installs a vertical staggered layout without gap handling.
     * Subclasses extend this method, and addWallpapers calls it only after the adapter exists.
     */
    open fun setupLayoutManager() {
        spanCount = SpanCountAndProfileEventHelper.wallpaperSpanCount(requireActivity())
        if (wallpaperAdapter != null) {
            wallpaperAdapter!!.setSpanCount(spanCount)
        }
        lastPositions = IntArray(spanCount)
        val layoutManager = StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL)
        layoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        if (mRecyclerView != null) {
            mRecyclerView!!.layoutManager = layoutManager
        }
    }

    /**
     * On the first call the adapter is created and wired, and the batch always replaces the
     * adapter's contents whatever isRefresh says. Later calls replace the contents on refresh or
     * append them otherwise.
     */
    fun addWallpapers(walls: List<WallpaperBean>, isRefresh: Boolean) {
        if (wallpaperAdapter == null) {
            wallpaperAdapter = WallpaperAdapter(requireActivity(), false)
            wallpaperAdapter!!.staggered = true
            wallpaperAdapter!!.itemListener = SearchWallpaperListener(this, 0)
            setupLayoutManager()
            if (mRecyclerView != null) {
                mRecyclerView!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        val layoutManager =
                            recyclerView.layoutManager as StaggeredGridLayoutManager?
                        val rows = layoutManager!!
                            .findLastVisibleItemPositions(lastPositions)
                        // Paging follows the last visible position of the second span only.
                        val lastVisibleItem = rows[1]
                        val totalItemCount = layoutManager.itemCount
                        // Load the next page when close to the end while scrolling down
                        if (lastVisibleItem >= totalItemCount - 4 && dy > 0) {
                            if (isLoading || noMoreData) {
                                return
                            }
                            loadMore()
                        }
                    }
                })
            }
            if (mRecyclerView != null) {
                mRecyclerView!!.adapter = wallpaperAdapter
            }
            if (wallpaperAdapter != null) {
                wallpaperAdapter!!.replaceAll(walls)
            }
        } else {
            if (isRefresh) {
                wallpaperAdapter!!.replaceAll(walls)
            } else {
                wallpaperAdapter!!.appendAll(walls)
            }
        }
    }

    /**
     * A refresh while logged out shows status 5, the same status showError uses, and never reaches
     * the presenter. A refresh that goes ahead scrolls back to the top first.
     */
    fun search(keyWord: String, isRefresh: Boolean) {
        if (isRefresh && !AccountManager.getInstance().isLogin(requireActivity())) {
            if (mStateView != null) {
                mStateView!!.viewStatus = 5
                mStateView!!.showViewStatus()
            }
            return
        }
        if (isRefresh) {
            if (mRecyclerView != null) {
                mRecyclerView!!.scrollToPosition(0)
            }
        }
        presenter.search(keyWord, isRefresh)
    }
}
