/*
 * Manages a list of face records in a fragment. createCustomView inflates the layout and builds
 * the binding, checking that each required child view exists. onViewCreated then sets up the list
 * adapter, three click listeners and a confirm/cancel dialog. It also observes three presenter
 * LiveData streams and launches the first load. setEditMode switches which buttons are visible,
 * and applyEditState sets the edit flag on every list item and redraws all rows. binding is
 * lateinit, so createCustomView must run before onViewCreated, setEditMode or applyEditState touch
 * it.
 */
package com.base.aicreater.module.facerecordmanager.multirecord

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.binding.ImageSpaceBinding
import app.binding.ListHeaderBinding
import ai.multitype.MultiTypeAdapter
import ai.multitype.MultiTypeAdapterKt
import androidx.viewbinding.ViewBindings
import com.applovin.impl.a.a.b.a.TemplateMakeAndCartoonReloadClickListener
import com.applovin.impl.mediation.debugger.ui.testmode.RightButtonAndGoogleLoginClickListener
import com.applovin.impl.mediation.debugger.ui.testmode.FaceDeleteAndToolbarBackClickListener
import com.base.aicreater.R
import com.base.telrevo.bean.AiCyteLin
import app.facedialog.ConfirmCancelDialog
import app.facedialog.LoadingDialog
import app.telbelio.coroutine.ConfirmAndDismissAction
import app.telbelio.coroutine.DeleteConfirmHandler
import app.telbelio.coroutine.DismissDialogAction
import app.telbelio.coroutine.FaceListUpdateHandler
import app.telbelio.coroutine.GetSingleFaceLaunchBlock
import app.telbelio.coroutine.NetworkErrorReloadHandler
import app.telbelio.coroutine.RecyclerSetupHandler
import app.telbelio.coroutine.SingleFaceManagePresenter
import app.ixdenex.LiveDataObserver
import ui.PresenterFragment
import app.utils.CoroutineLauncher
import app.utils.LogUtil

/**
 * The type argument gives the `presenter` property that supplies the face records, delete and
 * failure streams observed below.
 */
class MultiFaceManageView : PresenterFragment<SingleFaceManagePresenter>() {
    /**
     * Assigned only in createCustomView, and only when every required child view is found. Reading
     * it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ListHeaderBinding
    lateinit var confirmDialog: ConfirmCancelDialog
    @JvmField
    var faceAdapter: MultiTypeAdapter? = null
    val logTag: String = "MultiFaceManageView"
    @JvmField
    var faceList: ArrayList<AiCyteLin> = arrayListOf()
    // Ids of the profiles removed in edit mode, deleted on confirm.
    @JvmField
    var selectedFaces = arrayListOf<Long>()
    /**
     * Created on first access, and requires an attached activity at that moment.
     */
    val loadingDialog: LoadingDialog by lazy {
        LoadingDialog(requireActivity()!!)
    }


    /**
     * Wraps the setup in a local function and calls it once. Each call registers listeners and
     * observers again and launches another load.
     */
    override fun onViewCreated() = 0.run {
        fun bindViewEvents() {
            // The returned adapter is kept so applyEditState can reach its items later.
            faceAdapter = MultiTypeAdapterKt.setup(binding.dividerView as RecyclerView, RecyclerSetupHandler(this@MultiFaceManageView) as Function2<MultiTypeAdapter, RecyclerView, Unit>)


            // Each of the three listeners gets this fragment plus a distinct integer (5, 4, 3)
            // passed to its constructor.
            binding.footerText.setOnClickListener(
                RightButtonAndGoogleLoginClickListener(this@MultiFaceManageView, 5))

            binding.subtitleText.setOnClickListener(
                FaceDeleteAndToolbarBackClickListener(this@MultiFaceManageView, 4))

            binding.titleText.setOnClickListener(TemplateMakeAndCartoonReloadClickListener(this@MultiFaceManageView, 3))

            // Built again on every view creation. The left button gets only the dialog, while the
            // right button gets both the fragment and the dialog.
            confirmDialog = ConfirmCancelDialog(requireActivity()!!).apply {
                title = this@MultiFaceManageView.requireActivity()!!.getString(R.string.str_ensure_cancel_modification)
                setCancelable(true)
                leftText = this@MultiFaceManageView.requireActivity()!!.getString(R.string.cancel)
                rightText = this@MultiFaceManageView.requireActivity()!!.getString(R.string.ok)
                leftCallback = DismissDialogAction(this) as Function0<Unit>
                rightCallback = ConfirmAndDismissAction(this@MultiFaceManageView, this) as Function0<Unit>
            }


            // Observing with viewLifecycleOwner removes these observers when the view is
            // destroyed, so a recreated view does not receive duplicate callbacks.
            presenter.faceRecords.observe(fragment.viewLifecycleOwner, LiveDataObserver(1, FaceListUpdateHandler(this@MultiFaceManageView)))

            presenter.deleteSuccessEvent.observe(fragment.viewLifecycleOwner, LiveDataObserver(1, DeleteConfirmHandler(this@MultiFaceManageView)))

            presenter.failureEvent.observe(fragment.viewLifecycleOwner, LiveDataObserver(1, NetworkErrorReloadHandler.INSTANCE))

            // When fragmentActivity is null, no load is launched. Otherwise the work runs in the
            // activity's lifecycleScope, so it is cancelled with the activity rather than with
            // this view.
            val facePresenter = presenter
            facePresenter.fragmentActivity?.let {
                CoroutineLauncher.launchScoped(it.lifecycleScope, GetSingleFaceLaunchBlock(facePresenter) as Function1<app.utils.ResultHolder<Any>, Unit>)
            }
        }
        bindViewEvents()
    }

    override fun createCustomView(
        inflater: LayoutInflater?, group: ViewGroup?
    ): View {
        // Inflated with no parent and attachToRoot false, so the root is not added to any
        // container here.
        val view = inflater!!.inflate(R.layout.fragment_multi_face_manage, null, false)
        // id is updated before each lookup, so if a child is missing the exception names that
        // child. For example, if the recyclerview is absent, the message carries the resource name
        // of R.id.recyclerview.
        var id = R.id.guideLine
        val guideLine = ViewBindings.findChildViewById<View>(view, id) as Guideline?
        if (guideLine != null) {
            id = R.id.layout_empty_data
            val layoutEmptyData = ViewBindings.findChildViewById<View>(view, id)
            if (layoutEmptyData != null) {
                val emptyData = ImageSpaceBinding.bind(layoutEmptyData)
                id = R.id.recyclerview
                val recyclerview = ViewBindings.findChildViewById<View>(view, id) as RecyclerView?
                if (recyclerview != null) {
                    id = R.id.tvCancel
                    val tvCancel = ViewBindings.findChildViewById<View>(view, id) as TextView?
                    if (tvCancel != null) {
                        id = R.id.tvConfirm
                        val tvConfirm = ViewBindings.findChildViewById<View>(view, id) as TextView?
                        if (tvConfirm != null) {
                            id = R.id.tvManageTelbeLio
                            val tvManageTelbeLio = ViewBindings.findChildViewById<View>(view, id) as TextView?
                            if (tvManageTelbeLio != null) {
                                binding = ListHeaderBinding(
                                    view as ConstraintLayout, guideLine, emptyData, recyclerview,
                                    tvCancel, tvConfirm, tvManageTelbeLio, 1
                                )
                                return binding.getRoot()
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        val resourceName = view.getResources().getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Exactly one group is visible at a time. With isEdit true, footerText is GONE and titleText
     * and subtitleText are VISIBLE. With false, the reverse.
     */
    fun setEditMode(isEdit: Boolean) {
        binding.footerText.visibility = if (isEdit) View.GONE else View.VISIBLE
        binding.titleText.visibility = if (isEdit) View.VISIBLE else View.GONE
        binding.subtitleText.visibility = if (isEdit) View.VISIBLE else View.GONE
    }




    /**
     * Returns the same layout that createCustomView inflates by hand.
     */
    override fun getLayoutId(): Int = R.layout.fragment_multi_face_manage


    /**
     * Every item is cast to AiCyteLin, so any other item type throws ClassCastException. A
     * full notifyDataSetChanged rebinds all rows so each shows the new state.
     */
    fun applyEditState(editMode: Boolean) {
        // If the adapter or its items are null, nothing is logged and no refresh happens.
        faceAdapter?.items?.apply {
            LogUtil.logDebug(logTag, "showListEditState ")
            forEach {
                (it as AiCyteLin).setEditState(editMode)
                LogUtil.logDebug(logTag, "showListEditState ${editMode}")
            }
            // Sits inside apply, so the refresh runs only when the item list exists.
            faceAdapter?.notifyDataSetChanged()
        }
    }



}
