/*
 * Shows the single-person face records in a list with an add button, a manage dialog and two
 * confirmation dialogs, one for delete and one for set default. createCustomView inflates the
 * layout and stores the binding, and onViewCreated then reads it to set up the list, the add
 * button, the presenter observers, the dialogs and the first load. Calling them in the other order
 * throws an uninitialized-property exception. Presenter results reach the fragment through
 * LiveData tied to the view lifecycle, while an EventBus message with code 11 triggers a reload.
 * The fragment registers with EventBus in onViewCreated and unregisters in unbind.
 */
package com.base.aicreater.module.facerecordmanager.singlerecord;

import androidx.viewbinding.ViewBindings;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.greenrobot.eventbus.EventBus;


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
import ai.multitype.MultiTypeAdapter;
import ai.multitype.MultiTypeAdapterKt;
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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import kotlin.LazyKt;

public final class SingleFaceManageView extends PresenterFragment<SingleFacePresenter> {
    public SingleFaceManageBinding binding;
    public ConfirmCancelDialog deleteDialog;
    public AiCyteLin cyteLin;
    /**
     * Holds the loading dialog, which DialogInitializer builds on the first getLazyDialog call.
     * That builder calls requireActivity, so the first call must come while the fragment is
     * attached to an activity.
     */
    public final Lazy lazyDialog;
    /**
     * Built in onViewCreated. onMakeTelbeLioResult reads it, so it must exist before a code 11
     * event arrives.
     */
    public TelbeLioManageDialog manageDialog;
    public final int maxCount;
    /**
     * Assigned in onViewCreated from the adapter that setup attaches to the list.
     */
    public MultiTypeAdapter recyclerAdapter;
    public ConfirmCancelDialog setDefaultDialog;

    public SingleFaceManageView() {
        maxCount = 20;
        // Creates the loading dialog on first use.
        final class DialogInitializer extends Lambda implements Function0 {
            public DialogInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                FragmentActivity activity = SingleFaceManageView.this.requireActivity();
                Intrinsics.checkNotNull(activity);
                return new LoadingDialog(activity);
            }
        }
        lazyDialog = LazyKt.lazy(new DialogInitializer());
    }

    /**
     * Names the same layout that createCustomView inflates by hand.
     */
    @Override
    public final int getLayoutId() {
        return R.layout.fragment_single_face_manage;
    }

    @Override
    public final void onViewCreated() {
        // The matching unregister is in unbind. Registering again without it in between makes
        // EventBus throw, because a subscriber may be registered only once.
        EventBus.getDefault().register(this);
        SingleFaceManageBinding singleFaceManageBinding = this.binding;
        if (singleFaceManageBinding != null) {
            RecyclerView recyclerView = singleFaceManageBinding.recyclerView;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "mBinding.recyclerView");
            // setup attaches an adapter to the list, configured by SetupRecyclerViewAction with
            // this fragment, and returns that adapter.
            this.recyclerAdapter = MultiTypeAdapterKt.setup(recyclerView, new SetupRecyclerViewAction(this));
            SingleFaceManageBinding singleFaceManageBinding2 = this.binding;
            if (singleFaceManageBinding2 != null) {
                singleFaceManageBinding2.tvAddTelbeLio.setOnClickListener(new PageClickListener(this, 3));
                SingleFacePresenter singleFacePresenter = this.presenter;
                // Each observer is bound to the view lifecycle owner, so it stops receiving values
                // once the view is destroyed, even if the fragment itself lives on.
                singleFacePresenter.errorData.observe(this.fragment.getViewLifecycleOwner(), new LiveDataObserver(1, new DismissProgressOnResultHandler(this)));
                SingleFacePresenter singleFacePresenter2 = this.presenter;
                singleFacePresenter2.faceRecordsData.observe(this.fragment.getViewLifecycleOwner(), new LiveDataObserver(2, new OnFaceRecordsLoadedHandler(this)));
                // The error and record observers are attached before this first request. The
                // loading dialog is shown right after it, and this is where the lazy dialog gets
                // created if nothing asked for it earlier.
                this.presenter.refreshFaceRecords();
                getLazyDialog().show();
                SingleFacePresenter singleFacePresenter3 = this.presenter;
                singleFacePresenter3.deleteSuccessData.observe(this.fragment.getViewLifecycleOwner(), new ActivityResultObserver(2, new OnManageResultHandler(this)));
                SingleFacePresenter singleFacePresenter4 = this.presenter;
                singleFacePresenter4.setDefaultSuccessData.observe(this.fragment.getViewLifecycleOwner(), new LiveDataObserver(1, new OnManageResultAltHandler(this)));
                FragmentActivity requireActivity = requireActivity();
                Intrinsics.checkNotNull(requireActivity);
                TelbeLioManageDialog telbeLioManageDialog = new TelbeLioManageDialog(requireActivity);
                // The cancel and background listeners close the manage dialog itself. Set default
                // and delete ask for confirmation, remake opens the profile page for this profile.
                telbeLioManageDialog.onCancelListener = new DismissProgressDialogAction(telbeLioManageDialog);
                telbeLioManageDialog.onSetDefaultListener = new ShowSetDefaultDialogAction(this);
                telbeLioManageDialog.onDeleteListener = new ShowDeleteDialogAction(this);
                telbeLioManageDialog.onRemakeListener = new OpenCreateProfileAction(this);
                telbeLioManageDialog.onBackgroundListener = new DismissLoadingDialogAction(telbeLioManageDialog);
                this.manageDialog = telbeLioManageDialog;
                FragmentActivity requireActivity2 = requireActivity();
                Intrinsics.checkNotNull(requireActivity2);
                // Delete confirmation, marked cancelable, with cancel on the left and ok on the
                // right. The left button gets DismissDeleteDialogAction, and the right gets
                // ConfirmDeleteAction, which receives both this fragment and the dialog.
                ConfirmCancelDialog confirmCancelDialog = new ConfirmCancelDialog(requireActivity2);
                Context requireActivity3 = requireActivity();
                Intrinsics.checkNotNull(requireActivity3);
                String string = requireActivity3.getString(R.string.str_face_swap_delete);
                Intrinsics.checkNotNullExpressionValue(string, "activity!!.getString(R.s\u2026ing.str_face_swap_delete)");
                confirmCancelDialog.title = string;
                confirmCancelDialog.setCancelable(true);
                Context requireActivity4 = requireActivity();
                Intrinsics.checkNotNull(requireActivity4);
                String string2 = requireActivity4.getString(R.string.cancel);
                Intrinsics.checkNotNullExpressionValue(string2, "activity!!.getString(R.string.cancel)");
                confirmCancelDialog.leftText = string2;
                Context requireActivity5 = requireActivity();
                Intrinsics.checkNotNull(requireActivity5);
                String string3 = requireActivity5.getString(R.string.ok);
                Intrinsics.checkNotNullExpressionValue(string3, "activity!!.getString(R.string.ok)");
                confirmCancelDialog.rightText = string3;
                confirmCancelDialog.leftCallback = new DismissDeleteDialogAction(confirmCancelDialog);
                confirmCancelDialog.rightCallback = new ConfirmDeleteAction(this, confirmCancelDialog);
                this.deleteDialog = confirmCancelDialog;
                FragmentActivity requireActivity6 = requireActivity();
                Intrinsics.checkNotNull(requireActivity6);
                // Set-default confirmation, built the same way as the delete one, except that its
                // right action receives only this fragment and not the dialog.
                ConfirmCancelDialog confirmCancelDialog2 = new ConfirmCancelDialog(requireActivity6);
                Context requireActivity7 = requireActivity();
                Intrinsics.checkNotNull(requireActivity7);
                String string4 = requireActivity7.getString(R.string.str_comfirm_set_defalult);
                Intrinsics.checkNotNullExpressionValue(string4, "activity!!.getString(R.s\u2026str_comfirm_set_defalult)");
                confirmCancelDialog2.title = string4;
                confirmCancelDialog2.setCancelable(true);
                Context requireActivity8 = requireActivity();
                Intrinsics.checkNotNull(requireActivity8);
                String string5 = requireActivity8.getString(R.string.cancel);
                Intrinsics.checkNotNullExpressionValue(string5, "activity!!.getString(R.string.cancel)");
                confirmCancelDialog2.leftText = string5;
                Context requireActivity9 = requireActivity();
                Intrinsics.checkNotNull(requireActivity9);
                String string6 = requireActivity9.getString(R.string.ok);
                Intrinsics.checkNotNullExpressionValue(string6, "activity!!.getString(R.string.ok)");
                confirmCancelDialog2.rightText = string6;
                confirmCancelDialog2.leftCallback = new DismissSetDefaultDialogAction(confirmCancelDialog2);
                confirmCancelDialog2.rightCallback = new ConfirmSetDefaultAction(this);
                this.setDefaultDialog = confirmCancelDialog2;
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        throw null;
    }

    /**
     * Binds the views by hand: the empty-data include, the list and the add button, plus the root
     * as the fourth binding argument. As in the page view, i holds the last looked-up ID, so a
     * missing view is named in the exception, for example R.id.recyclerView if the list is absent.
     * The layout is inflated without a parent, so viewGroup plays no part here.
     */
    @Override
    public final View createCustomView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNull(layoutInflater);
        View inflate = layoutInflater.inflate(R.layout.fragment_single_face_manage, null, false);
        int i = R.id.layout_empty_data;
        View findChildViewById = ViewBindings.findChildViewById(inflate, i);
        if (findChildViewById != null) {
            ImageSpaceBinding bind = ImageSpaceBinding.bind(findChildViewById);
            i = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, i);
            if (recyclerView != null) {
                i = R.id.tvAddTelbeLio;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i);
                if (textView != null) {
                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                    this.binding = new SingleFaceManageBinding(constraintLayout, bind, recyclerView, textView);
                    Intrinsics.checkNotNullExpressionValue(constraintLayout, "mBinding.root");
                    return constraintLayout;
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Delivered on the main thread, as the subscribe annotation sets. Only code 11 is acted on: it
     * reloads the records and dismisses the manage dialog if it is showing. Every other code is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMakeTelbeLioResult(AiEventEmptyMsg aiEventEmptyMsg) {
        Intrinsics.checkNotNullParameter(aiEventEmptyMsg, "msg");
        int i = aiEventEmptyMsg.code;
        if (i == 11) {
            this.presenter.refreshFaceRecords();
            TelbeLioManageDialog telbeLioManageDialog = this.manageDialog;
            if (telbeLioManageDialog != null) {
                if (telbeLioManageDialog.isShowing()) {
                    TelbeLioManageDialog telbeLioManageDialog2 = this.manageDialog;
                    if (telbeLioManageDialog2 != null) {
                        telbeLioManageDialog2.dismiss();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mManageDialog");
                        throw null;
                    }
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mManageDialog");
                throw null;
            }
        }
    }

    @Override
    public void unbind() {
        // Unregisters before the base class tears down, which pairs with the register call in
        // onViewCreated.
        EventBus.getDefault().unregister(this);
        super.unbind();
    }

    /**
     * Each call returns the single LoadingDialog held by lazyDialog.
     */
    public final LoadingDialog getLazyDialog() {
        return (LoadingDialog) this.lazyDialog.getValue();
    }
}
