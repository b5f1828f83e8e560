/*
 * Shows a dialog anchored to the bottom of the screen with a window animation; its single button,
 * bt_known, just dismisses it.
 */
package com.belbera.customizechanger.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belbera.customizechanger.R;

public class CancelAccountDialog extends Dialog {

    public CancelAccountDialog(Activity activity) {
        super(activity, 2131952445);
        getWindow().setWindowAnimations(2131952450);
        getWindow().setGravity(Gravity.BOTTOM);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(2131558526);

        ButterKnife.bind(this);
        // Set after setContentView so the window spans the full screen width and wraps its content
        // height.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @OnClick(R.id.bt_known)
    public void known(View view) {
        dismiss();
    }
}
