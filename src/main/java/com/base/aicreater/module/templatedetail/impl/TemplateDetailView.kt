package com.base.aicreater.module.templatedetail.impl

import ai.multitype.MultiTypeAdapter
import com.applovin.impl.a.a.b.a.TemplateMakeAndCartoonReloadClickListener
import android.os.Bundle
import com.base.aicreater.module.melrilor.MakePhotoActivity
import com.base.telrevo.bean.AiCyteLin
import com.base.telrevo.bean.SubmitMakePhotoReqBean
import ai.multitype.MultiTypeAdapterKt
import aiface.select.FaceSelectDialogFragment
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.binding.NetErrorBinding
import app.dialog.UploadWaitingDialog
import app.templatedetail.InitFlowObserverCoroutine
import app.templatedetail.contract.TemplateDetailContract
import com.base.aicreater.R
import com.base.aicreater.utils.AiEventEmptyMsg
import com.base.aicreater.utils.AiEventMsg
import com.base.aicreater.widget.AppToolbar
import com.base.telrevo.base.AiSmartActivityView
import com.base.telrevo.bean.TemplateModel
import com.google.android.material.imageview.ShapeableImageView
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import template.TemplateItemDelegate

/**
 * Single-face template page (TemplateDetailActivity): the template's picture, the row of its
 * models, and the make button that opens the face choice.
 * The presenter's results reach it through InitFlowObserverCoroutine.
 */
class TemplateDetailView : AiSmartActivityView<TemplateDetailContract>() {

    lateinit var binding: Binding

    /** The waiting dialog shown while the models load. */
    @JvmField
    var dialog: UploadWaitingDialog? = null

    @JvmField
    var adapter: MultiTypeAdapter? = null

    /** Built on the first make click (TemplateMakeAndCartoonReloadClickListener kind 5) and reused. */
    @JvmField
    var faceSelectDialog: FaceSelectDialogFragment? = null

    val context: Activity
        get() = activity

    /** The views the page reads, from activity_template_detail. */
    class Binding(
        val root: ConstraintLayout,
        val toolbar: AppToolbar,
        val previewImage: ShapeableImageView,
        val recyclerView: RecyclerView,
        val tvMakePhoto: TextView,
        val netErr: FrameLayout,
        val includeNetErr: NetErrorBinding
    ) : ViewBinding {
        override fun getRoot(): View = root
    }

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        val view = inflater.inflate(R.layout.activity_template_detail, null, false)
        var id = R.id.toolbar
        val toolbar = ViewBindings.findChildViewById<AppToolbar>(view, id)
        if (toolbar != null) {
            id = R.id.previewImage
            val previewImage = ViewBindings.findChildViewById<ShapeableImageView>(view, id)
            if (previewImage != null) {
                id = R.id.rvTemplateList
                val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, id)
                if (recyclerView != null) {
                    id = R.id.tvMakePhoto
                    val tvMakePhoto = ViewBindings.findChildViewById<TextView>(view, id)
                    if (tvMakePhoto != null) {
                        id = R.id.makePhotoNetErr
                        val netErr = ViewBindings.findChildViewById<FrameLayout>(view, id)
                        if (netErr != null) {
                            id = R.id.makePhotoIncludeNetErr
                            val include = ViewBindings.findChildViewById<View>(view, id)
                            if (include != null) {
                                binding = Binding(
                                    view as ConstraintLayout, toolbar, previewImage, recyclerView,
                                    tvMakePhoto, netErr, NetErrorBinding.bind(include)
                                )
                                return binding
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id))
    }

    override fun initView() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        presenter.readIntentExtras()
        binding.toolbar.setBackVisible(true)
        binding.toolbar.setTitle(R.string.string_choose_style)
        adapter = MultiTypeAdapterKt.setup(binding.recyclerView) { adapter, recyclerView ->
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
            val delegate = TemplateItemDelegate()
            adapter.delegatesByClass[TemplateModel::class.java] = { _: Any, _: Int -> delegate }
            adapter.items = ArrayList()
            Unit
        }
        fragmentActivity.lifecycleScope.launch {
            InitFlowObserverCoroutine(fragmentActivity, this@TemplateDetailView)()
        }
        showLoading(loading = true)
        presenter.fetchData()
        presenter.judgeFaceProfiles()
        binding.tvMakePhoto.setOnClickListener(TemplateMakeAndCartoonReloadClickListener(this, 5))
        binding.includeNetErr.retryButton.setOnClickListener {
            binding.netErr.visibility = View.GONE
            showLoading(loading = true)
            presenter.fetchData()
        }
    }

    override fun unbind() {
        super.unbind()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Code 7: the profile screen that the make click opened (isNextGoMake) made the user's profile;
     * it joins the page's profiles and the make click goes on once the page is back in front.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveEvent(action: AiEventMsg) {
        val face = action.payload
        if (action.code == 7 && face is AiCyteLin) {
            presenter.faceProfiles.add(face)
            fragmentActivity.lifecycleScope.launch { fragmentActivity.withResumed { binding.tvMakePhoto.performClick() } }
        }
    }

    /**
     * Code 3: a login from an AI entry (the subscribe/login gate). The face choice built over the
     * profiles from before it is closed and dropped, and the signed-in user's profiles fetched: the
     * next make click builds the choice again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveEmptyEvent(action: AiEventEmptyMsg) {
        if (action.code == 3) {
            faceSelectDialog?.dismissAllowingStateLoss()
            faceSelectDialog = null
            presenter.judgeFaceProfiles()
        }
    }

    /** The model the preview shows: the first one loaded. */
    @JvmField
    var templateModel: TemplateModel? = null

    /** Opens the making screen for this template and the chosen face profile. */
    fun makePhoto(face: AiCyteLin) {
        val template = presenter.template ?: return
        val req = SubmitMakePhotoReqBean(
            activityId = template.id,
            profileBatchId = face.profileBatchId,
            materialId = templateModel?.id?.toString()
        )
        val bundle = Bundle()
        bundle.putString("category_name", presenter.category?.name ?: "")
        bundle.putLong("activity_id", template.id)
        bundle.putParcelable("merge_info", req)
        bundle.putParcelable("template", template)
        bundle.putString("activity_thumb_url", template.thumbUrl)
        MakePhotoActivity.Starter.start(activity, bundle)
    }

    /** Shows the waiting dialog (made once, then reused), or closes it. */
    fun showLoading(loading: Boolean) {
        if (loading) {
            if (dialog == null) {
                dialog = UploadWaitingDialog(activity).apply {
                    message = activity.getString(R.string.string_loading)
                }
            }
            dialog?.show()
        } else {
            dialog?.dismiss()
        }
    }
}
