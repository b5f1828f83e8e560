package com.base.aicreater.module.airecord.babyface

import ads.AdUtils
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
import app.reflect2.ActivityUtils
import misc.RefreshHeaderFactory
import ui.PresenterFragment
import app.utils.ClickListeners
import app.utils.CoroutineLauncher
import app.utils.NetworkMonitor

class BabyFaceFragmentView : PresenterFragment<BabyTelbeLioPresenter>() {
    lateinit var mBinding: FragmentRecordBinding

    /**
     * Starts true because onViewCreated calls loadData right away. While this is true, a pull to
     * refresh does not start a second load.
     */
    var isRefreshing = true

    var isNetErr = false

    //当前页码
    var page = 1

    lateinit var mAdapter: BabyFaceAdapter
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
                    if (!this@BabyFaceFragmentView.isRefreshing) {
                        this@BabyFaceFragmentView.isRefreshing = true
                        // A refresh always restarts from the first page.
                        page = 1
                        loadData()
                    }
                }
            }

            mAdapter = BabyFaceAdapter(fragmentActivity)

            recyclerview.apply {
                adapter = mAdapter
                // The grid has two columns per row.
                layoutManager = GridLayoutManager(getActivityOrNull(), 2)
                addItemDecoration(SpacingDecoration())
                addOnScrollListener(LoadMoreScrollListener(this@BabyFaceFragmentView))
            }

            // This check only sets the initial error banner. loadData below still runs when
            // offline.
            if (NetworkMonitor.getInstance().hasConnection()) {
                showNetError(false)
            } else {
                //网络不可用需要进行的操作
                showNetError(true)
            }

            // Retry reloads the current page, because page is not reset here.
            includeNetErr.retryButton.setOnClickListener {
                loadData()
            }
            // 跳转到宝宝脸创作器
            ClickListeners.setThrottledClickListener(
                includeEmpty.tvGoCreator,
                ClickDispatcher(this@BabyFaceFragmentView)
            )

            val recordPresenter = presenter as BabyTelbeLioPresenter

            // Observers are bound to the view lifecycle, so they stop when the view is destroyed
            // even if the fragment lives on.
            recordPresenter.records.observe(viewLifecycleOwner, RecordsObserverFn)

            recordPresenter.errorState.observe(viewLifecycleOwner, ErrorObserverFn(this@BabyFaceFragmentView))

            recordPresenter.forbiddenState.observe(viewLifecycleOwner, ForbiddenObserverFn(this@BabyFaceFragmentView))

            presenter?.emptyState?.observe(viewLifecycleOwner, EmptyObserverFn(this@BabyFaceFragmentView))

            loadData()
        }
    }

    fun loadData() {
        isRefreshing = true
        val recordPresenter = presenter
        // The page is read now, so a later change to page does not alter this request.
        val currentPage = page
        val hostActivity = recordPresenter.getHostActivity()
        //按当前页码加载记录
        if (hostActivity != null) {
            // No load starts when the presenter has no host activity.
            CoroutineLauncher.launch(
                ActivityUtils.scopeOf(hostActivity),
                LoadRecordsTask(currentPage, recordPresenter)
            )
        }
    }

    fun showEmpty(show: Boolean) {
        mBinding.includeEmpty.root.visibility =
            if (show) View.VISIBLE else View.GONE
        // INVISIBLE rather than GONE keeps the list's space in the layout while the empty tip
        // shows.
        mBinding.refreshLayout.setVisibility(if (show) View.INVISIBLE else View.VISIBLE)
    }

    fun showNetError(show: Boolean) {
        mBinding.ViewNetErr.visibility = if (show) View.VISIBLE else View.GONE
        mBinding.includeNetErr.netErrContainer.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun createCustomView(inflater: LayoutInflater?, container: ViewGroup?): View {
        // The layout is inflated with no parent, so the root's layout_ attributes are not applied
        // here.
        val view = inflater!!.inflate(R.layout.fragment_baby_record, null, false)
        // id always holds the last view looked up, so the exception below names the first missing
        // one.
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
                            // The layout root must be a ConstraintLayout or this cast throws.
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
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_baby_record
    }
}
