/*
 * Binds ResultActivityView's views from a source view. The constructor looks up the required views
 * and attaches a ClickListener to the close button. unbind reverses this by clearing the target's
 * fields and the listener.
 */
package com.belbera.customizechanger.ui.activity.customize.result.impl;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.widget.MWCusBottomView;

/**
 * View binding for ResultActivityView
 */

public class ResultActivityView_ViewBinding implements Unbinder {
    public ResultActivityView target;
    public View closeView;

    public ResultActivityView_ViewBinding(ResultActivityView target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.close_btn, "field 'close' and method 'click'");
        // The cast result is discarded, so it only checks the type. The button is kept as a plain
        // View so unbind can detach its listener.
        Utils.castView(view, R.id.close_btn, "field 'close'", ImageView.class);
        this.closeView = view;
        view.setOnClickListener(new ClickListener(target));

        target.src = Utils.castView(Utils.findRequiredView(source, R.id.detail_src, "field 'src'"), R.id.detail_src, "field 'src'", ImageView.class);

        target.mBottomView = Utils.castView(Utils.findRequiredView(source, R.id.result_bottom_view, "field 'mBottomView'"), R.id.result_bottom_view, "field 'mBottomView'",
                MWCusBottomView.class);
    }

    @Override
    public final void unbind() {
        ResultActivityView target = this.target;
        // A second unbind fails because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.src = null;
        target.mBottomView = null;

        this.closeView.setOnClickListener(null);
        this.closeView = null;
    }
}
