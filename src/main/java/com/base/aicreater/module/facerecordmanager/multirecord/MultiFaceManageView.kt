package com.base.aicreater.module.facerecordmanager.multirecord

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import binding.EmptyDataBinding
import app.binding.ListHeaderBinding
import callbacks.EventObserver
import com.applovin.impl.a.a.b.a.d_2
import com.applovin.impl.mediation.debugger.ui.testmode.e_2
import com.applovin.impl.mediation.debugger.ui.testmode.f_2
import com.base.aicreater.R
import com.base.telrevo.bean.AiCyteLin
import common.Globals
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
import list.RecyclerAdapter
import list.setup
import observers.ActionObserver
import observers.CallbackObserver
import ui.PresenterFragment
import app.utils.CoroutineLauncher
import app.utils.LogUtil

/**
 * Fragment listing face profiles with an edit mode. The view is built in createCustomView, and
 * onViewCreated wires the list, buttons, dialog and observers.
 */
class MultiFaceManageView : PresenterFragment<SingleFaceManagePresenter>() {
    lateinit var mBinding: ListHeaderBinding
    lateinit var confirmDialog: ConfirmCancelDialog
    var faceAdapter: RecyclerAdapter? = null
    val logTag: String = "MultiFaceManageView"
    var faceList: ArrayList<AiCyteLin> = arrayListOf()
    var selectedFaces = arrayListOf<AiCyteLin>()
    val loadingDialog: LoadingDialog by lazy {
        // Lazy, so the activity is read on first use only; that first use must happen while
        // attached, or activity!! throws.
        LoadingDialog(activity!!)
    }


    override fun onViewCreated() = 0.run {
        fun bindViewEvents() {
            // Kept in a field so applyEditState can reach the rows; it stays null until this runs,
            // which makes applyEditState a no-op earlier.
            faceAdapter = (mBinding.recyclerview as RecyclerView).setup(RecyclerSetupHandler(this@MultiFaceManageView))


            mBinding.tvManageTelbeLio.setOnClickListener(
                e_2(this@MultiFaceManageView, 5))

            mBinding.tvConfirm.setOnClickListener(
                f_2(this@MultiFaceManageView, 4))

            mBinding.tvCancel.setOnClickListener(d_2(this@MultiFaceManageView, 3))

            // The confirm dialog is rebuilt on every view creation and holds this fragment through
            // its actions.
            confirmDialog = ConfirmCancelDialog(activity!!).apply {
                title = this@MultiFaceManageView.activity!!.getString(R.string.str_ensure_cancel_modification)
                showCancel = true
                cancelText = this@MultiFaceManageView.activity!!.getString(R.string.cancel)
                confirmText = this@MultiFaceManageView.activity!!.getString(R.string.ok)
                cancelAction = DismissDialogAction(this)
                confirmAction = ConfirmAndDismissAction(this@MultiFaceManageView, this)
            }


            // Bound to viewLifecycleOwner so each observer detaches with the view and a recreated
            // view does not get a second copy.
            presenter.faceRecords.observe(viewLifecycleOwner, CallbackObserver(1, FaceListUpdateHandler(this@MultiFaceManageView)))

            presenter.deleteSuccessEvent.observe(viewLifecycleOwner, ActionObserver(1, DeleteConfirmHandler(this@MultiFaceManageView)))

            presenter.failureEvent.observe(viewLifecycleOwner, EventObserver(1, NetworkErrorReloadHandler))

            val facePresenter = presenter
            // The initial load starts only when the presenter has a host activity; otherwise
            // nothing is fetched here.
            facePresenter.hostActivity?.let {
                CoroutineLauncher.launchScoped(it.lifecycleScope, GetSingleFaceLaunchBlock(facePresenter))
            }
        }
        bindViewEvents()
    }

    override fun createCustomView(
        inflater: LayoutInflater?, group: ViewGroup?
    ): View {
        // Inflated with no parent, so the root's XML layout params are not resolved against a
        // container.
        val view = inflater!!.inflate(R.layout.fragment_multi_face_manage, null, false)
        // id always holds the last lookup, so the exception below names the first missing view.
        var id = R.id.guideLine
        val guideLine = Globals.findChildViewById(id, view) as Guideline?
        if (guideLine != null) {
            id = R.id.layout_empty_data
            val layoutEmptyData = Globals.findChildViewById(id, view)
            if (layoutEmptyData != null) {
                val emptyData = EmptyDataBinding.bind(layoutEmptyData)
                id = R.id.recyclerview
                val recyclerview = Globals.findChildViewById(id, view) as RecyclerView?
                if (recyclerview != null) {
                    id = R.id.tvCancel
                    val tvCancel = Globals.findChildViewById(id, view) as TextView?
                    if (tvCancel != null) {
                        id = R.id.tvConfirm
                        val tvConfirm = Globals.findChildViewById(id, view) as TextView?
                        if (tvConfirm != null) {
                            id = R.id.tvManageTelbeLio
                            val tvManageTelbeLio = Globals.findChildViewById(id, view) as TextView?
                            if (tvManageTelbeLio != null) {
                                mBinding = ListHeaderBinding(
                                    view as ConstraintLayout, guideLine, emptyData, recyclerview,
                                    tvCancel, tvConfirm, tvManageTelbeLio, 1
                                )
                                return mBinding.root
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
     * Edit mode shows Cancel and Confirm and hides the manage button; the two states never show
     * together.
     */
    fun setEditMode(isEdit: Boolean) {
        mBinding.tvManageTelbeLio.visibility = if (isEdit) View.GONE else View.VISIBLE
        mBinding.tvCancel.visibility = if (isEdit) View.VISIBLE else View.GONE
        mBinding.tvConfirm.visibility = if (isEdit) View.VISIBLE else View.GONE
    }




    override fun getLayoutId(): Int = R.layout.fragment_multi_face_manage


    /**
     * Every item is cast to AiCyteLin, so any other item type throws ClassCastException. A
     * full notifyDataSetChanged rebinds all rows so each shows the new state.
     */
    fun applyEditState(editMode: Boolean) {
        faceAdapter?.items?.apply {
            LogUtil.debug(logTag, "showListEditState ")
            forEach {
                (it as AiCyteLin).setEditState(editMode)
                LogUtil.debug(logTag, "showListEditState ${editMode}")
            }
            faceAdapter?.notifyDataSetChanged()
        }
    }



}
