package com.base.aicreater.module.facerecordmanager.singlerecord;

import ads.h9_2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ImageSpaceBinding;
import binding.SingleFaceManageBinding;
import app.ixdenex.LiveDataObserver;
import app.facedialog.ConfirmCancelDialog;
import app.facedialog.LoadingDialog;
import app.telbelio.TelbeLioManageDialog;
import app.ui.click.PageClickListener;
import app.actions.ActivityResultObserver;
import observer.CallbackObserver;
import observer.FunctionObserver;
import recycler.RecyclerAdapter;
import recycler.RecyclerSetup;
import app.ralvitix.ConfirmDeleteAction;
import app.ralvitix.ConfirmSetDefaultAction;
import app.ralvitix.DismissDeleteDialogAction;
import app.ralvitix.DismissLoadingDialogAction;
import app.ralvitix.DismissProgressDialogAction;
import app.ralvitix.DismissProgressOnResultHandler;
import app.ralvitix.DismissSetDefaultDialogAction;
import app.ralvitix.OnFaceRecordsLoadedHandler;
import app.ralvitix.OnManageResultAltHandler;
import app.ralvitix.OnManageResultHandler;
import app.ralvitix.OpenCreateProfileAction;
import app.ralvitix.SetupRecyclerViewAction;
import app.ralvitix.ShowDeleteDialogAction;
import app.ralvitix.ShowSetDefaultDialogAction;
import app.ralvitix.SingleFacePresenter;
import ui.PresenterFragment;

import com.base.aicreater.R;
import com.base.telrevo.bean.AiCyteLin;
import com.base.aicreater.utils.AiEventEmptyMsg;

import org.greenrobot.eventbus.ThreadMode;

import app.reflect2.j_2;

/**
 * Lists single-face records. It observes the presenter's data, builds the manage, delete and
 * set-default dialogs, and reloads when a code 11 result message arrives.
 */
public final class SingleFaceManageView extends PresenterFragment<SingleFacePresenter> {
    public SingleFaceManageBinding binding;
    public ConfirmCancelDialog deleteDialog;
    public AiCyteLin cyteLin;
    public final go.k_2 lazyDialog;
    public TelbeLioManageDialog manageDialog;
    public final int maxCount;
    public RecyclerAdapter recyclerAdapter;
    public ConfirmCancelDialog setDefaultDialog;

    public SingleFaceManageView() {
        maxCount = 20;
        // Creates the loading dialog on first use.
        final class DialogInitializer extends so.k_2 implements ro.a_2 {
            public DialogInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                FragmentActivity activity = SingleFaceManageView.this.requireActivity();
                j_2.c(activity);
                return new LoadingDialog(activity);
            }
        }
        // The LoadingDialog is built on the first getValue call and reused after that. It calls
        // requireActivity at that moment, so it must not be first used while the fragment is
        // detached.
        lazyDialog = so.i_2.g(new DialogInitializer());
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_single_face_manage;
    }

    /**
     * Requires createCustomView to have set binding first, otherwise this throws. Records and
     * error observers are registered before loadData is called.
     */
    @Override
    public final void onViewCreated() {
        ur.b_2.b().j(this);
        SingleFaceManageBinding singleFaceManageBinding = this.binding;
        if (singleFaceManageBinding != null) {
            RecyclerView recyclerView = singleFaceManageBinding.recyclerView;
            j_2.e(recyclerView, "mBinding.recyclerView");
            this.recyclerAdapter = RecyclerSetup.setup(recyclerView, new SetupRecyclerViewAction(this));
            SingleFaceManageBinding singleFaceManageBinding2 = this.binding;
            if (singleFaceManageBinding2 != null) {
                singleFaceManageBinding2.tvAddTelbeLio.setOnClickListener(new PageClickListener(this, 3));
                SingleFacePresenter singleFacePresenter = this.presenter;
                singleFacePresenter.errorData.observe(this.fragment.o3(), new FunctionObserver(1, new DismissProgressOnResultHandler(this)));
                SingleFacePresenter singleFacePresenter2 = this.presenter;
                singleFacePresenter2.faceRecordsData.observe(this.fragment.o3(), new CallbackObserver(2, new OnFaceRecordsLoadedHandler(this)));
                this.presenter.loadData();
                // This first use creates the loading dialog, which is then shown right after the
                // load request.
                getLazyDialog().show();
                SingleFacePresenter singleFacePresenter3 = this.presenter;
                singleFacePresenter3.deleteSuccessData.observe(this.fragment.o3(), new ActivityResultObserver(2, new OnManageResultHandler(this)));
                SingleFacePresenter singleFacePresenter4 = this.presenter;
                singleFacePresenter4.setDefaultSuccessData.observe(this.fragment.o3(), new LiveDataObserver(1, new OnManageResultAltHandler(this)));
                FragmentActivity requireActivity = requireActivity();
                j_2.c(requireActivity);
                TelbeLioManageDialog telbeLioManageDialog = new TelbeLioManageDialog(requireActivity);
                // The set-default and background listeners get actions built on the manage dialog
                // itself. The cancel, remake and delete listeners get actions built on this
                // fragment.
                telbeLioManageDialog.onSetDefaultListener = new DismissProgressDialogAction(telbeLioManageDialog);
                telbeLioManageDialog.onCancelListener = new ShowSetDefaultDialogAction(this);
                telbeLioManageDialog.onRemakeListener = new ShowDeleteDialogAction(this);
                telbeLioManageDialog.onDeleteListener = new OpenCreateProfileAction(this);
                telbeLioManageDialog.onBackgroundListener = new DismissLoadingDialogAction(telbeLioManageDialog);
                this.manageDialog = telbeLioManageDialog;
                FragmentActivity requireActivity2 = requireActivity();
                j_2.c(requireActivity2);
                // Delete confirmation: cancelable, with cancel and ok labels. Its confirm action
                // receives both this fragment and the dialog.
                ConfirmCancelDialog confirmCancelDialog = new ConfirmCancelDialog(requireActivity2);
                Context requireActivity3 = requireActivity();
                j_2.c(requireActivity3);
                String string = requireActivity3.getString(R.string.str_face_swap_delete);
                j_2.e(string, "activity!!.getString(R.s\u2026ing.str_face_swap_delete)");
                confirmCancelDialog.title = string;
                confirmCancelDialog.cancelable = true;
                Context requireActivity4 = requireActivity();
                j_2.c(requireActivity4);
                String string2 = requireActivity4.getString(R.string.cancel);
                j_2.e(string2, "activity!!.getString(R.string.cancel)");
                confirmCancelDialog.cancelText = string2;
                Context requireActivity5 = requireActivity();
                j_2.c(requireActivity5);
                String string3 = requireActivity5.getString(R.string.ok);
                j_2.e(string3, "activity!!.getString(R.string.ok)");
                confirmCancelDialog.confirmText = string3;
                confirmCancelDialog.onCancelAction = new DismissDeleteDialogAction(confirmCancelDialog);
                confirmCancelDialog.onConfirmAction = new ConfirmDeleteAction(this, confirmCancelDialog);
                this.deleteDialog = confirmCancelDialog;
                FragmentActivity requireActivity6 = requireActivity();
                j_2.c(requireActivity6);
                // The set-default confirmation is built the same way, but its confirm action
                // receives only the fragment.
                ConfirmCancelDialog confirmCancelDialog2 = new ConfirmCancelDialog(requireActivity6);
                Context requireActivity7 = requireActivity();
                j_2.c(requireActivity7);
                String string4 = requireActivity7.getString(R.string.str_comfirm_set_defalult);
                j_2.e(string4, "activity!!.getString(R.s\u2026str_comfirm_set_defalult)");
                confirmCancelDialog2.title = string4;
                confirmCancelDialog2.cancelable = true;
                Context requireActivity8 = requireActivity();
                j_2.c(requireActivity8);
                String string5 = requireActivity8.getString(R.string.cancel);
                j_2.e(string5, "activity!!.getString(R.string.cancel)");
                confirmCancelDialog2.cancelText = string5;
                Context requireActivity9 = requireActivity();
                j_2.c(requireActivity9);
                String string6 = requireActivity9.getString(R.string.ok);
                j_2.e(string6, "activity!!.getString(R.string.ok)");
                confirmCancelDialog2.confirmText = string6;
                confirmCancelDialog2.onCancelAction = new DismissSetDefaultDialogAction(confirmCancelDialog2);
                confirmCancelDialog2.onConfirmAction = new ConfirmSetDefaultAction(this);
                this.setDefaultDialog = confirmCancelDialog2;
                return;
            }
            j_2.l("mBinding");
            throw null;
        }
        j_2.l("mBinding");
        throw null;
    }

    /**
     * Inflates without attaching and throws with the name of the first missing child view. It sets
     * binding, which onViewCreated needs.
     */
    @Override
    public final View createCustomView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        j_2.c(layoutInflater);
        View inflate = layoutInflater.inflate(R.layout.fragment_single_face_manage, null, false);
        int i = R.id.layout_empty_data;
        View findChildViewById = h9_2.k(i, inflate);
        if (findChildViewById != null) {
            ImageSpaceBinding bind = ImageSpaceBinding.bind(findChildViewById);
            i = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) h9_2.k(i, inflate);
            if (recyclerView != null) {
                i = R.id.tvAddTelbeLio;
                TextView textView = (TextView) h9_2.k(i, inflate);
                if (textView != null) {
                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                    this.binding = new SingleFaceManageBinding(constraintLayout, bind, recyclerView, textView);
                    j_2.e(constraintLayout, "mBinding.root");
                    return constraintLayout;
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Delivered on the main thread. Only code 11 acts: it reloads the list and closes the manage
     * dialog if that dialog is showing. Any other code is ignored. If the message arrives before
     * onViewCreated has set manageDialog, this throws.
     */
    @ur.i_2(threadMode = ThreadMode.MAIN)
    public final void onMakeTelbeLioResult(AiEventEmptyMsg aiEventEmptyMsg) {
        j_2.f(aiEventEmptyMsg, "msg");
        int i = aiEventEmptyMsg.code;
        if (i == 11) {
            this.presenter.loadData();
            TelbeLioManageDialog telbeLioManageDialog = this.manageDialog;
            if (telbeLioManageDialog != null) {
                if (telbeLioManageDialog.isShowing()) {
                    TelbeLioManageDialog telbeLioManageDialog2 = this.manageDialog;
                    if (telbeLioManageDialog2 != null) {
                        telbeLioManageDialog2.dismiss();
                    } else {
                        j_2.l("mManageDialog");
                        throw null;
                    }
                }
            } else {
                j_2.l("mManageDialog");
                throw null;
            }
        }
    }

    public final LoadingDialog getLazyDialog() {
        return (LoadingDialog) this.lazyDialog.getValue();
    }
}
