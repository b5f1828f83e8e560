/*
 * View half of an account-binding screen, driven by an AliBindPresenter. setupViews asks the
 * presenter to load the stored account and shows either the bound group with that account or the
 * unbound group with an input field, then routes button clicks through ReloadClickListener. With
 * an account bound, a click clears it and posts an unbind event; otherwise it posts the trimmed
 * input as a bind event and closes the activity. Every widget is found lazily from the activity,
 * and analytics events record each outcome.
 */
package com.belbera.customizechanger.ui.activity.alibind.impl;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

import android.text.Editable;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;

import ba.AliBindContract;
import ba.AliBindPresenter;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.app.MWApplication;
import com.belbera.customizechanger.ui.dialog.ConfirmDialog;
import com.belbera.customizechanger.widget.MWToolbar;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.common.ToastUtil;

import j9.BindAccountEvent;

import k4.ReloadClickListener;

import org.greenrobot.eventbus.EventBus;

import analytics.EventTracker;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import mvp.BaseMvpView;

import kotlin.text.StringsKt;

public final class AliBindActivityView extends BaseMvpView<AliBindPresenter> implements AliBindContract {

    /**
     * Each view field is resolved with findViewById on its first getValue and cached afterwards;
     * if it is read before the layout is in place, the lookup returns null and the not-null checks
     * where it is read throw.
     */
    public final Lazy toolbar = LazyKt.lazy(new ToolbarProvider());
    public final Lazy bindButton = LazyKt.lazy(new BindButtonProvider());
    public final Lazy bindGroup = LazyKt.lazy(new BindGroupProvider());
    public final Lazy noBindGroup = LazyKt.lazy(new NoBindGroupProvider());
    public final Lazy bindAccountText = LazyKt.lazy(new BindAccountTextProvider());
    public final Lazy inputAccountEdit = LazyKt.lazy(new InputAccountProvider());
    public final String bindType = "alipay";
    /**
     * Built on first access with a title from resources and a ConfirmListener that holds both the
     * dialog and this view.
     */
    public final Lazy confirmDialog = LazyKt.lazy(new ConfirmDialogProvider());

    private final class ToolbarProvider extends Lambda<MWToolbar> implements Function0<MWToolbar> {
        ToolbarProvider() {
            super(0);
        }

        @Override // rm.Function0
        public final MWToolbar invoke() {
            return (MWToolbar) AliBindActivityView.this.activity.findViewById(2131363348);
        }
    }

    private final class BindButtonProvider extends Lambda<AppCompatButton> implements Function0<AppCompatButton> {
        BindButtonProvider() {
            super(0);
        }

        @Override // rm.Function0
        public final AppCompatButton invoke() {
            return (AppCompatButton) AliBindActivityView.this.activity.findViewById(2131361982);
        }
    }

    private final class BindGroupProvider extends Lambda<Group> implements Function0<Group> {
        BindGroupProvider() {
            super(0);
        }

        @Override // rm.Function0
        public final Group invoke() {
            return (Group) AliBindActivityView.this.activity.findViewById(2131362453);
        }
    }

    private final class NoBindGroupProvider extends Lambda<Group> implements Function0<Group> {
        NoBindGroupProvider() {
            super(0);
        }

        @Override // rm.Function0
        public final Group invoke() {
            return (Group) AliBindActivityView.this.activity.findViewById(2131362460);
        }
    }

    private final class BindAccountTextProvider extends Lambda<AppCompatTextView> implements Function0<AppCompatTextView> {
        BindAccountTextProvider() {
            super(0);
        }

        @Override // rm.Function0
        public final AppCompatTextView invoke() {
            return (AppCompatTextView) AliBindActivityView.this.activity.findViewById(2131361891);
        }
    }

    private final class InputAccountProvider extends Lambda<AppCompatEditText> implements Function0<AppCompatEditText> {
        InputAccountProvider() {
            super(0);
        }

        @Override // rm.Function0
        public final AppCompatEditText invoke() {
            return (AppCompatEditText) AliBindActivityView.this.activity.findViewById(2131361892);
        }
    }

    private final class ConfirmDialogProvider extends Lambda<ConfirmDialog> implements Function0<ConfirmDialog> {
        ConfirmDialogProvider() {
            super(0);
        }

        @Override // rm.Function0
        public final ConfirmDialog invoke() {
            ConfirmDialog dialog = new ConfirmDialog(AliBindActivityView.this.activity);
            dialog.title = AliBindActivityView.this.activity.getString(2131886121);
            dialog.listener = new ConfirmListener(dialog, AliBindActivityView.this);
            return dialog;
        }
    }

    /**
     * Unwraps the lazily found button and fails fast with a null-check error if the layout has no
     * such view.
     */
    public final AppCompatButton getBindButton() {
        Object value = this.bindButton.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-btBind>(...)");
        return (AppCompatButton) value;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ali_bind;
    }

    @Override
    public void setupViews() {
        // Logged each time the views are set up, before the bound state is known.
        EventTracker.track(MWApplication.instance, "bind_account_show", null);
        MWToolbar mToolbar = (MWToolbar) this.toolbar.getValue();
        Intrinsics.checkNotNullExpressionValue(mToolbar, "<get-mToolbar>(...)");
        mToolbar.setBackButtonVisible(true);
        mToolbar.setTitle(mToolbar.getContext().getString(2131886165));
        // Called before getBindAccount is read, so the branch below sees the presenter's state
        // after loading.
        this.presenter.loadAccount();
        // An empty account selects the unbound layout, with the input group shown and the button
        // text set from one string resource. Otherwise the bound group shows the account through
        // the ali_bind_account format, and the button text comes from another string resource.
        if (this.presenter.getBindAccount().length() == 0) {
            Group mNoBindGroup = (Group) this.noBindGroup.getValue();
            Intrinsics.checkNotNullExpressionValue(mNoBindGroup, "<get-mNoBindGroup>(...)");
            mNoBindGroup.setVisibility(View.VISIBLE);
            getBindButton().setText(2131886166);
        } else {
            Group mBindGroup = (Group) this.bindGroup.getValue();
            Intrinsics.checkNotNullExpressionValue(mBindGroup, "<get-mBindGroup>(...)");
            mBindGroup.setVisibility(View.VISIBLE);
            AppCompatTextView tvBindAccount = (AppCompatTextView) this.bindAccountText.getValue();
            Intrinsics.checkNotNullExpressionValue(tvBindAccount, "<get-tvBindAccount>(...)");
            tvBindAccount.setText(this.activity.getString(R.string.ali_bind_account, this.presenter.getBindAccount()));
            getBindButton().setText(2131887126);
        }
        // Set after the text, so the click handler is attached in both branches.
        getBindButton().setOnClickListener(new ReloadClickListener(this));
    }

    /**
     * Chooses the failure event by the current state: with an account bound the failure is logged
     * as unbind_fail, and with none as bind_account_fail.
     */
    @Override
    public void trackBindFailure() {
        if (this.presenter.getBindAccount().length() > 0) {
            EventTracker.track(MWApplication.instance, "unbind_fail", null);
        } else {
            EventTracker.track(MWApplication.instance, "bind_account_fail", null);
        }
    }

    @Override
    public void onBindButtonClick() {
        String str;
        String trim;
        if (this.presenter.getBindAccount().length() > 0) {
            // The unbind branch puts the groups and button text back into the unbound state and
            // clears the account in the presenter and in the shown text. It then posts a
            // BindAccountEvent with code 6 and no account, and the activity stays open.
            ToastUtil.show(2131886549);
            Group mNoBindGroup = (Group) this.noBindGroup.getValue();
            Intrinsics.checkNotNullExpressionValue(mNoBindGroup, "<get-mNoBindGroup>(...)");
            mNoBindGroup.setVisibility(View.VISIBLE);
            Group mBindGroup = (Group) this.bindGroup.getValue();
            Intrinsics.checkNotNullExpressionValue(mBindGroup, "<get-mBindGroup>(...)");
            mBindGroup.setVisibility(View.GONE);
            getBindButton().setText(2131886166);
            this.presenter.clearBindAccount();
            AppCompatTextView tvBindAccount = (AppCompatTextView) this.bindAccountText.getValue();
            Intrinsics.checkNotNullExpressionValue(tvBindAccount, "<get-tvBindAccount>(...)");
            tvBindAccount.setText("");
            EventBus.getDefault().post(new BindAccountEvent(6, null, 2));
            EventTracker.track(MWApplication.instance, "unbind_success", null);
            return;
        }
        EventBus eventBus = EventBus.getDefault();
        // Event code used for a bind; the unbind branch uses 6.
        int i = 5;
        Object value = this.inputAccountEdit.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-tvInputAccount>(...)");
        Editable text = ((AppCompatEditText) value).getText();
        // A null text gives an empty string, otherwise the entry is trimmed; an empty or
        // whitespace-only entry is not posted and the input keeps the focus.
        if (text == null || (str = text.toString()) == null || (trim = StringsKt.trim(str).toString()) == null) {
            str = "";
        } else {
            str = trim;
        }
        if (str.length() == 0) {
            ((AppCompatEditText) value).requestFocus();
            return;
        }
        // Reached only with a non-empty trimmed account.
        eventBus.post(new BindAccountEvent(i, str));
        EventTracker.track(MWApplication.instance, "bind_account_success", null);
        // Closes the screen after a bind, unlike the unbind branch, which returns with the screen
        // still shown.
        this.activity.finish();
    }
}
