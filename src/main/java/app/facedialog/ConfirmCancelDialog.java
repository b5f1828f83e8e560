/*
 * A confirm dialog whose title, message and two button texts are plain fields the caller sets
 * before showing it. onCreate inflates the layout, checks six required views in order and throws
 * naming the first missing one. onStart then copies the strings into the views and attaches the
 * two button listeners. Because the texts are applied in onStart, changes made while the dialog is
 * on screen appear only when it starts again.
 */
package app.facedialog;

import androidx.viewbinding.ViewBindings;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.ListHeaderBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import com.base.aicreater.R;

public final class ConfirmCancelDialog extends BaseDialog {
    public static final int DEFAULT_VALUE;
    public ListHeaderBinding binding;
    public Function0<Unit> leftCallback;
    public Function0<Unit> rightCallback;
    /**
     * When true, the message view is set to GONE, so it also takes no space in the layout.
     */
    public boolean hideMessage;
    /**
     * All four strings default to empty, so any string left unset shows as blank text.
     */
    public String title = "";
    public String message = "";
    public String leftText = "";
    public String rightText = "";

    static {
        DEFAULT_VALUE = 0;
    }

    public ConfirmCancelDialog(Activity activity) {
        super(activity, R.style.AppDialog);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View inflate = getLayoutInflater().inflate(R.layout.dialog_confirm_cancel, null, false);
        // Holds the id of the view being checked, reported if it is missing
        int missingId = R.id.divider1;
        View divider1 = ViewBindings.findChildViewById(inflate, missingId);
        if (divider1 != null) {
            missingId = R.id.divider2;
            View divider2 = ViewBindings.findChildViewById(inflate, missingId);
            if (divider2 != null) {
                missingId = R.id.left;
                AppCompatTextView left = (AppCompatTextView) ViewBindings.findChildViewById(inflate, missingId);
                if (left != null) {
                    missingId = R.id.message;
                    AppCompatTextView messageView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, missingId);
                    if (messageView != null) {
                        missingId = R.id.right;
                        AppCompatTextView right = (AppCompatTextView) ViewBindings.findChildViewById(inflate, missingId);
                        if (right != null) {
                            missingId = R.id.title;
                            AppCompatTextView titleView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, missingId);
                            if (titleView != null) {
                                // The binding is created only after all six views are found, and
                                // getBinding throws until then.
                                this.binding = new ListHeaderBinding((ConstraintLayout) inflate, divider1, divider2, left, messageView, right, titleView, 0);
                                setContentView(getBinding().getRoot());
                                return;
                            }
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onStart() {
        super.onStart();
        ((AppCompatTextView) getBinding().footerText).setText(this.title);
        View appCompatTextView = (AppCompatTextView) getBinding().titleText;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "viewBinding.message");
        appCompatTextView.setVisibility(this.hideMessage ? View.GONE : View.VISIBLE);
        ((AppCompatTextView) getBinding().titleText).setText(this.message);
        ((AppCompatTextView) getBinding().dividerView).setText(this.leftText);
        ((AppCompatTextView) getBinding().subtitleText).setText(this.rightText);
        ((AppCompatTextView) getBinding().dividerView).setOnClickListener(new com.applovin.impl.mediation.debugger.ui.testmode.LeftButtonAndFacebookLoginClickListener(this, 1));
        ((AppCompatTextView) getBinding().subtitleText).setOnClickListener(new com.applovin.impl.mediation.debugger.ui.testmode.RightButtonAndGoogleLoginClickListener(this, 1));
    }

    /**
     * Returns the binding, or throws UninitializedPropertyAccessException when called before
     * onCreate has set it, as onStart would if it ran first.
     */
    public final ListHeaderBinding getBinding() {
        ListHeaderBinding listHeaderBinding = this.binding;
        if (listHeaderBinding != null) {
            return listHeaderBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
        throw null;
    }
}
