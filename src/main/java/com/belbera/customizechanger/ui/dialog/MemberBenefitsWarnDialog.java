/*
 * Shows a non-cancelable dialog in the default dialog theme whose two views are wired to
 * MemberBenefitsClickListener with index 0 and 1. The protected constructor limits creation to
 * this package or a subclass.
 */
package com.belbera.customizechanger.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import ve.MemberBenefitsClickListener;

public class MemberBenefitsWarnDialog extends Dialog {
    public static final int DEFAULT_VALUE = 0;

    protected MemberBenefitsWarnDialog(Context context) {
        super(context);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(com.belbera.customizechanger.R.layout.dialog_member_benefits_warn);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        TextView titleView = (TextView) findViewById(2131363426);
        // findViewById is dereferenced directly, so the layout must contain both ids.
        findViewById(2131363402).setOnClickListener(new MemberBenefitsClickListener(this, 0));
        findViewById(2131363403).setOnClickListener(new MemberBenefitsClickListener(this, 1));
    }
}
