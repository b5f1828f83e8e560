package com.base.aicreater.module.airecord.ixdenex

import ads.AdUtils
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
import app.reflect2.ActivityUtils
import misc.RefreshHeaderFactory
import ui.PresenterFragment
import app.utils.ClickListeners
import app.utils.CoroutineLauncher
import app.utils.NetworkMonitor

/**
 * 卡通脸页面创作列表
 */
class IxdeNexRecordFragmentView : PresenterFragment<IxdeNexRecodPresenter>() {

    lateinit var mBinding: CartoonFaceRecordBinding

    /**
     * Starts true since loadData runs at the end of onViewCreated. A pull gesture is ignored until
     * this turns false.
     */
    var isRefreshing = true

    var isNetErr = false

    /** 当前页码 */
    var page = 1

    lateinit var mAdapter: IxdeNexAdapter

    override fun onViewCreated() {
        mBinding.apply {
            refreshLayout.apply {
                B = false
                y(true)
                W = true
                //设置刷新头部的界面
                B(RefreshHeaderFactory(refreshLayout.context))
                //设置刷新的监听
                A {
                    if (!this@IxdeNexRecordFragmentView.isRefreshing) {
                        this@IxdeNexRecordFragmentView.isRefreshing = true
                        // Pull to refresh always reloads from page 1, dropping the position
                        // reached by scrolling.
                        page = 1
                        loadData()
                    }
                }
            }

            mAdapter = IxdeNexAdapter(fragmentActivity)

            recyclerview.apply {
                adapter = mAdapter
                // Two items per row.
                layoutManager = GridLayoutManager(getActivityOrNull(), 2)
                addItemDecoration(ItemSpacingDecoration())
                addOnScrollListener(LoadMoreScrollListener(this@IxdeNexRecordFragmentView))
            }

            // This only decides whether the error banner shows at start. It does not stop the
            // first loadData call.
            if (NetworkMonitor.getInstance().hasConnection()) {
                showNetError(false)
            } else {
                //网络不可用需要进行的操作
                showNetError(true)
            }

            // Retry keeps the current page number instead of going back to page 1.
            includeNetErr.retryButton.setOnClickListener {
                loadData()
            }
            // 跳转到卡通脸创作器
            ClickListeners.setThrottledClickListener(
                includeEmpty.tvGoCreator,
                AddRecordClickHandler(this@IxdeNexRecordFragmentView)
            )

            val recordPresenter = presenter as IxdeNexRecodPresenter

            // Binding to viewLifecycleOwner removes these observers when the view is destroyed, so
            // no callback reaches a stale binding.
            recordPresenter.records.observe(viewLifecycleOwner, NetworkErrorToast)

            recordPresenter.errorState.observe(viewLifecycleOwner, LoadingStateCallback(this@IxdeNexRecordFragmentView))

            recordPresenter.forbiddenState.observe(viewLifecycleOwner, RefreshEnabledCallback(this@IxdeNexRecordFragmentView))

            presenter?.emptyState?.observe(viewLifecycleOwner, RecordsPageLoadedHandler(this@IxdeNexRecordFragmentView))

            loadData()
        }
    }

    fun loadData() {
        isRefreshing = true
        val recordPresenter = presenter
        // Captured before launch, so the task loads the page that was current at call time.
        val currentPage = page
        val hostActivity = recordPresenter.getHostActivity()
        //按当前页码加载记录
        if (hostActivity != null) {
            // Without a host activity the task is skipped.
            CoroutineLauncher.launch(
                ActivityUtils.scopeOf(hostActivity),
                LoadRecordsTask(currentPage, recordPresenter)
            )
        }
    }

    fun showEmpty(show: Boolean) {
        mBinding.includeEmpty.root.visibility =
            if (show) View.VISIBLE else View.GONE
        // The refresh layout stays INVISIBLE, not GONE, so its space is kept while the empty tip
        // is shown.
        mBinding.refreshLayout.setVisibility(if (show) View.INVISIBLE else View.VISIBLE)
    }

    fun showNetError(show: Boolean) {
        mBinding.ViewNetErr.visibility = if (show) View.VISIBLE else View.GONE
        // The overlay and the error container are always shown or hidden together.
        mBinding.includeNetErr.netErrContainer.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun createCustomView(inflater: LayoutInflater?, container: ViewGroup?): View {
        // With a null parent, layout params declared on the XML root are ignored.
        val view = inflater!!.inflate(R.layout.fragment_cartoon_face_record, null, false)
        // Each lookup first stores its id, so the exception at the end reports the view that was
        // not found.
        var id = R.id.ViewNetErr
        val viewNetErr = AdUtils.findChildViewById(id, view) as FrameLayout?
        if (viewNetErr != null) {
            id = R.id.includeEmpty
            val includeEmpty = AdUtils.findChildViewById(id, view)
            if (includeEmpty != null) {
                val emptyBinding = CreatorTipBinding.bind(includeEmpty)
                id = R.id.includeNetErr
                val includeNetErr = AdUtils.findChildViewById(id, view)
                if (includeNetErr != null) {
                    val netErrBinding = NetErrorBinding.bind(includeNetErr)
                    id = R.id.recyclerview
                    val recyclerview = AdUtils.findChildViewById(id, view) as RecyclerView?
                    if (recyclerview != null) {
                        id = R.id.refresh_layout
                        val refreshLayout = AdUtils.findChildViewById(id, view) as SmartRefreshLayout?
                        if (refreshLayout != null) {
                            // This cast requires the layout root to be a ConstraintLayout.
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
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_cartoon_face_record
    }

}
