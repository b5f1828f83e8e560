/*
 * Shows creator search results as a paged vertical list and acts as the view for a
 * CreatorPresenter. searchKeyword starts a query, the presenter answers through onDataRefreshed,
 * onMoreDataLoaded, onLoadFinished, showEmpty or showError, and updateCreatorItems replaces the
 * adapter's items, appends to them, or builds the adapter on first data. Paging can start from the
 * refresh layout's load-more listener or from a scroll listener, and the shared isLoading and
 * hasNoMore flags stop the scroll path from asking again while a page is in flight or after an
 * empty page.
 */
package com.belbera.customizechanger.ui.fragment.search.child.searchcreator.impl

import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.EventTracker
import butterknife.BindView
import com.belbera.customizechanger.R
import com.belbera.customizechanger.app.MWApplication
import com.belbera.customizechanger.bean.MyFunsBean
import com.belbera.customizechanger.widget.MultipleStatusView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import creatorlist.CreatorAdapter
import creatorsearch.CreatorPresenter
import creatorsearch.CreatorView
import exposure.ExposureHelper
import refresh.CheerRankFooter
import creator.CreatorPageListener
import mvp.BaseMvpFragment
import searchchild.BaseLazyFragment
import app.common.AccountManager
import util.DisplayUtils

open class SearchCreatorFragmentView : BaseMvpFragment<CreatorPresenter>(), CreatorView {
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
    var adapter: CreatorAdapter? = null

    /**
     * Set by loadMore and cleared by onMoreDataLoaded or onLoadFinished; while true the scroll
     * listener requests no page.
     */
    @JvmField
    var isLoading = false

    /**
     * Set when a page comes back empty and cleared by each fresh result set; while true scrolling
     * no longer pages.
     */
    @JvmField
    var hasNoMore = false

    @JvmField
    var exposureHelper: ExposureHelper? = null

    override fun getLayoutId() = R.layout.fragment_search_creator_layout

    override fun initViews() {
        mRefreshLayout?.apply {
            setEnableRefresh(false)
            setEnableLoadMore(true)
            setRefreshFooter(CheerRankFooter(context))
            setOnLoadMoreListener(CreatorPageListener(this@SearchCreatorFragmentView))
        }
        mRecyclerView?.apply {
            // Bound to the list once here; updateCreatorItems later sets its keyword and reports
            // after each data change.
            exposureHelper = ExposureHelper(
                this@apply,
                fragment,
                2
            )
        }
    }

    override fun onDataRefreshed(list: List<MyFunsBean>) {
        // Search type 1 turns off load-more and drops the top margin; any other type pages and
        // gets a 7 dp margin.
        mRefreshLayout?.setEnableLoadMore(presenter.getSearchType() != 1)
        mRecyclerView?.let { recyclerView ->
            recyclerView.layoutParams?.let { params ->
                if (params is ViewGroup.MarginLayoutParams) {
                    if (presenter.getSearchType() == 1) {
                        params.topMargin = 0
                    } else {
                        params.topMargin = DisplayUtils.dp2px(requireContext(), 7.0f)
                    }
                }
            }
        }
        // A fresh result set reopens paging, so both the flag and the footer's no-more state are
        // cleared.
        hasNoMore = false
        mRecyclerView?.smoothScrollToPosition(0)
        mRefreshLayout?.setNoMoreData(false)
        fragment.let { frag ->
            if (frag is BaseLazyFragment<*>) {
                // The parent's pending flag makes the results-page event log once, with "exist"
                // for a non-empty list; clearing it keeps later refreshes silent.
                if (frag.reportPending) {
                    val bundle = Bundle()
                    bundle.putString("result", if (list.isNotEmpty()) "exist" else "noexist")
                    EventTracker.logEvent(MWApplication.instance, "search_resultspage_show", bundle)
                    frag.reportPending = false
                }
            }
        }
        if (list.isNotEmpty()) {
            updateCreatorItems(list, true)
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

    }

    override fun onMoreDataLoaded(list: List<MyFunsBean>) {
        isLoading = false
        // An empty page marks the end: the footer shows no-more, hasNoMore stops scroll paging,
        // and the adapter is left untouched.
        if (list.isEmpty()) {
            hasNoMore = true
            mRefreshLayout?.setNoMoreData(true)
            return
        }
        updateCreatorItems(list, false)
    }

    override fun onLoadFinished() {
        // Reopens paging and stops the footer's animation whether or not a page arrived.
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

    override fun clearAdapter() {
        // Without an adapter reference, the next updateCreatorItems builds a new adapter, layout
        // manager and scroll listener.
        adapter = null
        super.clearAdapter()
    }

    fun searchKeyword(keyWord: String, isRefresh: Boolean) {
        // A refresh by a logged-out user shows the error state without querying; page loads skip
        // this check.
        if (isRefresh && !AccountManager.getInstance().isLoggedIn(requireContext())) {
            mStateView?.apply {
                // error
                viewStatus = 5
                updateViews()
            }
        } else {
            presenter.search(keyWord, isRefresh)
        }
    }

    /**
     * With an adapter, a refresh swaps in the list and redraws all, while a page appends at the
     * old size, e.g. 20 items plus 10 new notifies inserts at 20 to 29.
     */
    fun updateCreatorItems(list: List<MyFunsBean>, isRefresh: Boolean) {
        adapter?.let {
            if (isRefresh) {
                it.items = list as MutableList<MyFunsBean>
                it.notifyDataSetChanged()
            } else {
                val index = it.items.size
                it.items.addAll(list)
                it.notifyItemRangeInserted(index, list.size)
            }
        } ?: run {
            adapter = CreatorAdapter(list as MutableList<MyFunsBean>, presenter)
            mRecyclerView?.layoutManager = LinearLayoutManager(requireContext())
            mRecyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                    // Requests a page when the last visible item is within four of the end while
                    // scrolling down, e.g. position 26 or more of 30, unless loading, finished, or
                    // search type 1.
                    if (lastVisibleItem >= (layoutManager.itemCount - 4) && dy > 0 && !isLoading && !hasNoMore) {
                        if (presenter.getSearchType() == 1) {
                            return
                        }
                        loadMore()
                    }
                }
            })
            mRecyclerView?.adapter = adapter
        }

        // Runs for new and reused adapters alike, so its search type and keyword match the current
        // query.
        adapter?.apply {
            searchType = presenter.getSearchType()
            trackSource = "search_author"
            keyword = (fragment as BaseLazyFragment<*>).keyword
        }
        mRecyclerView?.let {
            exposureHelper?.apply {
                keyword = (fragment as BaseLazyFragment<*>).keyword
                reportExposure(it)
            }
        }

    }


    fun loadMore() {
        // Set before the call so scroll events during the request cannot start a second page.
        isLoading = true
        presenter.loadPage((fragment as BaseLazyFragment<*>).keyword)
    }

}
