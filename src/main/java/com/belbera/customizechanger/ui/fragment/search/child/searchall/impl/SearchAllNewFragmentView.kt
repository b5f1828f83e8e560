/*
 * Shows search results in a staggered grid backed by one SearchWallpaperAdapter, with up to three
 * creators placed in a header item before the wallpapers. Paging runs through the
 * SmartRefreshLayout footer. initView must run first, because it wires the adapter to the
 * presenter, the layout manager, the scroll listener and the exposure controller. The presenter
 * then replaces the list through showSearchResult or showWallpapers, adds pages through
 * appendWallpapers, and ends paging with finishRefresh or finishLoadMore. After every full
 * replacement, the exposure controller receives the page id and checks which items are visible.
 */
package com.belbera.customizechanger.ui.fragment.search.child.searchall.impl

import android.os.Bundle
import androidx.appcompat.widget.SpanCountAndProfileEventHelper
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import butterknife.BindView
import com.belbera.customizechanger.R
import com.belbera.customizechanger.app.MWApplication
import com.belbera.customizechanger.bean.MyFunsBean
import com.belbera.customizechanger.bean.WallpaperBean
import com.belbera.customizechanger.widget.MultipleStatusView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import analytics.EventTracker
import mvp.BaseMvpFragment
import refresh.CheerRankFooter
import searchadapter.SearchWallpaperAdapter
import searchcontract.SearchAllNewPresenter
import searchcontract.SearchAllNewView
import searchexposure.ExposureController
import searchhelper.ScrollListener
import searchhelper.SearchRefreshListener
import searchpage.SearchChildFragment

/**
 * Open so that subclasses can override initLayoutManager and other members.
 */
open class SearchAllNewFragmentView :
    BaseMvpFragment<SearchAllNewPresenter>(),
    SearchAllNewView {

    @JvmField
    @BindView(R.id.fr_search_all_rv_content)
    var mRecyclerView: RecyclerView? = null

    @JvmField
    @BindView(R.id.fr_search_all_sv_container)
    var mStateView: MultipleStatusView? = null

    @JvmField
    @BindView(R.id.fr_search_all_srl_container)
    var mRefreshLayout: SmartRefreshLayout? = null
    /**
     * Cleared when a page is appended and when finishRefresh ends the footer's loading.
     */
    var isRefreshing = false
    /**
     * Set by finishLoadMore and reset when a new search result is shown.
     */
    var noMoreData = false


    val wallpaperAdapter: SearchWallpaperAdapter by lazy { SearchWallpaperAdapter(hostActivity) }

    var exposureController: ExposureController? = null

    var spanCount: Int = 2
    /**
     * Resized in initLayoutManager so that its length always matches the span count in use.
     */
    var positions = IntArray(spanCount)

    override fun initView() {
        wallpaperAdapter.apply {
            presenter = this@SearchAllNewFragmentView.presenter
            // Paging is driven by the refresh layout's load-more listener below, so the adapter's
            // own load-more stays off.
            canLoadMore = false
            type = "wallpaper"
            refreshListener = SearchRefreshListener(this@SearchAllNewFragmentView, 0)
        }

        mRecyclerView?.apply {
            (itemAnimator as SimpleItemAnimator).changeDuration = 0
            adapter = wallpaperAdapter
        }
        initLayoutManager()

        mRecyclerView?.addOnScrollListener(ScrollListener(this@SearchAllNewFragmentView))

        mRecyclerView?.let {
            // Created only when the RecyclerView is bound; a null controller makes every later
            // exposure call a no-op.
            exposureController = ExposureController(it, fragment)
        }

        mRefreshLayout?.apply {
            // Pull-down refresh is off, and only the bottom load-more footer is active.
            setEnableRefresh(false)
            setEnableLoadMore(true)
            setRefreshFooter(CheerRankFooter(hostActivity))
            setOnLoadMoreListener(SearchRefreshListener(this@SearchAllNewFragmentView, 1))
        }

    }

    open fun initLayoutManager() {
        // For example, a span count of 3 gives three columns, sets the adapter to 3 and makes
        // positions an IntArray of 3.
        spanCount = SpanCountAndProfileEventHelper.wallpaperSpanCount(hostActivity)
        wallpaperAdapter.setSpanCount(spanCount)
        positions = IntArray(spanCount)
        val layoutManager = StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL)
        // With GAP_HANDLING_NONE, the layout does not move items later to fill column gaps.
        layoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        mRecyclerView?.layoutManager = layoutManager
    }

    /**
     * Replaces the whole list and returns to the top; an empty list shows the empty state instead,
     * and exposure is checked in both cases.
     */
    override fun showWallpapers(wallpapers: ArrayList<WallpaperBean>) {
        if (wallpapers.isNotEmpty()) {
            // MultipleStatusView states: 3 empty, 5 error, 6 content
            mStateView?.apply {
                viewStatus = 6
                updateViewStatus()
            }
            wallpaperAdapter.setWallpapers(wallpapers)
            mRecyclerView?.scrollToPosition(0)
        } else
            showEmpty()

        mRecyclerView?.let { recyclerView ->
            exposureController?.sourceId = presenter?.getPageId()
            exposureController?.checkExposure(recyclerView)
        }
    }

    override fun appendWallpapers(wallpapers: ArrayList<WallpaperBean>) {
        isRefreshing = false
        wallpaperAdapter.addWallpapers(wallpapers)
    }

    override fun getAdapter(): SearchWallpaperAdapter {
        return wallpaperAdapter
    }

    override fun getHostFragment(): Fragment {
        return fragment
    }

    /**
     * Ends only the footer's load-more animation, because pull-down refresh is disabled.
     */
    override fun finishRefresh() {
        isRefreshing = false
        mRefreshLayout?.finishLoadMore()
    }

    /**
     * The footer switches to its no-more-data state until the next showSearchResult resets it.
     */
    override fun finishLoadMore() {
        noMoreData = true
        mRefreshLayout?.setNoMoreData(true)
    }

    override fun showEmpty() {
        (fragment as? SearchChildFragment)?.let { frag ->
                if (frag.reportPending) {
                    EventTracker.logEvent(MWApplication.instance, "search_resultspage_show", Bundle().apply {
                        putString("result", "noexist")
                    })
                    frag.reportPending = false
                }
            }
        mStateView?.apply {
            viewStatus = 3
            updateViewStatus()
        }
    }

    override fun showError() {
        (fragment as? SearchChildFragment)?.let { frag ->
            if (frag.reportPending) {
                EventTracker.logEvent(MWApplication.instance, "search_resultspage_show", Bundle().apply {
                    putString("result", "noexist")
                })
                frag.reportPending = false
            }
        }
        mStateView?.apply {
            viewStatus = 5
            updateViewStatus()
        }
    }


    /**
     * The empty state is shown only when both lists are empty, e.g. no wallpapers with one creator
     * still shows content with just the header.
     */
    override fun showSearchResult(creators: ArrayList<MyFunsBean>, wallpapers: ArrayList<WallpaperBean>?) {
        noMoreData = false
        mRefreshLayout?.setNoMoreData(false)
        if (wallpapers.isNullOrEmpty() && creators.isEmpty())
            showEmpty()
        else {
            mStateView?.apply {
                viewStatus = 6
                updateViewStatus()
            }
            val searchAdapter = wallpaperAdapter
            // The adapter receives at most the first three creators.
            searchAdapter.creators = creators.filterIndexed { index, _ -> index < 3 } as ArrayList<MyFunsBean>
            searchAdapter.items.clear()
            // the creators block is shown as a header item in front of the wallpapers
            val header = WallpaperBean()
            header.type = "search_creator_header"
            // Inserting the header at index 0 of the cleared list keeps it in the first position;
            // with null wallpapers it is the only item.
            searchAdapter.items.add(0, header)
            if (wallpapers != null) {
                searchAdapter.items.addAll(wallpapers)
            }
            searchAdapter.updateItems(searchAdapter.items)
            searchAdapter.refresh()
            mRecyclerView?.scrollToPosition(0)
        }
        mRecyclerView?.let { recyclerView ->
            exposureController?.creators = creators
            exposureController?.sourceId = presenter?.getPageId()
            exposureController?.checkExposure(recyclerView)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The presenter is notified only after the base class has torn the view down.
        presenter.onDestroyView()
    }


    override fun getLayoutId(): Int {
        return R.layout.fr_search_all_new
    }

}
