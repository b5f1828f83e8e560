/*
 * Lists cartoon-face creations in a two-column grid, with pull-to-refresh, a creator tip for the
 * empty case and a network-error overlay. createCustomView builds mBinding from the inflated
 * layout, and onViewCreated needs that binding to set up the refresh layout, adapter, scroll
 * listener and clicks. The presenter's four LiveData streams are each wrapped in a
 * LiveDataObserver around a handler. Three of these handlers hold this fragment, and errors go to
 * the shared NetworkErrorToast.instance. loadData hands the current page and the presenter to
 * FaceRecordsRequest, launched in the host activity's lifecycleScope. The @JvmField flags and page
 * are exposed as plain fields for those helpers to read and write.
 */
package com.base.aicreater.module.airecord.ixdenex

import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import app.actions.AddRecordClickHandler
import app.actions.FaceRecordsRequest
import app.actions.ItemSpacingDecoration
import app.actions.IxdeNexRecordPresenter
import app.actions.LoadMoreScrollListener
import app.actions.LoadingStateCallback
import app.actions.NetworkErrorToast
import app.actions.RecordsPageLoadedHandler
import app.actions.RefreshEnabledCallback
import app.ixdenex.LiveDataObserver
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import binding.CartoonFaceRecordBinding
import app.binding.CreatorTipBinding
import app.binding.NetErrorBinding
import app.cartoon.list.IxdeNexAdapter
import com.base.aicreater.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import refresh2.LottieRefreshHeader
import ui.PresenterFragment
import app.utils.ClickListeners
import app.utils.CoroutineLauncher
import app.utils.NetworkMonitor

/**
 * 卡通脸页面创作列表
 */
class IxdeNexRecordFragmentView : PresenterFragment<IxdeNexRecordPresenter>() {

    /**
     * This is a lateinit set only by createCustomView; onViewCreated, showEmpty and showNetError
     * all read it and fail if it is unset.
     */
    lateinit var mBinding: CartoonFaceRecordBinding

    /**
     * It is true from the start and set true by each loadData call; this class never resets it, so
     * the pull listener does nothing until outside code sets it false.
     */
    @JvmField var isRefreshing = true

    @JvmField var isLoading = false

    var isNetErr = false

    /** 当前页码 */
    @JvmField var page = 1

    /**
     * It is created in onViewCreated from the host activity and shared with the RecyclerView.
     */
    lateinit var mAdapter: IxdeNexAdapter

    override fun onViewCreated() {
        mBinding.apply {
            refreshLayout.apply {
                // The refresh layout's own load-more is disabled; a LoadMoreScrollListener holding
                // this fragment is attached to the RecyclerView instead.
                setEnableLoadMore(false)
                setEnableAutoLoadMore(true)
                setEnableRefresh(true)
                //设置刷新头部的界面
                setRefreshHeader(LottieRefreshHeader(refreshLayout.context))
                //设置刷新的监听
                setOnRefreshListener {
                    // While a load is marked in progress, a pull is ignored; otherwise page goes
                    // back to 1 so the list reloads from the start.
                    if (!this@IxdeNexRecordFragmentView.isRefreshing) {
                        this@IxdeNexRecordFragmentView.isRefreshing = true
                        page = 1
                        loadData()
                    }
                }
            }

            mAdapter = IxdeNexAdapter(requireActivity())

            recyclerview.apply {
                adapter = mAdapter
                layoutManager = GridLayoutManager(getActivityOrNull(), 2)
                addItemDecoration(ItemSpacingDecoration())
                addOnScrollListener(LoadMoreScrollListener(this@IxdeNexRecordFragmentView))
            }

            // The connection is checked once, when the view is created; the first loadData call
            // below still runs when the overlay is shown.
            if (NetworkMonitor.Companion.getInstance().hasConnection()) {
                showNetError(false)
            } else {
                //网络不可用需要进行的操作
                showNetError(true)
            }

            // Retry keeps the current page value, unlike pull-to-refresh, which resets it to 1.
            includeNetErr.retryButton.setOnClickListener {
                loadData()
            }
            // 跳转到卡通脸创作器
            ClickListeners.setThrottledClickListener(
                includeEmpty.tipText,
                AddRecordClickHandler(this@IxdeNexRecordFragmentView)
            )

            // All four streams are observed with the view lifecycle owner, so a destroyed view
            // gets no callbacks and a recreated view adds its own observers.
            val recordPresenter = presenter as IxdeNexRecordPresenter

            recordPresenter.recordsLiveData.observe(fragment.viewLifecycleOwner, LiveDataObserver(0, RecordsPageLoadedHandler(this@IxdeNexRecordFragmentView)))

            // The error stream is the only one whose handler is a shared instance rather than one
            // built around this fragment.
            recordPresenter.errorState.observe(fragment.viewLifecycleOwner, LiveDataObserver(0, NetworkErrorToast.instance))

            recordPresenter.forbiddenState.observe(fragment.viewLifecycleOwner, LiveDataObserver(0, LoadingStateCallback(this@IxdeNexRecordFragmentView)))

            presenter?.emptyState?.observe(fragment.viewLifecycleOwner, LiveDataObserver(0, RefreshEnabledCallback(this@IxdeNexRecordFragmentView)))

            loadData()
        }
    }

    fun loadData() {
        // The flag is marked before the activity lookup, so when fragmentActivity is null nothing
        // launches but refreshing still counts as in progress.
        isRefreshing = true
        val recordPresenter = presenter
        // The request gets the page as a value taken now; if page changes while the request runs,
        // the request does not see it.
        val currentPage = page
        val hostActivity = recordPresenter.fragmentActivity
        //按当前页码加载记录
        if (hostActivity != null) {
            CoroutineLauncher.launchScoped(
                hostActivity.lifecycleScope,
                FaceRecordsRequest(currentPage, recordPresenter)
            )
        }
    }

    /**
     * It shows either the creator tip or the list; INVISIBLE keeps the refresh layout's space,
     * where GONE would remove it from layout.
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
     * The binding is built by hand from five required children. id is updated before each lookup,
     * so if, say, includeNetErr is missing, id equals R.id.includeNetErr when control falls
     * through to the exception.
     */
    override fun createCustomView(inflater: LayoutInflater?, container: ViewGroup?): View {
        // It inflates without a parent; the root is cast to ConstraintLayout when the binding is
        // built, so the layout's root element must be that type.
        val view = inflater!!.inflate(R.layout.fragment_cartoon_face_record, null, false)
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
                            mBinding = CartoonFaceRecordBinding(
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
        // Only a failed lookup gets here; id identifies the view that could not be found.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * It must match the layout inflated in createCustomView.
     */
    override fun getLayoutId(): Int {
        return R.layout.fragment_cartoon_face_record
    }

}
