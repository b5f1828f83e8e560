/*
 * Fills SettingPermissionDialog's three text view fields from the source view by id and clears
 * them on unbind. Each lookup goes through c_2.c with the id, a field description and the expected
 * class, and the result is stored straight into the dialog's field.
 */
package com.belbera.customizechanger.dialog;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.umeng.cconfig.R;

import f.c.c_2;

public class SettingPermissionDialog_ViewBinding implements Unbinder {
    public SettingPermissionDialog target;

    public SettingPermissionDialog_ViewBinding(SettingPermissionDialog target, View source) {
        this.target = target;

        target.mContent = c_2.c(source,
                R.id.content,
                "field 'mContent'",
                AppCompatTextView.class);
        // This view is looked up by a raw numeric id, the same one the guidance screen uses for
        // its cancel button.
        target.mCancel = c_2.c(source,
                2131296387,
                "field 'mCancel'",
                AppCompatTextView.class);
        target.mAgree = c_2.c(source,
                R.id.dia_agree,
                "field 'mAgree'",
                AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        SettingPermissionDialog target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any second unbind throw instead of running
        // again.
        this.target = null;

        target.mContent = null;
        target.mCancel = null;
        target.mAgree = null;

    }
}
