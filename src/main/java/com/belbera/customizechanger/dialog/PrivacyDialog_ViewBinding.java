/*
 * Fills PrivacyDialog's three text view fields from the source view by id and clears them on
 * unbind. Each lookup goes through c_2.c with the id, a field description and the expected class.
 */
package com.belbera.customizechanger.dialog;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.umeng.cconfig.R;

import f.c.c_2;

public class PrivacyDialog_ViewBinding implements Unbinder {
    public PrivacyDialog target;

    public PrivacyDialog_ViewBinding(PrivacyDialog target, View source) {
        this.target = target;

        target.mContent = c_2.c(source,
                R.id.content,
                "field 'mContent'",
                AppCompatTextView.class);
        target.mAgree = c_2.c(source,
                R.id.dia_agree,
                "field 'mAgree'",
                AppCompatTextView.class);
        target.mReject = c_2.c(source,
                R.id.dia_reject,
                "field 'mReject'",
                AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        PrivacyDialog target = this.target;
        // A second unbind throws, because the first one already set target to null.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mContent = null;
        target.mAgree = null;
        target.mReject = null;

    }
}
