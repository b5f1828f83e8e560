/*
 * Shows a non-cancelable dialog built around an optional UploadPortfolioBean. onCreate inflates
 * the layout, uses the bean's audit status to pick which of two text views is visible, and wires
 * three text views to DeletePortfolioClickListener instances told apart by the indexes 0, 1 and 2.
 * The four text views are held in Kotlin Lazy holders whose loaders call findViewById. Lazy keeps
 * the first lookup, so the first read must come after setContentView in onCreate. onConfirm and
 * onCancel are public fields for callers to assign.
 */
package com.belbera.customizechanger.ui.dialog;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.belbera.customizechanger.bean.UploadPortfolioBean;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import ve.DeletePortfolioClickListener;

public final class DeletePortfolioDialog extends Dialog {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Assigned from outside; this class neither sets nor calls it.
     */
    public Function1<? super Boolean, Unit> onConfirm;

    public Function0<Unit> onCancel;

    /**
     * May be null, in which case onCreate shows the mTvChoice view without consulting an audit
     * status.
     */
    public final UploadPortfolioBean curr;
    /**
     * Each Lazy runs its loader once, on the first getValue, and keeps that view for the dialog's
     * lifetime.
     */
    public final Lazy mTvChoice = LazyKt.lazy(new ChoiceViewLoader());
    public final Lazy mTvChoiceReview = LazyKt.lazy(new ChoiceReviewViewLoader());
    public final Lazy mTvCancel = LazyKt.lazy(new CancelViewLoader());
    public final Lazy mTvConfirm = LazyKt.lazy(new ConfirmViewLoader());

    /**
     * Lazy initializer for mTvChoice; the super(0) call declares arity zero, as a Function0 needs.
     */
    public final class ChoiceViewLoader extends Lambda implements Function0 {
        public ChoiceViewLoader() {
            super(0);
        }

        @Override
        public Object invoke() {
            return (TextView) DeletePortfolioDialog.this.findViewById(2131362852);
        }
    }

    public final class ChoiceReviewViewLoader extends Lambda implements Function0 {
        public ChoiceReviewViewLoader() {
            super(0);
        }

        @Override
        public Object invoke() {
            return (TextView) DeletePortfolioDialog.this.findViewById(2131362853);
        }
    }

    public final class CancelViewLoader extends Lambda implements Function0 {
        public CancelViewLoader() {
            super(0);
        }

        @Override
        public Object invoke() {
            return (TextView) DeletePortfolioDialog.this.findViewById(2131362829);
        }
    }

    public final class ConfirmViewLoader extends Lambda implements Function0 {
        public ConfirmViewLoader() {
            super(0);
        }

        @Override
        public Object invoke() {
            return (TextView) DeletePortfolioDialog.this.findViewById(2131362828);
        }
    }

    public DeletePortfolioDialog(Context context, UploadPortfolioBean uploadPortfolioBean) {
        super(context, 2131951890);
        // Fails immediately on a null context, naming the parameter ctx; super has already
        // received it by then.
        Intrinsics.checkNotNullParameter(context, "ctx");
        this.curr = uploadPortfolioBean;
    }

    /**
     * Resolves the lazy view and asserts it is non-null, so a layout without that id makes this
     * throw instead of returning null.
     */
    public final TextView getMTvChoice() {
        Object value = this.mTvChoice.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-mTvChoice>(...)");
        return (TextView) value;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131558547);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        UploadPortfolioBean uploadPortfolioBean = this.curr;
        Unit unit = null;
        // The two views are mutually exclusive: audit status 0 shows mTvChoiceReview and hides
        // mTvChoice, and any other status, e.g. 1, does the reverse. unit stays null only when
        // curr is null, and the check below then falls back to showing mTvChoice.
        if (uploadPortfolioBean != null) {
            Object textView = this.mTvChoiceReview.getValue();
            Intrinsics.checkNotNullExpressionValue(textView, "<get-mTvChoiceReview>(...)");
            ((TextView) textView).setVisibility(uploadPortfolioBean.getAuditStatus() == 0 ? View.VISIBLE : View.GONE);
            getMTvChoice().setVisibility(uploadPortfolioBean.getAuditStatus() != 0 ? View.VISIBLE : View.GONE);
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            getMTvChoice().setVisibility(View.VISIBLE);
        }
        // The listener receives this dialog and an index: 0 for the choice view, 1 for cancel, 2
        // for confirm.
        getMTvChoice().setOnClickListener(new DeletePortfolioClickListener(this, 0));
        Object textView2 = this.mTvCancel.getValue();
        Intrinsics.checkNotNullExpressionValue(textView2, "<get-mTvCancel>(...)");
        ((TextView) textView2).setOnClickListener(new DeletePortfolioClickListener(this, 1));
        Object textView3 = this.mTvConfirm.getValue();
        Intrinsics.checkNotNullExpressionValue(textView3, "<get-mTvConfirm>(...)");
        ((TextView) textView3).setOnClickListener(new DeletePortfolioClickListener(this, 2));
    }
}
