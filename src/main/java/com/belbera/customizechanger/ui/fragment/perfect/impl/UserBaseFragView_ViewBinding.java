/*
 * Binds the root layout, back and skip views, gender group, male button, birthday text and finish
 * button of a UserBaseFragView; unbind clears them. Every lookup is optional, which is why
 * UserBaseFragView null-checks its clickable fields before adding listeners.
 */
package com.belbera.customizechanger.ui.fragment.perfect.impl;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.belbera.customizechanger.R;

@SuppressWarnings("all")
public final class UserBaseFragView_ViewBinding implements Unbinder {

    public UserBaseFragView target;

    @UiThread
    public UserBaseFragView_ViewBinding(UserBaseFragView target, View source) {
        this.target = target;

        target.mRootView = Utils.castView(source.findViewById(R.id.user_base_root), R.id.user_base_root, "field 'mRootView'", ConstraintLayout.class);
        // Back and skip are kept as plain View, so any widget type in the layout is accepted
        // without a cast.
        target.mBack = source.findViewById(R.id.iv_back);
        target.mSkipView = source.findViewById(R.id.tv_skip);
        target.mRadioGroup = Utils.castView(source.findViewById(R.id.rg_sex), R.id.rg_sex, "field 'mRadioGroup'", RadioGroup.class);
        target.mMaleView = Utils.castView(source.findViewById(R.id.rb_male), R.id.rb_male, "field 'mMaleView'", RadioButton.class);
        target.mTvSelBir = Utils.castView(source.findViewById(R.id.tv_sel_birthday), R.id.tv_sel_birthday, "field 'mTvSelBir'", AppCompatTextView.class);
        target.mUserInfoFinish = Utils.castView(source.findViewById(R.id.tv_next_finish), R.id.tv_next_finish, "field 'mUserInfoFinish'", AppCompatTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserBaseFragView target = this.target;
        // The target is released before its fields are nulled; a repeated unbind throws instead.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After unbind every bound field is null, so code on the view that runs later must handle
        // that.
        target.mRootView = null;
        target.mBack = null;
        target.mSkipView = null;
        target.mRadioGroup = null;
        target.mMaleView = null;
        target.mTvSelBir = null;
        target.mUserInfoFinish = null;
    }
}
