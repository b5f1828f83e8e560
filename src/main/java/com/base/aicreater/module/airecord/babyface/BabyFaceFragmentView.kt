/*
 * Shows a two-column grid of baby-face records with pull-to-refresh, an empty-state tip and a
 * network-error overlay. createCustomView inflates the layout and builds mBinding by hand.
 * onViewCreated then uses mBinding to wire the refresh header, adapter, scroll listener and click
 * handlers, so createCustomView must run first. Records, errors, forbidden and empty states come
 * from the presenter's LiveData and go to separate observer objects that are given this fragment.
 * loadData launches LoadRecordsTask in the host activity's lifecycleScope with the current page.
 * page, isRefreshing and the show methods are public and reachable by those helpers.
 */
package com.base.aicreater.module.airecord.babyface

import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import app.actions.ItemSpacingDecoration
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import babyadapter.BabyFaceAdapter
import app.binding.CreatorTipBinding
import app.binding.FragmentRecordBinding
import app.binding.NetErrorBinding
import com.base.aicreater.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import refresh2.LottieRefreshHeader
import ui.PresenterFragment
import app.utils.ClickListeners
import app.utils.CoroutineLauncher
import app.utils.NetworkMonitor

class BabyFaceFragmentView : PresenterFragment<BabyTelbeLioPresenter>() {
    /**
     * Assigned only in createCustomView, so reading it before that method has run throws an
     * uninitialized-property exception.
     */
    lateinit var mBinding: FragmentRecordBinding

    /**
     * Starts true and loadData sets it true again; nothing in this class sets it false, so a pull
     * reloads only after other code clears it.
     */
    var isRefreshing = true

    var isNetErr = false

    var isLoading = false

    //当前页码
    var page = 1

    lateinit var mAdapter: BabyFaceAdapter
    override fun onViewCreated() {
        mBinding.apply {
            refreshLayout.apply {
                // The layout's own load-more stays off; instead the RecyclerView gets a
                // LoadMoreScrollListener that holds this fragment.
                setEnableLoadMore(false)
                setEnableAutoLoadMore(true)
                setEnableRefresh(true)
                //设置刷新头部的界面
                setRefreshHeader(LottieRefreshHeader(refreshLayout.context))
                //设置刷新的监听
                setOnRefreshListener {
                    // A pull while isRefreshing is true does nothing; otherwise paging restarts at
                    // page 1 before the load.
                    if (!this@BabyFaceFragmentView.isRefreshing) {
                        this@BabyFaceFragmentView.isRefreshing = true
                        page = 1
                        loadData()
                    }
                }
            }

            mAdapter = BabyFaceAdapter(requireActivity())

            recyclerview.apply {
                adapter = mAdapter
                layoutManager = GridLayoutManager(getActivityOrNull(), 2)
                addItemDecoration(ItemSpacingDecoration())
                addOnScrollListener(LoadMoreScrollListener(this@BabyFaceFragmentView))
            }

            // This only sets the initial overlay; loadData at the end of this block runs whether
            // or not there is a connection.
            if (NetworkMonitor.Companion.getInstance().hasConnection()) {
                showNetError(false)
            } else {
                //网络不可用需要进行的操作
                showNetError(true)
            }

            // Retry reloads with whatever page holds now and does not reset it to 1.
            includeNetErr.retryButton.setOnClickListener {
                loadData()
            }
            // 跳转到宝宝脸创作器
            ClickListeners.setThrottledClickListener(
                includeEmpty.tipText,
                ClickDispatcher(this@BabyFaceFragmentView)
            )

            // The observers are tied to the view's lifecycle owner, so callbacks stop when the
            // view is destroyed and a recreated view registers new ones.
            val recordPresenter = presenter as BabyTelbeLioPresenter

            recordPresenter.records.observe(fragment.viewLifecycleOwner, RecordsObserverFn(this@BabyFaceFragmentView))

            recordPresenter.errorState.observe(fragment.viewLifecycleOwner, ErrorObserverFn(this@BabyFaceFragmentView))

            recordPresenter.forbiddenState.observe(fragment.viewLifecycleOwner, ForbiddenObserverFn(this@BabyFaceFragmentView))

            presenter?.emptyState?.observe(fragment.viewLifecycleOwner, EmptyObserverFn(this@BabyFaceFragmentView))

            loadData()
        }
    }

    fun loadData() {
        // The flag is set before the activity check, so when fragmentActivity is null no task
        // starts, yet the flag stays true and pull-to-refresh stays blocked.
        isRefreshing = true
        val recordPresenter = presenter
        // The page is copied when the call is made; later changes to page do not reach the
        // launched task.
        val currentPage = page
        val hostActivity = recordPresenter.fragmentActivity
        //按当前页码加载记录
        if (hostActivity != null) {
            CoroutineLauncher.launchScoped(
                hostActivity.lifecycleScope,
                LoadRecordsTask(currentPage, recordPresenter)
            )
        }
    }

    /**
     * The tip and the list swap places; the refresh layout becomes INVISIBLE rather than GONE, so
     * it keeps its space in the layout.
     */
    fun showEmpty(show: Boolean) {
        mBinding.includeEmpty.root.visibility =
            if (show) View.VISIBLE else View.GONE
        mBinding.refreshLayout.setVisibility(if (show) View.INVISIBLE else View.VISIBLE)
    }

    fun showNetError(show: Boolean) {
        mBinding.ViewNetErr.visibility = if (show) View.VISIBLE else View.GONE
        mBinding.includeNetErr.rootView.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Each required child is looked up in turn, and id is reassigned before each lookup, so the
     * thrown message names the first view that is missing. For example, with no recyclerview in
     * the layout, id holds R.id.recyclerview when the checks fall through.
     */
    override fun createCustomView(inflater: LayoutInflater?, container: ViewGroup?): View {
        // The view is inflated with no parent and not attached; the root is later cast to
        // ConstraintLayout, so the layout's top element must be one.
        val view = inflater!!.inflate(R.layout.fragment_baby_record, null, false)
        var id = R.id.ViewNetErr
        val viewNetErr = ViewBindings.findChildViewById<View>(view, id) as FrameLayout?
        if (viewNetErr != null) {
            id = R.id.includeEmpty
            val includeEmpty = ViewBindings.findChildViewById<View>(view, id)
            if (includeEmpty != null) {
                val emptyBinding = CreatorTipBinding.bind(includeEmpty)
                id = R.id.includeNetErr
                val includeNetErr = ViewBindings.findChildViewById<View>(view, id)
                if (includeNetErr != null) {
                    val netErrBinding = NetErrorBinding.bind(includeNetErr)
                    id = R.id.recyclerview
                    val recyclerview = ViewBindings.findChildViewById<View>(view, id) as RecyclerView?
                    if (recyclerview != null) {
                        id = R.id.refresh_layout
                        val refreshLayout = ViewBindings.findChildViewById<View>(view, id) as SmartRefreshLayout?
                        if (refreshLayout != null) {
                            mBinding = FragmentRecordBinding(
                                view as ConstraintLayout,
                                viewNetErr,
                                emptyBinding,
                                netErrBinding,
                                recyclerview,
                                refreshLayout
                            )
                            return mBinding.root
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup returned null, and id still holds that view's id.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * This is the same layout that createCustomView inflates.
     */
    override fun getLayoutId(): Int {
        return R.layout.fragment_baby_record
    }
}
