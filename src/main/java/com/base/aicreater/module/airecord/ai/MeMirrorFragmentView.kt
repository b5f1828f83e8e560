/*
 * Shows a paged list of mirror results from CartoonApiService in a RecyclerView inside a
 * pull-to-refresh layout, switching between that list, an empty tip and a network-error view.
 * loadPageData drives the flow: it checks connectivity, requests the current page, fills or
 * appends to MirrorAdapter, and advances page only after a success. Rows still pending are handed
 * to MakePhotoQueryStateService by batchId, and their updates come back through EventBus as
 * AiEventMsg with code 4, which patches the matching row in place. createCustomView builds the
 * binding by hand and must run before onViewCreated, and the EventBus registration made in
 * onViewCreated is undone in unbind.
 */
package com.base.aicreater.module.airecord.ai

import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.mirror.MirrorAdapter
import app.cytelin.CartoonApiService
import app.cytelin.ApiClientHolder
import app.binding.CreatorTipBinding
import binding.MeMirrorBinding
import app.binding.NetErrorBinding
import com.base.aicreater.R
import com.base.aicreater.bean.MakePhotoStateResBean
import com.base.aicreater.bean.FusedImageBean
import com.base.aicreater.module.melrilor.MakePhotoActivity
import com.base.aicreater.module.melrilor.MakePhotoQueryStateService
import com.base.aicreater.utils.AiEventMsg
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.facedialog.LoadingDialog
import kotlinx.coroutines.launch
import ai.mirror.MirrorViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import refresh2.LottieRefreshHeader
import retrofit2.HttpException
import app.common.ToastUtil
import ui.PresenterFragment
import app.utils.NetworkMonitor
import app.utils.ClickListeners

class MeMirrorFragmentView : PresenterFragment<MirrorViewModel>() {
  /**
   * Page to request next. A value of 1 makes a load replace the list and drive the empty and error
   * views instead of appending. It is reset to 1 on pull-to-refresh and incremented after each
   * successful response.
   */
  private var page = 1
  /**
   * Sent as the page size with every getMirrorList call.
   */
  private val pageSize = 15
  @JvmField var isLoading = false
  private lateinit var mBinding: MeMirrorBinding

  /**
   * Created on first access, which needs the fragment attached to an activity. It is shown only
   * for first-page loads and dismissed on both success and failure.
   */
  private val loadingDialog: LoadingDialog by lazy {
    LoadingDialog(requireActivity())
  }

  override fun onViewCreated() {
    EventBus.getDefault().register(this)
    mBinding.includeNetErr.rootView.setBackgroundColor(Color.TRANSPARENT)

    mBinding.refreshLayout.apply {
      setRefreshHeader(LottieRefreshHeader(requireActivity()))
      setEnableLoadMore(false)
      setEnableAutoLoadMore(true)
      // Restarting from page 1 makes the next success clear and refill the adapter rather than
      // append to it.
      setOnRefreshListener {
        page = 1
        loadPageData()
      }
    }

    mBinding.recyclerView.apply {
      layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
      adapter = this@MeMirrorFragmentView.getAdapter()
    }

    ClickListeners.setThrottledClickListener(mBinding.includeEmpty.tipText) {
      val activity = requireActivity()
      val intent = Intent(activity, MakePhotoActivity::class.java)
      activity.startActivity(intent)
    }

    // Retry reloads the current page, which a failed attempt never advances.
    ClickListeners.setThrottledClickListener(mBinding.includeNetErr.retryButton) {
      loadPageData()
    }
    loadPageData()

  }

  //处理空页面、网络错误页与刷新布局的显示切换
  private fun updateStateVisibility(isEmpty: Boolean, isNetError: Boolean, hasData: Boolean, isRefreshOldData: Boolean) {
    mBinding.includeEmpty.contentLayout.visibility = if (isEmpty) View.VISIBLE else View.GONE
    mBinding.includeNetErr.rootView.visibility = if (isNetError) View.VISIBLE else View.GONE
    // The list is shown only when isRefreshOldData is true and there is either data or an empty
    // result. For example, a first-page network error (isEmpty=false, hasData=false) hides it,
    // while the 403 case passes isRefreshOldData=false, which hides it and shows the empty tip.
    mBinding.refreshLayout.visibility = when {
      isRefreshOldData -> if (hasData || isEmpty) View.VISIBLE else View.GONE
      else -> View.GONE
    }

  }

  fun loadPageData() {
    // When offline, the first page swaps the list for the error view; later pages only get the
    // toast. The refresh spinner is stopped in both cases and page is left unchanged.
    if (!NetworkMonitor.Companion.getInstance().hasConnection()) {
      if (isFirstPage()) {
        updateStateVisibility(isEmpty = false, isNetError = true, hasData = false, isRefreshOldData = true)
      }
      ToastUtil.show(R.string.string_network_error)
      resetLoadingState()
      return
    }

    // Before a first-page request, the dialog is shown and both the empty and error views are
    // hidden. The list stays hidden until a result arrives.
    if (isFirstPage()) {
      if (!loadingDialog.isShowing) {
        loadingDialog.show()
      }
      updateStateVisibility(isEmpty = false, isNetError = false, hasData = false, isRefreshOldData = true)
    }

    val activity = requireActivity()
    // The request runs in the activity's lifecycleScope, so it is tied to the activity rather than
    // to this fragment's view.
    activity.lifecycleScope.launch {
      runCatching {
        // A missing client yields null, which onSuccess treats like an empty response.
        val service =
          ApiClientHolder.client?.createService(CartoonApiService::class.java) ?: return@runCatching null
        val resData = service.getMirrorList(page, pageSize)
        resData?.result
      }.onFailure {
        if (loadingDialog.isShowing) {
          loadingDialog.dismiss()
        }
        resetLoadingState()
        if (isFirstPage()) {
          // A 403 on the first page shows the empty tip instead of the error view and skips the
          // toast.
          if (it is HttpException && it.code() == 403) {
            updateStateVisibility(isEmpty = true, isNetError = false, hasData = false, isRefreshOldData = false)
            return@onFailure
          }
          updateStateVisibility(isEmpty = false, isNetError = true, hasData = false, isRefreshOldData = true)
        }
        // On later pages only the toast appears; the list keeps its rows and page stays as it was.
        ToastUtil.show(R.string.string_network_error)

      }.onSuccess { result ->
        if (result == null) {
          // A null result on the first page shows the empty state, and page still advances below.
          if (isFirstPage()) {
            updateStateVisibility(isEmpty = true, isNetError = false, hasData = false, isRefreshOldData = true)
          }
        } else {
          val batchIdList = ArrayList<String>()
          if (isFirstPage()) {
            // For example, 0 rows gives isEmpty=true and hasData=false, while 5 rows gives
            // isEmpty=false and hasData=true; both keep the list layout visible.
            updateStateVisibility(isEmpty = result.data.isEmpty(), isNetError = false, hasData = result.data.isNotEmpty(), isRefreshOldData = true)
            getAdapter().avatarUrl = result.extra?.faceImageUrl
            val mirrorAdapter = getAdapter()
            // The first page replaces the whole list, so a refresh drops any previously appended
            // pages.
            mirrorAdapter.items.clear()
            mirrorAdapter.items.addAll(result.data)
            mirrorAdapter.notifyDataSetChanged()
            if (result.data.isNotEmpty()) {
              // Rows whose dealStatus is 0 or 3 must carry a non-null batchId, which is collected
              // here. The ids go to MakePhotoQueryStateService, whose results return through
              // onRecievieQueryState.
              result.data.forEach { bean ->
                if (bean.dealStatus == 0 || bean.dealStatus == 3) {
                  batchIdList.add(bean.batchId!!)
                }
              }
              MakePhotoQueryStateService.Starter.start(activity, batchIdList)

            } else {
              mBinding.refreshLayout.setEnableAutoLoadMore(false)
            }
          } else {
            if (result.data.isNotEmpty()) {
              val mirrorAdapter = getAdapter()
              // When appending, with 15 rows already present and 15 new ones, start is 15 and
              // positions 15 to 29 are reported as inserted.
              val start = mirrorAdapter.items.size
              mirrorAdapter.items.addAll(result.data)
              mirrorAdapter.notifyItemRangeInserted(start, result.data.size)
              result.data.forEach { bean ->
                if (bean.dealStatus == 0 || bean.dealStatus == 3) {
                  batchIdList.add(bean.batchId!!)
                }
              }
              MakePhotoQueryStateService.Starter.start(activity, batchIdList)
            } else {
              // An empty later page marks the refresh layout as having no more data.
              mBinding.refreshLayout.setNoMoreData(true)
            }
          }
        }

        // Reached on every success, including a null result, so the next call asks for the
        // following page.
        page++
        resetLoadingState()
        if (loadingDialog.isShowing) {
          loadingDialog.dismiss()
        }

      }

    }
  }

  private fun resetLoadingState() {
    isLoading = false
    // Stops the pull-to-refresh animation; every exit path of loadPageData reaches this method.
    mBinding.refreshLayout.finishRefresh()
  }

  /**
   * code 为 4 且 AiEventMsg.payload 是 MakePhotoStateResBean 时刷新对应条目
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onRecievieQueryState(action: AiEventMsg) {
    val actionPayload = action.payload
    // 接受实时更新item状态
    when (action.code) {
      4 -> {
        if (actionPayload is MakePhotoStateResBean) {
          val items = getAdapter().items
          // The lookup uses MakePhotoStateResBean's equals, so the payload matches a row by
          // whatever that method compares. When nothing matches, the list is left untouched.
          val position = items.indexOf(actionPayload)
          if (position != -1) {
            val item = items[position] as MakePhotoStateResBean
            // The existing row object is updated in place, and only its position is redrawn.
            item.dealStatus = actionPayload.dealStatus
            // The bean's list comes from Gson or the parcel, both ArrayLists.
            (item.fusedImageVos!! as MutableList<FusedImageBean>).clear()
            (item.fusedImageVos!! as MutableList<FusedImageBean>).addAll(actionPayload.fusedImageVos!!)
            getAdapter().notifyItemChanged(position)
          }
        }
      }
    }
  }

  override fun createCustomView(inflater: LayoutInflater?, container: ViewGroup?): View {
    // The layout is inflated without a parent, and its root must be a ConstraintLayout for the
    // cast below.
    val view = inflater!!.inflate(R.layout.fragment_me_mirror, null, false)
    // id always holds the last id looked up, so a missing child is named in the exception; for
    // example, a missing recyclerView reports R.id.recyclerView.
    var id = R.id.includeEmpty
    val includeEmptyView = ViewBindings.findChildViewById<View>(view, id)
    if (includeEmptyView != null) {
      val includeEmpty = CreatorTipBinding.bind(includeEmptyView)
      id = R.id.includeNetErr
      val includeNetErrView = ViewBindings.findChildViewById<View>(view, id)
      if (includeNetErrView != null) {
        val includeNetErr = NetErrorBinding.bind(includeNetErrView)
        id = R.id.recyclerView
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, id)
        if (recyclerView != null) {
          id = R.id.refreshLayout
          val refreshLayout = ViewBindings.findChildViewById<SmartRefreshLayout>(view, id)
          if (refreshLayout != null) {
            mBinding = MeMirrorBinding(view as ConstraintLayout, includeEmpty, includeNetErr, recyclerView, refreshLayout)
            return mBinding.root
          }
        }
      }
    }
    val resourceName = view.resources.getResourceName(id)
    throw NullPointerException("Missing required view with ID: $resourceName")
  }

  override fun unbind() {
    // Pairs with the register call in onViewCreated, so events stop reaching this fragment after
    // unbind.
    EventBus.getDefault().unregister(this)
    super.unbind()
  }

  /**
   * One adapter instance serves the fragment's lifetime, and getAdapter simply returns it.
   */
  private val mirrorAdapter: MirrorAdapter by lazy {
    MirrorAdapter(requireActivity())
  }

  private fun getAdapter() = mirrorAdapter

  private fun isFirstPage() = page == 1


  override fun getLayoutId(): Int {
    return R.layout.activity_me_mirror
  }
}
