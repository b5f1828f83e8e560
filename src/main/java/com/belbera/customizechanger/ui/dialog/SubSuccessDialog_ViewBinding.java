/*
 * Finds the success dialog's two Lottie views, its message text and its cancel image in a view
 * tree and assigns them to the dialog's fields, then nulls them in unbind. Each lookup throws if
 * its id is missing or the view has the wrong class, so the layout must supply all four.
 */
package com.belbera.customizechanger.ui.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.belbera.customizechanger.R;

import butterknife.internal.Utils;

public class SubSuccessDialog_ViewBinding implements Unbinder {
    public SubSuccessDialog target;

    public SubSuccessDialog_ViewBinding(SubSuccessDialog target, View view) {
        this.target = target;

        target.lottieAnimate1 = Utils.castView(Utils.findRequiredView(view, R.id.lottieAnimate1, "field 'lottieAnimate1'"), R.id.lottieAnimate1, "field 'lottieAnimate1'", LottieAnimationView.class);
        target.lottieAnimate2 = Utils.castView(Utils.findRequiredView(view, R.id.lottieAnimate2, "field 'lottieAnimate2'"), R.id.lottieAnimate2, "field 'lottieAnimate2'", LottieAnimationView.class);
        target.tvMsg = Utils.castView(Utils.findRequiredView(view, R.id.tvMsg, "field 'tvMsg'"), R.id.tvMsg, "field 'tvMsg'", AppCompatTextView.class);
        target.ivCancel = Utils.castView(Utils.findRequiredView(view, R.id.cancel, "field 'ivCancel'"), R.id.cancel, "field 'ivCancel'", ImageView.class);
    }

    @Override
    public final void unbind() {
        SubSuccessDialog target = this.target;
        // target is cleared before the fields, so unbind works once and a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lottieAnimate1 = null;
        target.lottieAnimate2 = null;
        target.tvMsg = null;
        target.ivCancel = null;
    }
}
