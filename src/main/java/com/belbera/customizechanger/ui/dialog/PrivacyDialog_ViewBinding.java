/*
 * Looks up the privacy dialog's content, agree and reject views in a given view tree and stores
 * them in the dialog's fields, then clears those fields again in unbind. findRequiredView throws
 * if an id is absent, and castView throws unless the view is an AppCompatTextView.
 */
package com.belbera.customizechanger.ui.dialog;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.bytedance.R;

import butterknife.internal.Utils;

public class PrivacyDialog_ViewBinding implements Unbinder {
    public PrivacyDialog target;

    public PrivacyDialog_ViewBinding(PrivacyDialog target, View view) {
        this.target = target;

        target.mContent = Utils.castView(Utils.findRequiredView(view, R.id.content, "field 'mContent'"), R.id.content, "field 'mContent'", AppCompatTextView.class);
        target.mAgree = Utils.castView(Utils.findRequiredView(view, com.belbera.customizechanger.R.id.agree, "field 'mAgree'"), com.belbera.customizechanger.R.id.agree, "field 'mAgree'", AppCompatTextView.class);
        target.mReject = Utils.castView(Utils.findRequiredView(view, com.belbera.customizechanger.R.id.reject, "field 'mReject'"), com.belbera.customizechanger.R.id.reject, "field 'mReject'", AppCompatTextView.class);
    }

    @Override
    public final void unbind() {
        PrivacyDialog target = this.target;
        // unbind works once per binding: clearing target makes a second call throw rather than
        // nulling the dialog's fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mContent = null;
        target.mAgree = null;
        target.mReject = null;
    }
}
