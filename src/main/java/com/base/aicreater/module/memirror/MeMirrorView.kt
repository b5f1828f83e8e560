/*
 * Shows a paged list of creations in a RecyclerView: inflateBinding builds the binding by hand,
 * initView wires the header area, refresh layout, list and buttons and then starts the first load,
 * and loadPageData fetches one page per call in the activity's lifecycle scope. pageIndex is the
 * shared state: page 1 replaces the adapter's items and drives the empty and network-error
 * overlays, while later pages are appended. For loaded items whose dealStatus is 0 or 3, the batch
 * ids are passed to MakePhotoQueryStateService. State updates that arrive as AiEventMsg on
 * EventBus are merged into matching adapter items. The EventBus registration made in initView is
 * undone in unbind.
 */
package com.base.aicreater.module.memirror

import androidx.viewbinding.ViewBindings

import android.content.Intent
import com.base.aicreater.module.melrilor.MakePhotoActivity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.cytelin.ApiClientHolder
import app.cytelin.CartoonApiService
import app.binding.CreatorTipBinding
import binding.MeMirrorBinding
import app.binding.NetErrorBinding
import com.base.aicreater.R
import com.base.telrevo.base.AiSmartActivityView
import com.base.aicreater.bean.MakePhotoStateResBean
import com.base.aicreater.module.melrilor.MakePhotoQueryStateService
import com.base.aicreater.utils.AiEventMsg
import com.base.aicreater.widget.StatusBar
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.facedialog.LoadingDialog
import kotlinx.coroutines.launch
import app.tasks2.EventDispatcher
import app.mirror.MirrorAdapter
import retrofit2.HttpException
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.melrilor.MakePhotoPresenter
import refresh2.LottieRefreshHeader
import app.common.ToastUtil
import app.utils.ClickListeners
import app.utils.NetworkMonitor

/**
 * Lives between initView and unbind, which register and unregister it with EventBus, so
 * onRecievieQueryState only receives events in that window.
 */
class MeMirrorView : AiSmartActivityView<memirror.MeMirrorPresenter>() {

    /**
     * Cleared in finishRefreshing.
     */
    var loadingInProgress = false

    lateinit var mBinding: MeMirrorBinding

    /**
     * 加载框
     */
    val loadingDialog by lazy { LoadingDialog(activity) }

    /**
     * 每页数数量
     */
    val pageSize = 15

    /**
     * 当前页码
     */
    var pageIndex = 1

    /**
     * 我的创作列表适配器
     */
    val mirrorAdapter by lazy { MirrorAdapter(activity) }

    /**
     * Every adapter access in this class goes through here, so the lazy adapter is created on
     * first use with the activity.
     */
    fun getAdapter(): MirrorAdapter {
        return mirrorAdapter
    }

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        // The view is inflated with no parent, so the layout params of its root come from the XML
        // alone.
        val rootView = inflater.inflate(R.layout.activity_me_mirror, null, false)
        // 依次查找必需的子视图，缺少时抛出带资源名的异常
        var missingId = R.id.back
        val back = ViewBindings.findChildViewById<View>(rootView, missingId) as AppCompatImageView?
        if (back != null) {
            missingId = R.id.bgView
            val bgView = ViewBindings.findChildViewById<View>(rootView, missingId)
            if (bgView != null) {
                missingId = R.id.includeEmpty
                val includeEmpty = ViewBindings.findChildViewById<View>(rootView, missingId)
                if (includeEmpty != null) {
                    val emptyBinding = CreatorTipBinding.bind(includeEmpty)
                    missingId = R.id.includeNetErr
                    val includeNetErr = ViewBindings.findChildViewById<View>(rootView, missingId)
                    if (includeNetErr != null) {
                        val netErrBinding = NetErrorBinding.bind(includeNetErr)
                        missingId = R.id.recyclerView
                        val recyclerView = ViewBindings.findChildViewById<View>(rootView, missingId) as RecyclerView?
                        if (recyclerView != null) {
                            missingId = R.id.refreshLayout
                            val refreshLayout =
                                ViewBindings.findChildViewById<View>(rootView, missingId) as SmartRefreshLayout?
                            if (refreshLayout != null) {
                                missingId = R.id.statusBar
                                val statusBar = ViewBindings.findChildViewById<View>(rootView, missingId) as StatusBar?
                                if (statusBar != null) {
                                    missingId = R.id.tvTitle
                                    // tvTitle must exist but is not passed into MeMirrorBinding;
                                    // only its presence is checked.
                                    if (ViewBindings.findChildViewById<View>(rootView, missingId) as AppCompatTextView? != null) {
                                        mBinding = MeMirrorBinding(
                                            rootView as ConstraintLayout, back, bgView, emptyBinding,
                                            netErrBinding, recyclerView, refreshLayout, statusBar
                                        )
                                        return mBinding
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when one of the nested lookups returned null.
        val resourceName = rootView.getResources().getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun unbind() {
        // This runs before super.unbind(), so no event is delivered once the base class has torn
        // down.
        EventBus.getDefault().unregister(this)
        super.unbind()
    }


    /**
     * 控制空视图、网络错误视图和刷新布局的显示
     * @param showEmpty 是否显示空视图
     * @param showNetError 是否显示网络错误视图
     * @param hasData 是否有数据，用于决定刷新布局可见性
     * @param isFirstPage 为false时刷新布局隐藏
     */
    fun updateVisibility(
        showEmpty: Boolean,
        showNetError: Boolean,
        hasData: Boolean,
        isFirstPage: Boolean
    ) {
        // The refresh layout's visibility is decided separately below. The empty view shows
        // contentLayout, while the error view toggles its whole root.
        mBinding.includeEmpty.contentLayout.visibility = if (showEmpty) View.VISIBLE else View.GONE
        mBinding.includeNetErr.rootView.visibility = if (showNetError) View.VISIBLE else View.GONE
        // On the first page the list area stays visible when there are items or when the empty tip
        // should show inside it. When isFirstPage is false it is always hidden, which is what the
        // 403 path relies on.
        if (isFirstPage) {
            mBinding.refreshLayout.visibility =
                if (hasData || showEmpty) View.VISIBLE else View.GONE
        } else {
            mBinding.refreshLayout.visibility = View.GONE
        }
    }


    /**
     * 加载某页数据
     */
    fun loadPageData() {
        // When offline, no request is made and pageIndex is unchanged, so a retry or load-more
        // asks for the same page again. Only the first page swaps in the error overlay; later
        // pages just show the toast.
        if (!NetworkMonitor.Companion.getInstance().hasConnection()) {
            if (isFirstPage()) {
                updateVisibility(showEmpty = false, showNetError = true, hasData = false, true)
            }
            ToastUtil.show(R.string.string_network_error)
            finishRefreshing()
            return
        }
        // The blocking dialog appears only for the first page. Later pages rely on the refresh
        // layout's load-more footer instead.
        if (isFirstPage() && !loadingDialog.isShowing) {
            loadingDialog.show()
        }
        if (isFirstPage()) {
            // Both overlays are hidden while the first page loads. Since hasData and showEmpty are
            // false, the list area is hidden too.
            updateVisibility(false, false, hasData = false, true)
        }
        fragmentActivity.lifecycleScope.launch {
            runCatching {
                // If client is null, every safe call collapses to null. That counts as success
                // with no data: the first page shows the empty view and pageIndex still advances.
                ApiClientHolder.client?.createService(
                    CartoonApiService::class.java
                )?.getMirrorList(pageIndex, pageSize)?.result
            }.onSuccess { data ->
                if (data != null) {
                    val batchIdList = arrayListOf<String>()
                    //第一页
                    if (isFirstPage()) {
                        // With pageSize 15, the first response fills up to 15 rows and replaces
                        // any earlier items. This lets the retry button reload cleanly after a
                        // first-page failure.
                        val hasData = data.data.isNotEmpty()
                        updateVisibility(
                            showEmpty = data.data.isEmpty(),
                            showNetError = false,
                            hasData = hasData,
                            true
                        )
                        val list = data.data
                        val adapter = getAdapter()
                        adapter.avatarUrl = data.extra?.faceImageUrl
                        adapter.items.clear()
                        adapter.items.addAll(list)
                        adapter.notifyDataSetChanged()
                        if (data.data.isNotEmpty()) {
                            for (item in data.data) {
                                // Only items whose dealStatus is 0 or 3 have their batchId
                                // collected for the query service. The service is started even
                                // when none match.
                                if (item.dealStatus == 0 || item.dealStatus == 3) {
                                    batchIdList.add(item.batchId!!)
                                }
                            }
                            MakePhotoQueryStateService.Starter.start(activity, batchIdList)
                        } else {
                            // An empty first page turns off load-more, so the list never requests
                            // page 2.
                            mBinding.refreshLayout.setEnableLoadMore(false)
                        }
                    } else {
                        if (data.data.isNotEmpty()) {
                            val adapter = getAdapter()
                            val list = data.data
                            // Appending starts after the current rows. If 15 rows exist and 15
                            // more arrive, the call is notifyItemRangeInserted(15, 15), which
                            // avoids rebinding rows already shown.
                            val start = adapter.items.size
                            adapter.items.addAll(list)
                            adapter.notifyItemRangeInserted(start, list.size)
                            for (item in data.data) {
                                if (item.dealStatus == 0 || item.dealStatus == 3) {
                                    batchIdList.add(item.batchId!!)
                                }
                            }
                            MakePhotoQueryStateService.Starter.start(activity, batchIdList)
                        } else { // 没有更多数据
                            // An empty later page marks the footer as having no more data.
                            // pageIndex still advances below.
                            mBinding.refreshLayout.setNoMoreData(true)
                        }
                    }
                } else {
                    if (isFirstPage()) {
                        updateVisibility(showEmpty = true, false, hasData = false, true)
                    }
                }
                // pageIndex advances only here, on a returned response. After page 1 succeeds it
                // becomes 2, and the next call requests page 2.
                pageIndex++ // 更新页码为下一页
                finishRefreshing()
                if (loadingDialog.isShowing) {
                    loadingDialog.dismiss()
                }
            }.onFailure { e ->
                if (loadingDialog.isShowing) {
                    loadingDialog.dismiss()
                }
                finishRefreshing()
                if (isFirstPage()) {
                    // A 403 on the first page shows the empty tip with the list area hidden, and
                    // it returns without a toast. Other first-page errors show the network-error
                    // overlay.
                    if (e is HttpException && e.code() == 403) {
                        updateVisibility(showEmpty = true, false, hasData = false, false)
                        return@launch
                    } else {
                        updateVisibility(false, showNetError = true, hasData = false, true)
                    }
                }
                ToastUtil.show(R.string.string_network_error)
            }
        }
    }

    override fun initView() {
        EventBus.getDefault().register(this)
        // The error overlay's background is made transparent, so the background behind it shows
        // through.
        mBinding.includeNetErr.rootView.setBackgroundColor(Color.TRANSPARENT)
        // Measuring with 0, 0 uses an unspecified measure spec, which gives the status bar a
        // measuredHeight before any layout pass. For example, at density 3 with a 72px status bar,
        // bgView becomes 240 + 72 = 312px tall.
        mBinding.statusBar.measure(0, 0)
        mBinding.bgView.updateLayoutParams {
            height = (80 * activity.resources.displayMetrics.density).toInt() + mBinding.statusBar.measuredHeight
        }

        mBinding.refreshLayout.setRefreshHeader(
            LottieRefreshHeader(
                activity
            )
        )
        // Pull-to-refresh is off, so rows arrive only through the first load, the retry button and
        // load-more via the listener below.
        mBinding.refreshLayout.setEnableRefresh(false)
        mBinding.refreshLayout.setEnableLoadMore(true)
        mBinding.refreshLayout.setOnLoadMoreListener(EventDispatcher(this, 2))

        mBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            adapter = this@MeMirrorView.getAdapter()
        }

        ClickListeners.setThrottledClickListener(mBinding.back) { activity.finish() }

        // The empty view's button goes to make a photo, as on the AI creations tab.
        ClickListeners.setThrottledClickListener(mBinding.includeEmpty.tipText) {
            activity.startActivity(Intent(activity, MakePhotoActivity::class.java))
        }
        ClickListeners.setThrottledClickListener(mBinding.includeNetErr.retryButton) {
            loadPageData()
        }

        // The first load runs only after the adapter is attached, so the first page's
        // notifyDataSetChanged reaches the RecyclerView.
        loadPageData()

    }

    /**
     * Called on every outcome of loadPageData, so the load-more footer never stays spinning.
     */
    fun finishRefreshing() {
        loadingInProgress = false
        mBinding.refreshLayout.finishLoadMore()
    }

    fun isFirstPage(): Boolean {
        return pageIndex == 1
    }

    /**
     * 更新列表数据，倍查询状态的数据变化
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRecievieQueryState(action: AiEventMsg) {
        // Only events whose code is 4 and whose payload is a MakePhotoStateResBean are handled.
        if (action.code != 4) return
        val extraData = action.payload
        if (extraData !is MakePhotoStateResBean) return
        val items = getAdapter().items
        // indexOf compares with equals, so the incoming bean updates a row only when its equality
        // matches one already in the list. Unmatched events are ignored.
        val pos = items.indexOf(extraData)
        if (pos != -1) {
            val item = items[pos] as MakePhotoStateResBean
            // The existing row object is updated in place rather than replaced. Its fusedImageVos
            // list is cleared and refilled, and then only that position is rebound.
            item.dealStatus = extraData.dealStatus
            (item.fusedImageVos as MutableList<com.base.aicreater.bean.FusedImageBean>).clear()
            (item.fusedImageVos as MutableList<com.base.aicreater.bean.FusedImageBean>).addAll(extraData.fusedImageVos!!)
            getAdapter().notifyItemChanged(pos)
        }
    }
}
