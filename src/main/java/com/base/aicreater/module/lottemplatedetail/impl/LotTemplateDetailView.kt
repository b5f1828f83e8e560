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
import com.applovin.exoplayer2.audio.j0_2
import com.applovin.impl.mediation.debugger.ui.a.l_2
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
import common.Globals
import app.facedialog.LotFaceChoiceDialog
import kotlinx.coroutines.launch
import list.RecyclerAdapter
import list.setup
import app.dialog.UploadWaitingDialog
import ai.templatedetail.RecyclerSetup
import app.misc.AppConfig
import misc.StringExt
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import colors.PlaceholderColors
import template.TemplateLoader
import templatedetail.LotTemplatePresenter
import app.common.ToastUtil
import app.utils.NetworkMonitor
import viewbase.BindingRoot

/**
 * Activity showing one template's preview and a template list, with a button that leads to
 * MakePhotoActivity.
 */
class LotTemplateDetailView : AiSmartActivityView<LotTemplatePresenter>() {
    lateinit var viewBinding: ProfileHeaderBinding
    var templateModel: TemplateModel? = null
    var loadingDialog: UploadWaitingDialog? = null
    var makePhotoFragment: LotFaceChoiceDialog? = null
    var templateAdapter: RecyclerAdapter? = null


    override fun afterInitView() {
        // EventBus throws when the same subscriber registers twice, so the check keeps a repeated
        // afterInitView from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        presenter.loadData()
        presenter.getCategory()?.let { category ->
            AppConfig.saveRecentTemplate(category, presenter.getTemplateEntity())
        }
        presenter.getTemplateEntity()?.let {
            // lazily create the shared template loader
            if (Globals.templateLoader == null) {
                Globals.templateLoader = TemplateLoader()
            }
            // The loader must be non-null here for the !! to hold, hence the check just above.
            BackgroundExecutor.prefetch(j0_2(Globals.templateLoader!!, 5, it))
        }

        viewBinding.toolbar.apply {
            setBackVisible(true)
            setTitleColorRes(R.color.text_black)
            setTitle(R.string.string_choose_style)
        }

        templateAdapter = viewBinding.rvTemplateList.setup(RecyclerSetup(this))

        fragmentActivity.lifecycleScope.launch {
            // The block restarts each time the activity reaches STARTED and is cancelled below it,
            // so preload runs again on every return to the foreground. It re-reads the shared
            // field each run, hence the repeated null check.
            fragmentActivity.repeatOnLifecycle(Lifecycle.State.STARTED) {
                presenter.getTemplateEntity()?.let { entity ->
                    if (Globals.templateLoader == null) {
                        Globals.templateLoader = TemplateLoader()
                    }
                    Globals.templateLoader!!.preload(entity)
                }
            }
        }

        // Offline, no loading dialog is shown and no request is sent; the toast and error panel
        // appear instead, and the retry button is the way back.
        if (NetworkMonitor.getInstance().hasConnection()) {
            showLoading()
            presenter.loadTemplates()
            presenter.loadMoreTemplates()
        } else {
            ToastUtil.show(R.string.string_network_error)
            setNetErrorVisible(true)
        }

        presenter.getTemplateEntity()?.let { templateEntity ->
            Glide
                .with(context)
                .load(templateEntity.thumbUrl)
                .c()
                .g()
                .j(PlaceholderColors.colorAt(0))
                .s(PlaceholderColors.colorAt(0))
                .into(viewBinding.ivTemplate)

            // A null serviceTypeStr becomes an empty string, so the format argument is never null.
            viewBinding.aiMakePhotoSource.text = context.getString(
                R.string.str_ai_make_source_tag,
                templateEntity.serviceTypeStr.orEmpty()
            )
        }

        viewBinding.tvMakePhoto.setOnClickListener(ViewClickDispatcher(this, 1))
        viewBinding.makePhotoIncludeNetErr.retryButton.setOnClickListener(l_2(this, 3))
    }

    override fun unbind() {
        super.unbind()
        // Guarded to match the conditional register in afterInitView.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Without a template entity no activity starts, but the picker is still dismissed and this
     * screen still finishes.
     */
    fun navigateToMakePhoto(submitMakePhotoReqBean: SubmitMakePhotoReqBean?) {
        presenter.getTemplateEntity()?.let {
            val bundle = Bundle()
            // The bundle keys are string contracts with the receiving activity; renaming one on
            // this side alone drops that value.
            bundle.putString("category_name", StringExt.orEmptyText(presenter.getCategory()?.name))
            bundle.putLong("activity_id", it.id)
            bundle.putParcelable("merge_info", submitMakePhotoReqBean)
            bundle.putParcelable("template", it)
            bundle.putString("activity_thumb_url", it.thumbUrl)
            MakePhotoActivity.start(context, bundle)
        }
        makePhotoFragment?.dismiss()
        context?.finish()


    }

    /**
     * The overlay frame and the included error container always switch together.
     */
    fun setNetErrorVisible(visible: Boolean) {
        viewBinding.makePhotoNetErr.visibility = if (visible) View.VISIBLE else View.GONE
        viewBinding.makePhotoIncludeNetErr.netErrContainer.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun inflateBinding(inflater: LayoutInflater): BindingRoot {
        val view = inflater.inflate(R.layout.activity_lot_template_detail, null, false)
        // llBottom and tvAICreatePriceHint are only checked for presence and are not kept in the
        // binding; a missing one still throws.
        var id = R.id.aiMakePhotoSource
        val aiMakePhotoSource = Globals.findChildViewById(id, view) as TextView?
        if (aiMakePhotoSource != null) {
            id = R.id.ivTemplate
            val ivTemplate = Globals.findChildViewById(id, view) as ShapeableImageView?
            if (ivTemplate != null) {
                id = R.id.ivTemplateRect
                val ivTemplateRect = Globals.findChildViewById(id, view) as ShapeableImageView?
                if (ivTemplateRect != null) {
                    id = R.id.llBottom
                    if ((Globals.findChildViewById(id, view) as LinearLayout?) != null) {
                        id = R.id.makePhotoIncludeNetErr
                        val makePhotoIncludeNetErr = Globals.findChildViewById(id, view)
                        if (makePhotoIncludeNetErr != null) {
                            val netErrBinding = NetErrorBinding.bind(makePhotoIncludeNetErr)
                            id = R.id.makePhotoNetErr
                            val makePhotoNetErr = Globals.findChildViewById(id, view) as FrameLayout?
                            if (makePhotoNetErr != null) {
                                id = R.id.rvTemplateList
                                val rvTemplateList = Globals.findChildViewById(id, view) as RecyclerView?
                                if (rvTemplateList != null) {
                                    id = R.id.toolbar
                                    val toolbar = Globals.findChildViewById(id, view) as AppToolbar?
                                    if (toolbar != null) {
                                        id = R.id.tvAICreatePriceHint
                                        if ((Globals.findChildViewById(id, view) as TextView?) != null) {
                                            id = R.id.tvMakePhoto
                                            val tvMakePhoto = Globals.findChildViewById(id, view) as TextView?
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
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }



    /**
     * The dialog is created once and reused; later calls only show it again.
     */
    fun showLoading() {
        if (loadingDialog == null) {
            loadingDialog = UploadWaitingDialog(context).apply {
                message = context.getString(R.string.string_loading)
            }
        }
        loadingDialog?.show()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveEvent(action: AiEventMsg) {
        val event = action
        when (event.code) {
            7 -> {
                // Code 7 acts only when the picker exists and holds a request; otherwise the event
                // is ignored.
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
        when (event.code) {
            3 -> {
                // handleData runs in the dialog's host lifecycleScope, so it is cancelled with
                // that host; nothing runs if the dialog or host is null.
                makePhotoFragment?.let { dialog ->
                    dialog.hostActivity?.let {
                        it.lifecycleScope.launch {
                            dialog.handleData()
                        }
                    }
                }
            }
        }
    }
}
