/*
 * Runs a screen that either submits a new photo-making job or follows a batch that already exists,
 * and shows the batch's fused images in a grid. initView reads the extras from the "BUNDLE" bundle
 * and wires the presenter's LiveData observers. If no batch_task was passed, it submits mergeInfo
 * through the presenter. Otherwise it fills the list from batchTask, pads missing images with
 * empty FusedImageBean items, and starts MakePhotoQueryStateService. Results come back as
 * AiEventMsg events on EventBus: state events replace list items and report success, and failure
 * events close the screen or show the network-error panel. inflateBinding must run before
 * initView, and the EventBus registration in initView is undone in unbind.
 */
package com.base.aicreater.module.melrilor

import app.misc.AppConfig
import app.cytelin.ApiClientHolder
import app.cytelin.CartoonApiService
import app.telrevo.report.BaseTemplateReporter
import com.google.gson.Gson
import okhttp3.RequestBody.Companion.toRequestBody
import androidx.viewbinding.ViewBindings
import ai.multitype.MultiTypeAdapter
import ai.multitype.MultiTypeAdapterKt
import app.common.ToastUtil
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import colors.PlaceholderColors
import com.base.aicreater.R
import com.base.telrevo.base.AiSmartActivityView
import com.base.telrevo.bean.AiTemplateEntity
import com.base.aicreater.bean.FusedImageBean
import com.base.aicreater.bean.MakePhotoStateResBean
import com.base.telrevo.bean.SubmitMakePhotoReqBean
import com.base.telrevo.bean.SubmitMakePhotoResBean
import com.base.aicreater.utils.AiEventMsg
import com.base.aicreater.widget.StatusBar
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import databinding.ActivityMakePhotoBinding
import app.binding.NetErrorBinding
import app.facedialog.LoadingDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.melrilor.CloseClickHandler
import app.melrilor.FinishClickHandler
import app.melrilor.LoadingResultHandler
import app.melrilor.MakePhotoHelper
import app.melrilor.MakePhotoSetupAction
import app.melrilor.MakePhotoPresenter
import app.melrilor.SubmitResultUpdater
import app.melrilor.SubmitTaskLauncher
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.utils.ClickListeners
import app.utils.CoroutineLauncher
import app.utils.LogUtil
import app.utils.NetworkMonitor
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

class MakePhotoView : AiSmartActivityView<MakePhotoPresenter>() {

    /**
     * Assigned only inside inflateBinding once every required view is found; reading it earlier
     * throws, because it is lateinit.
     */
    lateinit var binding: ActivityMakePhotoBinding

    /**
     * Created in initView by MultiTypeAdapterKt.setup. Its items list is later edited in place,
     * index by index, by onReceiveQueryStateSuccess.
     */
    @JvmField
    var adapter: MultiTypeAdapter? = null

    /**
     * Lazy, so the dialog is built only on the first call to submitMakePhoto.
     */
    val loadingDialog by lazy {
        LoadingDialog(activity)
    }

    /**
     * 用于submit真实制作任务
     */
    var mergeInfo: SubmitMakePhotoReqBean? = null

    /**
     * 底层合图的支持
     */
    var batchTask: MakePhotoStateResBean? = null

    /**
     * Id of the batch this screen follows. queryMakePhotoState uses it to start the service, and
     * both event handlers drop events for any other batch. initView sets it only when a passed
     * batch is still missing images.
     */
    @JvmField
    var batchId: String? = null

    var thumbUrl: String? = null

    /**
     * Null when the intent has no bundle, and 0 when the bundle lacks the key. The success report
     * is sent only when this is non-null.
     */
    var activityId: Long? = null

    /**
     * Stays empty when missing; a blank value leaves "category" out of the tracker bundle.
     */
    var categoryName: String = ""

    /**
     * isMore picks the "many" or "single" quantity for the tracker, and serviceTypeStr is added to
     * the upload report when present.
     */
    var template: AiTemplateEntity? = null

    /**
     * Its batchName is what updateCountdown shows; a null result or name clears the text.
     */
    @JvmField
    var submitResult: SubmitMakePhotoResBean? = null

    /**
     * Set to true when a failure event arrives while the device is offline.
     */
    var netErrorShown = false

    /**
     * Each lookup first stores its id in `id`, then checks the view. On the first view that is
     * null, control falls through to the throw with that id still set. For example, if
     * makePhotoTvChange is absent, the message names makePhotoTvChange. The status bar and top bar
     * are only checked for presence and are not passed into the binding. The root view is cast to
     * ConstraintLayout without a check.
     */
    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        // 手动绑定 activity_make_photo 布局，缺少控件时抛出异常
        val view = inflater.inflate(R.layout.activity_make_photo, null, false)
        var id = R.id.makePhotoIncludeNetErr
        val includeNetErr = ViewBindings.findChildViewById<View>(view, id)
        if (includeNetErr != null) {
            val netErrorBinding = NetErrorBinding.bind(includeNetErr)
            id = R.id.makePhotoIvBack
            val ivBack = ViewBindings.findChildViewById<View>(view, id) as ImageView?
            if (ivBack != null) {
                id = R.id.makePhotoIvMaterial
                val ivMaterial = ViewBindings.findChildViewById<View>(view, id) as ShapeableImageView?
                if (ivMaterial != null) {
                    id = R.id.makePhotoNetErr
                    val netErr = ViewBindings.findChildViewById<View>(view, id) as FrameLayout?
                    if (netErr != null) {
                        val root = view as ConstraintLayout
                        id = R.id.makePhotoRv
                        val recyclerView = ViewBindings.findChildViewById<View>(view, id) as RecyclerView?
                        if (recyclerView != null) {
                            id = R.id.makePhotoStatusBar
                            if ((ViewBindings.findChildViewById<View>(view, id) as StatusBar?) != null) {
                                id = R.id.makePhotoTopBar
                                if ((ViewBindings.findChildViewById<View>(view, id) as ConstraintLayout?) != null) {
                                    id = R.id.makePhotoTvChange
                                    val tvChange = ViewBindings.findChildViewById<View>(view, id) as AppCompatTextView?
                                    if (tvChange != null) {
                                        id = R.id.makePhotoTvCreateHint
                                        val tvCreateHint =
                                            ViewBindings.findChildViewById<View>(view, id) as AppCompatTextView?
                                        if (tvCreateHint != null) {
                                            id = R.id.makePhotoTvMaterialName
                                            val tvMaterialName =
                                                ViewBindings.findChildViewById<View>(view, id) as AppCompatTextView?
                                            if (tvMaterialName != null) {
                                                binding = ActivityMakePhotoBinding(
                                                    root,
                                                    netErrorBinding,
                                                    ivBack,
                                                    ivMaterial,
                                                    netErr,
                                                    recyclerView,
                                                    tvChange,
                                                    tvCreateHint,
                                                    tvMaterialName
                                                )
                                                return binding
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // `id` still holds the id of the view that was not found, so the message names it.
        val resourceName = view.getResources().getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun unbind() {
        super.unbind()
        // Pairs with the register call in initView; otherwise this view would keep receiving
        // events after unbind.
        EventBus.getDefault().unregister(this)
    }

    fun submitMakePhoto() {
        // With nothing to submit, the method returns before the loading dialog is shown.
        val info = mergeInfo ?: return
        loadingDialog.show()
        presenter?.let { presenter ->
            val presenterActivity = presenter.mActivity
            // The task runs only when the presenter's activity is a MakePhotoActivity. It is
            // launched in that activity's lifecycleScope, so it is cancelled when the activity is
            // destroyed.
            if (presenterActivity is MakePhotoActivity) {
                CoroutineLauncher.launchScoped(
                    presenterActivity.lifecycleScope,
                    SubmitTaskLauncher(info, presenter) as Function1<app.utils.ResultHolder<Any>, Unit>
                )
            }
        }
    }

    fun queryMakePhotoState() {
        // A local copy lets the null check smart-cast the mutable property; with no id, no service
        // is started.
        val batchId = batchId
        if (batchId != null) {
            // The service gets a one-element list holding this batch's id.
            MakePhotoQueryStateService.Starter.start(activity, arrayListOf(batchId))
        }
    }

    /**
     * Picks a format by size and formats the seconds as a time from the epoch in UTC, so the clock
     * fields read as hours, minutes and seconds. For example, 3725 formats as "01:02:05" and fills
     * the hour string with 01, 02 and 05; 125 gives "02" and "05" for the minute string; 45 gives
     * "45" for the second string.
     */
    fun updateCountdown(countdownSecs: Int) {
        val context: Context = activity
        val formattedTime = when {
            countdownSecs >= 3600 -> {
                SimpleDateFormat("HH:mm:ss")
                    .apply { timeZone = TimeZone.getTimeZone("UTC") }
                    .format(Date((countdownSecs * 1000).toLong()))
                    .split(":", limit = 3)
                    .let {
                        context.getString(
                            R.string.ai_str_hour_format,
                            it[0],
                            it[1],
                            it[2]
                        )
                    }
            }

            countdownSecs >= 60 -> {
                SimpleDateFormat("mm:ss")
                    .apply { timeZone = TimeZone.getTimeZone("UTC") }
                    .format(Date((countdownSecs * 1000).toLong()))
                    .split(":", limit = 2).let {
                        context.getString(R.string.ai_str_minute_format, it[0], it[1])
                    }
            }

            else -> {
                val second = SimpleDateFormat("ss")
                    .format(Date((countdownSecs * 1000).toLong()))
                context.getString(R.string.ai_str_second_format, second)
            }
        }
        // Makes the hint visible even if an earlier state event hid it, and fills in the batch
        // name.
        with(binding.makePhotoTvCreateHint) {
            visibility = View.VISIBLE
            text = activity.getString(R.string.string_making_photo_time_hint, formattedTime)
        }

        with(binding.makePhotoTvMaterialName) {
            text = submitResult?.batchName
        }
    }

    fun showNetError(isShow: Boolean) {
        // The outer container and the included panel are toggled together so the panel cannot show
        // without its frame.
        binding.makePhotoNetErr.visibility = if (isShow) View.VISIBLE else View.GONE
        binding.makePhotoIncludeNetErr.rootView.visibility =
            if (isShow) View.VISIBLE else View.GONE
    }

    /**
     * EventBus is registered first, so events sent by the query service started at the end of this
     * method find a subscriber.
     */
    override fun initView() {
        EventBus.getDefault().register(this)
        // The LiveData observers are attached only when the host is a MakePhotoActivity, and they
        // use it as their lifecycle owner.
        if (activity is MakePhotoActivity) {
            val makePhotoActivity = activity as MakePhotoActivity
            presenter?.resultLiveData?.observe(
                makePhotoActivity,
                SubmitResultUpdater(this) as androidx.lifecycle.Observer<SubmitMakePhotoResBean>
            )
            presenter?.loadingState?.observe(
                makePhotoActivity,
                LoadingResultHandler(this) as androidx.lifecycle.Observer<Boolean>
            )
        }
        val bundleExtra = activity.intent.getBundleExtra("BUNDLE")
        // Null when there is no bundle; 0 when the bundle has no "activity_id".
        activityId = bundleExtra?.getLong("activity_id", 0)
        //是要真实制作的
        mergeInfo = bundleExtra?.getParcelable("merge_info")
        LogUtil.logDebug("MakePhotoView", "mActivityId = $activityId")
        //底层已经合图的
        batchTask = bundleExtra?.getParcelable("batch_task")
        //活动原始缩略图
        thumbUrl = bundleExtra?.getString("activity_thumb_url")
        categoryName = bundleExtra?.getString("category_name") ?: ""
        template = bundleExtra?.getParcelable("template")
        LogUtil.logDebug("MakePhotoView", "mThumbUrl = $thumbUrl")
        with(binding.makePhotoIvBack) {
            ClickListeners.setThrottledClickListener(this, FinishClickHandler(this@MakePhotoView))
        }
        // Without a thumbnail URL the image view is left as it is; otherwise the same placeholder
        // colour covers both loading and failure.
        thumbUrl?.let {
            Glide.with(activity)
                .load(it)
                .placeholder(PlaceholderColors.placeholderColorAt(0))
                .error(PlaceholderColors.placeholderColorAt(0))
                .into(binding.makePhotoIvMaterial)
        }
        with(binding.makePhotoTvChange) {
            ClickListeners.setThrottledClickListener(this, CloseClickHandler(this@MakePhotoView))
        }
        // Retry: with a connection the error panel goes and the job is submitted or queried
        // again, as when the screen opened; without one only a toast shows.
        binding.makePhotoIncludeNetErr.retryButton.setOnClickListener {
            // Retry follows the same branch as opening the screen: submit when there is no
            // batch_task, query otherwise.
            if (NetworkMonitor.Companion.getInstance().hasConnection()) {
                showNetError(false)
                if (batchTask == null) submitMakePhoto() else queryMakePhotoState()
            } else {
                ToastUtil.show(R.string.string_network_error)
            }
        }
        // The adapter has to exist before the branch below, because both paths assign
        // adapter.items right away.
        adapter = MultiTypeAdapterKt.setup(binding.makePhotoRv, MakePhotoSetupAction(this) as Function2<MultiTypeAdapter, RecyclerView, Unit>)
        if (batchTask == null) {
            submitMakePhoto()
        } else {
            // If imageCount is null, nothing is listed and no query starts.
            val count = batchTask?.imageCount?.toInt()
            if (null != count) {
                LogUtil.logDebug("MakePhotoView", "fromMinePhoto count = $count")
                binding.makePhotoTvMaterialName.text = batchTask?.batchName
                // For a batch still being made, the countdown starts from
                // MakePhotoHelper.retryCounts for this batch id, or 0 when there is no entry.
                if (batchTask?.isMaking() == true) {
                    updateCountdown(MakePhotoHelper.retryCounts[batchTask?.batchId ?: ""] ?: 0)
                }
                val fused = batchTask?.fusedImageVos
                // When the count equals the number of fused images, the list is shown as it is.
                // batchId is not set and no query starts.
                if (batchTask != null && fused != null && count == fused.size) {
                    // 底层已生成全部合成图像
                    batchTask?.fusedImageVos?.let {
                        val items = mutableListOf<Any>().apply { addAll(it) }
                        adapter?.items = items
                        adapter?.notifyDataSetChanged()
                    }
                } else {
                    // 未生成的位置用空数据占位
                    val items = mutableListOf<Any>().apply {
                        batchTask?.fusedImageVos?.let { addAll(it) }
                        // Pads up to count. For example, count 4 with 1 fused image adds 3
                        // placeholders. coerceAtLeast(0) adds none when more images than count
                        // have arrived.
                        for (i in 0 until count.minus(size).coerceAtLeast(0)) {
                            add(FusedImageBean())
                        }
                    }
                    // batchId must be set before the query, so that the service gets an id and
                    // later events pass the batch check.
                    batchTask?.batchId.let { batchId = it }
                    adapter?.items = items
                    adapter?.notifyDataSetChanged()
                    queryMakePhotoState()
                }
            }
        }
    }

    /**
     * Both subscribers receive every AiEventMsg, so this one acts only on code 4 with a
     * MakePhotoStateResBean for the batch it follows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveQueryStateSuccess(data: AiEventMsg) {
        val state = data.payload
        if (data.code == 4 && state is MakePhotoStateResBean) {
            if (batchId == state.batchId) {
                LogUtil.logDebug("MakePhotoView", "接收到后台发送的制作完成事件")
                val list = adapter?.items
                if (list != null) {
                    state.fusedImageVos?.let { items ->
                        LogUtil.logDebug("MakePhotoView", (list.size == items.size).toString())
                        // Items are replaced only when the returned list matches the shown list in
                        // size; otherwise the list is left alone.
                        if (list.size == items.size) {
                            val categoryName = categoryName
                            val template = template
                            // The tracker event and the upload report fire on every matching event
                            // that passes the size check, not only once.
                            if (AppConfig.tracker != null) {
                                val bundle = Bundle()
                                if (!categoryName.isBlank()) {
                                    bundle.putString("category", categoryName)
                                }
                                if (template != null) {
                                    if (template.isMore) {
                                        bundle.putString("quantity", "many")
                                    } else {
                                        bundle.putString("quantity", "single")
                                    }
                                }
                                // Defaults to "gp" when there is no report info or area.
                                val area = AppConfig.reportInfo?.area ?: "gp"
                                bundle.putString("area", area)
                                com.applovin.exoplayer2.TrackerAndResultMapper.logEvent(bundle, "photo_production_success")
                            }
                            // Launched in the host activity's lifecycleScope; the network call
                            // itself is moved to Dispatchers.IO.
                            fragmentActivity.lifecycleScope.launch {
                                val id = activityId
                                if (id != null) {
                                    val longValue = id.toLong()
                                    val serviceTypeStr = template?.serviceTypeStr
                                    val map = LinkedHashMap<String, Any>()
                                    map["activityId"] = longValue
                                    if (serviceTypeStr != null) {
                                        map["serviceType"] = serviceTypeStr
                                    }
                                    map["key"] = "wallpaper_ai_fused_success"
                                    // The map is cast because fillCommonParams takes nullable
                                    // values.
                                    BaseTemplateReporter.fillCommonParams(map as LinkedHashMap<String, Any?>)
                                    // Sent at once, as a one-entry report list on the report
                                    // upload; a failure is dropped.
                                    withContext(Dispatchers.IO) {
                                        runCatching {
                                            ApiClientHolder.client?.createService(CartoonApiService::class.java)
                                                ?.uploadTemplate(Gson().toJson(listOf(map)).toRequestBody(null))
                                        }
                                    }
                                }
                            }
                            // 更新列表
                            items.forEachIndexed { index, i ->
                                LogUtil.logDebug("MakePhotoView", (list[index] != i).toString())
                                // Only positions whose item compares unequal are replaced and
                                // rebound, so unchanged images are not redrawn.
                                if (list[index] != i) {
                                    list[index] = i
                                    adapter?.notifyItemChanged(index)
                                }
                            }
                        }
                    }
                }
                // Runs whether or not the items were updated. INVISIBLE hides the hint but keeps
                // its layout space.
                if (1 == state.dealStatus) {
                    binding.makePhotoTvCreateHint.visibility = View.INVISIBLE
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveStatusFailed(event: AiEventMsg) {
        // Acts only on code 9 events.
        if (event.code != 9) return
        // A String payload must equal batchId. A payload of any other type, including null, passes
        // for whatever batch is shown.
        if ((event.payload is String) && (event.payload as String) != batchId) return
        LogUtil.logDebug("MakePhotoView", "onReceiveNetError 写真制作失败")
        if (AppConfig.tracker != null) {
            com.applovin.exoplayer2.TrackerAndResultMapper.logEvent(null, "photo_production_fail")
        }
        // Online, the screen closes. Offline, the error panel stays up, and its retry button
        // resubmits or re-queries.
        if (NetworkMonitor.Companion.getInstance().hasConnection()) {
            activity.finish()
        } else {
            netErrorShown = true
            showNetError(true)
        }
    }

}
