/*
 * Finds the permission dialog's content, cancel and agree views in the given tree and assigns them
 * to the dialog's fields as AppCompatTextViews; unbind nulls them again. A missing id or a view of
 * the wrong type makes the constructor throw, so the layout must contain all three.
 */
package com.belbera.customizechanger.ui.dialog;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.bytedance.R;

import butterknife.internal.Utils;

public class SettingPermissionDialog_ViewBinding implements Unbinder {
    public SettingPermissionDialog target;

    public SettingPermissionDialog_ViewBinding(SettingPermissionDialog target, View view) {
        this.target = target;

        target.mContent = Utils.castView(Utils.findRequiredView(view, R.id.content, "field 'mContent'"), R.id.content, "field 'mContent'", AppCompatTextView.class);
        target.mCancel = Utils.castView(Utils.findRequiredView(view, com.belbera.customizechanger.R.id.cancel, "field 'mCancel'"), com.belbera.customizechanger.R.id.cancel, "field 'mCancel'", AppCompatTextView.class);
        target.mAgree = Utils.castView(Utils.findRequiredView(view, com.belbera.customizechanger.R.id.agree, "field 'mAgree'"), com.belbera.customizechanger.R.id.agree, "field 'mAgree'", AppCompatTextView.class);
    }

    @Override
    public final void unbind() {
        SettingPermissionDialog target = this.target;
        // A null target marks this binding as already spent, so a repeated unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mContent = null;
        target.mCancel = null;
        target.mAgree = null;
    }
}
