/*
 * Shows a template detail screen for an activity view. inflateBinding must build the lateinit
 * binding first; it requires every listed child view and throws if one is missing. initView
 * registers for EventBus and reads the intent extras through the presenter. It then saves the
 * recent template, queues report work, and configures the toolbar and list. It starts one observer
 * coroutine and one coroutine that reruns a preload on each return to STARTED. Finally, it either
 * shows loading and fetches data or shows the network error layout. EventBus code 7 hands the face
 * dialog's request to MakePhotoActivity, code 3 reruns the dialog's face handling, and unbind
 * unregisters.
 */
package com.base.aicreater.module.lottemplatedetail.impl

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import app.binding.NetErrorBinding
import app.binding.ProfileHeaderBinding
import app.telbelio.ViewClickDispatcher
import com.applovin.impl.mediation.debugger.ui.a.TemplateRetryAndToolbarItemClickListener
import com.base.aicreater.R
import com.base.telrevo.base.AiSmartActivityView
import com.base.telrevo.bean.SubmitMakePhotoReqBean
import com.base.telrevo.bean.TemplateModel
import com.base.aicreater.module.melrilor.MakePhotoActivity
import com.base.aicreater.utils.AiEventEmptyMsg
import com.base.aicreater.utils.AiEventMsg
import com.base.aicreater.widget.AppToolbar
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import ads.BackgroundExecutor
import ads.AdUtils
import app.telrevo.report.AiTemplateCmsReporter
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import ai.multitype.MultiTypeAdapter
import ai.multitype.MultiTypeAdapterKt
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import app.facedialog.LotFaceChoiceDialog
import app.facedialog.handleFaceDataAfterLogin
import kotlinx.coroutines.launch
import app.dialog.UploadWaitingDialog
import ai.templatedetail.RecyclerSetup
import app.misc.AppConfig
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import colors.PlaceholderColors
import lottemplate.LotTemplatePresenter
import app.common.ToastUtil
import app.utils.NetworkMonitor

/**
 * The presenter holds the category and template that initView and navigateToMakePhoto read.
 */
class LotTemplateDetailView : AiSmartActivityView<LotTemplatePresenter>() {
    /**
     * Assigned only in inflateBinding. initView and setNetErrorVisible rely on it already being
     * set.
     */
    lateinit var viewBinding: ProfileHeaderBinding
    @JvmField
    var templateModel: TemplateModel? = null
    /**
     * Created on the first showLoading call and reused on later calls.
     */
    var loadingDialog: UploadWaitingDialog? = null
    @JvmField
    var makePhotoFragment: LotFaceChoiceDialog? = null
    var templateAdapter: MultiTypeAdapter? = null


    override fun initView() {
        // EventBus throws if the same subscriber registers twice, so the check guards against a
        // repeated initView.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Runs before presenter.category and presenter.template are read below.
        presenter.readIntentExtras()
        // Saves only when a category exists, even if the template is null.
        presenter.category?.let { category ->
            AppConfig.saveRecentTemplate(category, presenter.template)
        }
        presenter.template?.let {
            // lazily create the shared template reporter
            if (AdUtils.cachedListener == null) {
                AdUtils.cachedListener = AiTemplateCmsReporter()
            }
            // The reporter must be non-null here for the !! to hold, hence the check just above.
            BackgroundExecutor.prefetch(com.applovin.exoplayer2.b.TemplateDetailReportRunnable(AdUtils.cachedListener!!, 5, it))
        }

        // Adds a back button, black title text and the choose-style title.
        viewBinding.toolbar.apply {
            setBackVisible(true)
            setTitleColor(androidx.core.content.ContextCompat.getColor(activity, R.color.text_black))
            setTitle(R.string.string_choose_style)
        }

        // The adapter is kept in templateAdapter after setup binds it to the recycler view.
        templateAdapter = MultiTypeAdapterKt.setup(viewBinding.recyclerView, RecyclerSetup(this) as Function2<MultiTypeAdapter, RecyclerView, Unit>)

        // The presenter's results (template models, network errors) reach the screen through
        // the observer, started here with the screen.
        fragmentActivity.lifecycleScope.launch {
            ai.templatedetail.LotTemplateDetailViewObserver(fragmentActivity, this@LotTemplateDetailView).observe()
        }

        // repeatOnLifecycle runs the block each time the activity reaches STARTED and cancels it
        // when the activity falls below that state. The preload therefore repeats on every return
        // to the foreground.
        fragmentActivity.lifecycleScope.launch {
            fragmentActivity.repeatOnLifecycle(Lifecycle.State.STARTED) {
                presenter.template?.let { entity ->
                    if (AdUtils.cachedListener == null) {
                        AdUtils.cachedListener = AiTemplateCmsReporter()
                    }
                    AdUtils.cachedListener!!.preload(entity)
                }
            }
        }

        // Connectivity is checked once, at startup. With no connection nothing is fetched, and a
        // toast and the error layout are shown instead.
        if (NetworkMonitor.Companion.getInstance().hasConnection()) {
            // The loading dialog is shown before the fetch starts.
            showLoading()
            presenter.fetchData()
            presenter.judgeFaceProfiles()
        } else {
            ToastUtil.show(R.string.string_network_error)
            setNetErrorVisible(true)
        }

        // Loads the thumbnail only when a template exists. It uses placeholder color 0 both while
        // loading and on error, center-cropped with no fade animation.
        presenter.template?.let { templateEntity ->
            Glide
                .with(activity)
                .load(templateEntity.thumbUrl)
                .centerCrop()
                .dontAnimate()
                .error(PlaceholderColors.placeholderColorAt(0))
                .placeholder(PlaceholderColors.placeholderColorAt(0))
                .into(viewBinding.backgroundView)

            // orEmpty turns a null serviceTypeStr into an empty format argument, so the literal
            // text "null" never appears.
            viewBinding.titleText.text = activity.getString(
                R.string.str_ai_make_source_tag,
                templateEntity.serviceTypeStr.orEmpty()
            )
        }

        viewBinding.subtitleText.setOnClickListener(ViewClickDispatcher(this, 1))
        // The retry button inside the included error layout gets this view and the integer 3.
        viewBinding.netErrorLayout.retryButton.setOnClickListener(TemplateRetryAndToolbarItemClickListener(this, 3))
    }

    /**
     * The superclass unbind runs first. The registered check mirrors the one in initView.
     */
    override fun unbind() {
        super.unbind()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * The category name falls back to "" when the category is null. If the template is null, no
     * activity starts, but the dialog is still dismissed and this screen still finishes.
     */
    fun navigateToMakePhoto(submitMakePhotoReqBean: SubmitMakePhotoReqBean?) {
        presenter.template?.let {
            val bundle = Bundle()
            bundle.putString("category_name", presenter.category?.name ?: "")
            bundle.putLong("activity_id", it.id)
            bundle.putParcelable("merge_info", submitMakePhotoReqBean)
            bundle.putParcelable("template", it)
            bundle.putString("activity_thumb_url", it.thumbUrl)
            // The bundle carries the category name, template id, merge request, template and
            // thumbnail URL under the keys above.
            MakePhotoActivity.Starter.start(activity, bundle)
        }
        // The dialog is dismissed before the host activity finishes.
        makePhotoFragment?.dismiss()
        activity?.finish()


    }

    /**
     * Shows or hides the frame and the included error layout together.
     */
    fun setNetErrorVisible(visible: Boolean) {
        viewBinding.frameLayout.visibility = if (visible) View.VISIBLE else View.GONE
        viewBinding.netErrorLayout.rootView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Uses the same chain of checks as the fragment's binding, with id tracking the child being
     * looked up. llBottom and tvAICreatePriceHint are checked but not stored, so a layout missing
     * either one still throws.
     */
    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        val view = inflater.inflate(R.layout.activity_lot_template_detail, null, false)
        var id = R.id.aiMakePhotoSource
        val aiMakePhotoSource = ViewBindings.findChildViewById<View>(view, id) as TextView?
        if (aiMakePhotoSource != null) {
            id = R.id.ivTemplate
            val ivTemplate = ViewBindings.findChildViewById<View>(view, id) as ShapeableImageView?
            if (ivTemplate != null) {
                id = R.id.ivTemplateRect
                val ivTemplateRect = ViewBindings.findChildViewById<View>(view, id) as ShapeableImageView?
                if (ivTemplateRect != null) {
                    id = R.id.llBottom
                    // Checked only for presence. This view is not passed to the binding.
                    if ((ViewBindings.findChildViewById<View>(view, id) as LinearLayout?) != null) {
                        id = R.id.makePhotoIncludeNetErr
                        val makePhotoIncludeNetErr = ViewBindings.findChildViewById<View>(view, id)
                        if (makePhotoIncludeNetErr != null) {
                            val netErrBinding = NetErrorBinding.bind(makePhotoIncludeNetErr)
                            id = R.id.makePhotoNetErr
                            val makePhotoNetErr = ViewBindings.findChildViewById<View>(view, id) as FrameLayout?
                            if (makePhotoNetErr != null) {
                                id = R.id.rvTemplateList
                                val rvTemplateList = ViewBindings.findChildViewById<View>(view, id) as RecyclerView?
                                if (rvTemplateList != null) {
                                    id = R.id.toolbar
                                    val toolbar = ViewBindings.findChildViewById<View>(view, id) as AppToolbar?
                                    if (toolbar != null) {
                                        id = R.id.tvAICreatePriceHint
                                        if ((ViewBindings.findChildViewById<View>(view, id) as TextView?) != null) {
                                            id = R.id.tvMakePhoto
                                            val tvMakePhoto = ViewBindings.findChildViewById<View>(view, id) as TextView?
                                            if (tvMakePhoto != null) {
                                                viewBinding = ProfileHeaderBinding(
                                                    view as ConstraintLayout, aiMakePhotoSource, ivTemplate,
                                                    ivTemplateRect, netErrBinding, makePhotoNetErr,
                                                    rvTemplateList, toolbar, tvMakePhoto
                                                )
                                                return viewBinding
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
        // Reached only when a lookup returned null. The message names the last id tried.
        val resourceName = view.getResources().getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }



    /**
     * Later calls reuse the dialog and call show again.
     */
    fun showLoading() {
        if (loadingDialog == null) {
            loadingDialog = UploadWaitingDialog(activity).apply {
                message = activity.getString(R.string.string_loading)
            }
        }
        loadingDialog?.show()
    }

    /**
     * MAIN thread mode delivers the event on the main thread, so navigation and dialog calls run
     * there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveEvent(action: AiEventMsg) {
        val event = action
        when (event.code) {
            // Acts only when the dialog exists and its submitReq is non-null. Every other code is
            // ignored.
            7 -> {
                val submitMakePhotoReqBean = makePhotoFragment?.submitReq
                submitMakePhotoReqBean?.let {
                    navigateToMakePhoto(it)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveEmptyEvent(action: AiEventEmptyMsg) {
        val event = action
        // Only code 3 is handled.
        when (event.code) {
            3 -> {
                // handleFaceDataAfterLogin runs in this page's lifecycleScope, so it is cancelled with
                // that host; nothing runs if the dialog or host is null.
                makePhotoFragment?.let { dialog ->
                    fragmentActivity?.let {
                        it.lifecycleScope.launch {
                            dialog.handleFaceDataAfterLogin()
                        }
                    }
                }
            }
        }
    }

    /**
     * Started by the make button (ViewClickDispatcher kind 1) before the face choice opens: fetches
     * the user's face profiles again, so the dialog lists the current ones.
     */
    class PrefetchTemplateCoroutine(
        private val view: LotTemplateDetailView,
        completion: Continuation<*>?
    ) : suspend (CoroutineScope) -> Unit {
        /**
         * Suspends on the same presenter call that initView makes at startup.
         */
        override suspend fun invoke(scope: CoroutineScope) {
            view.presenter.judgeFaceProfiles()
        }
    }
}
