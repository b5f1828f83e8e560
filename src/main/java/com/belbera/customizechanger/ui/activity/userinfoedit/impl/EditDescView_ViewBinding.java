/*
 * Binds EditDescView's back button, content group, toolbar title, edit field and the three nick
 * name labels to views found by resource id in a source view, then clears them on unbind. The
 * constructor must run before unbind, and unbind can succeed only once.
 */
package com.belbera.customizechanger.ui.activity.userinfoedit.impl;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.belbera.customizechanger.R;

import butterknife.internal.Utils;

public final class EditDescView_ViewBinding implements Unbinder {
    public EditDescView target;

    /**
     * Each lookup goes through Utils.castView with the field's name, so a view of the wrong type
     * is reported against that named field.
     */
    public EditDescView_ViewBinding(EditDescView target, View source) {
        this.target = target;

        // The ids are resolved against the source view passed in, not against the target.
        target.mBack = Utils.castView(source.findViewById( R.id.iv_toolbar_back),  R.id.iv_toolbar_back, "field 'mBack'", ImageView.class);
        target.mViewGroup = Utils.castView(source.findViewById( R.id.content_edit_nick_name),  R.id.content_edit_nick_name, "field 'mViewGroup'", ViewGroup.class);
        target.mTitleState = Utils.castView(source.findViewById( R.id.tv_toolbar_title),  R.id.tv_toolbar_title, "field 'mTitleState'", TextView.class);
        target.mEditNickName = Utils.castView(source.findViewById( R.id.et_nick_name),  R.id.et_nick_name, "field 'mEditNickName'", EditText.class);
        target.mTvNickName = Utils.castView(source.findViewById( R.id.tv_nick_name),  R.id.tv_nick_name, "field 'mTvNickName'", TextView.class);
        target.mNickNameCount = Utils.castView(source.findViewById( R.id.tv_nick_name_count),  R.id.tv_nick_name_count, "field 'mNickNameCount'", TextView.class);
        target.mNickNameInfo = Utils.castView(source.findViewById( R.id.tv_nick_name_info),  R.id.tv_nick_name_info, "field 'mNickNameInfo'", TextView.class);
    }

    @Override
    public void unbind() {
        EditDescView target = this.target;
        // A second unbind throws because the first one cleared target; this.target is nulled
        // before the fields so the binding no longer holds the view.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBack = null;
        target.mViewGroup = null;
        target.mTitleState = null;
        target.mEditNickName = null;
        target.mTvNickName = null;
        target.mNickNameCount = null;
        target.mNickNameInfo = null;
    }
}
