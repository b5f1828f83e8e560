/*
 * Builds a fixed, non-cancellable hint dialog in the app dialog style. onCreate centres and dims
 * the window, inflates the hint layout and checks that every required child view exists. It keeps
 * three of those views in a BabyPredictionHintBinding and gives the close icon and the done text
 * their click listeners. The views are checked one at a time in a fixed chain, and the first
 * missing one stops creation with a NullPointerException naming its resource, so the dialog never
 * shows with part of its layout absent.
 */
package app.facedialog;

import android.view.Gravity;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import binding.BabyPredictionHintBinding;
import kotlin.jvm.internal.Intrinsics;

import com.base.aicreater.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class BabyPredictionDialog extends BaseDialog {
    public static final int DEFAULT_VALUE;
    /**
     * Set in onCreate only after every required view has been found, and null until then. It holds
     * the root plus the close icon, the top background and the done text.
     */
    public BabyPredictionHintBinding binding;

    static {
        DEFAULT_VALUE = 0;
    }

    public BabyPredictionDialog(FragmentActivity context) {
        super(context, R.style.AppDialog);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Window setup runs before the content is set. getWindow may return null, in which case
        // the dialog keeps whatever gravity, dim and size its theme gives it.
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            window.setDimAmount(0.6F);
            // Fills the screen width and sizes the height to the content.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // Inflated with no parent, so the root's own layout params are not applied. The root is
        // cast to ConstraintLayout further down, so the layout's root must be one.
        View inflate = getLayoutInflater().inflate(R.layout.dialog_baby_prediction_hint, null, false);
        // Holds the id of the view being checked, reported if it is missing
        int missingId = R.id.ivClose;
        // Each step first stores its id in missingId and goes one level deeper only if the view is
        // found. Views other than ivClose, topBg and tvDone are looked up only to prove they exist
        // and are then dropped.
        ImageView ivClose = (ImageView) ViewBindings.findChildViewById(inflate, missingId);
        if (ivClose != null) {
            missingId = R.id.ivError1;
            if ((ShapeableImageView) ViewBindings.findChildViewById(inflate, missingId) != null) {
                missingId = R.id.ivError2;
                if ((ShapeableImageView) ViewBindings.findChildViewById(inflate, missingId) != null) {
                    missingId = R.id.ivError3;
                    if ((ShapeableImageView) ViewBindings.findChildViewById(inflate, missingId) != null) {
                        missingId = R.id.ivRight1;
                        if ((ShapeableImageView) ViewBindings.findChildViewById(inflate, missingId) != null) {
                            missingId = R.id.ivRight2;
                            if ((ShapeableImageView) ViewBindings.findChildViewById(inflate, missingId) != null) {
                                missingId = R.id.ivRight3;
                                if ((ShapeableImageView) ViewBindings.findChildViewById(inflate, missingId) != null) {
                                    missingId = R.id.scrollView;
                                    if ((ScrollView) ViewBindings.findChildViewById(inflate, missingId) != null) {
                                        missingId = R.id.topBg;
                                        View topBg = ViewBindings.findChildViewById(inflate, missingId);
                                        if (topBg != null) {
                                            missingId = R.id.tvDes;
                                            if ((TextView) ViewBindings.findChildViewById(inflate, missingId) != null) {
                                                missingId = R.id.tvDone;
                                                TextView tvDone = (TextView) ViewBindings.findChildViewById(inflate, missingId);
                                                if (tvDone != null) {
                                                    missingId = R.id.tv_text1;
                                                    if ((TextView) ViewBindings.findChildViewById(inflate, missingId) != null) {
                                                        missingId = R.id.tv_text1_hint;
                                                        if ((AppCompatTextView) ViewBindings.findChildViewById(inflate, missingId) != null) {
                                                            missingId = R.id.tv_text2;
                                                            if ((TextView) ViewBindings.findChildViewById(inflate, missingId) != null) {
                                                                missingId = R.id.tv_text2_hint;
                                                                if ((AppCompatTextView) ViewBindings.findChildViewById(inflate, missingId) != null) {
                                                                    missingId = R.id.tvTitle;
                                                                    if ((TextView) ViewBindings.findChildViewById(inflate, missingId) != null) {
                                                                        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                                                        this.binding = new BabyPredictionHintBinding(constraintLayout, ivClose, topBg, tvDone);
                                                                        setContentView(constraintLayout);
                                                                        // With both set to false, neither back nor a tap
                                                                        // outside closes the dialog, leaving the close icon,
                                                                        // whose ClickHandler of kind 0 calls dismiss.
                                                                        setCancelable(false);
                                                                        setCanceledOnTouchOutside(false);
                                                                        BabyPredictionHintBinding hintBinding = this.binding;
                                                                        if (hintBinding == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                                            throw null;
                                                                        }
                                                                        // ClickHandler kind 0 casts its target back to
                                                                        // BabyPredictionDialog, so this dialog itself must
                                                                        // be the target.
                                                                        hintBinding.ivClose.setOnClickListener(new ClickHandler(this, 0));
                                                                        BabyPredictionHintBinding hintBinding2 = this.binding;
                                                                        if (hintBinding2 != null) {
                                                                            hintBinding2.tvDone.setOnClickListener(new com.applovin.impl.a.a.DialogDismissAndFollowClickListener(this, 2));
                                                                        } else {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                                            throw null;
                                                                        }
                                                                        return;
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
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and missingId then holds that view's id. For
        // example, if tvDes is absent, the chain stops right after topBg is found, and the message
        // ends with the full resource name of tvDes in package:id/entry form.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
