/*
 * Binds UserInfoEditView's toolbar, circular avatar image, nick name and description labels,
 * gender and birthday rows, and their labels to views looked up by resource id in a source view.
 * unbind sets each of them back to null. The view null-checks these fields before use, because
 * they are null after unbind.
 */
package com.belbera.customizechanger.ui.activity.userinfoedit.impl;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.widget.MWToolbar;

import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

public final class UserInfoEditView_ViewBinding implements Unbinder {
    public UserInfoEditView target;

    /**
     * Uses the same lookup and Utils.castView pattern for each field; the rows are cast to
     * LinearLayout, and the avatar to CircleImageView.
     */
    public UserInfoEditView_ViewBinding(UserInfoEditView target, View source) {
        this.target = target;

        target.mToolbar = Utils.castView(source.findViewById( R.id.toolbar),  R.id.toolbar, "field 'mToolbar'", MWToolbar.class);
        target.mAvaImageView = Utils.castView(source.findViewById( R.id.iv_avatar),  R.id.iv_avatar, "field 'mAvaImageView'", CircleImageView.class);
        target.mTvNickName = Utils.castView(source.findViewById( R.id.tv_user_nick_name),  R.id.tv_user_nick_name, "field 'mTvNickName'", TextView.class);
        target.mTvUserDesc = Utils.castView(source.findViewById( R.id.tv_user_desc),  R.id.tv_user_desc, "field 'mTvUserDesc'", TextView.class);
        target.mTvGenderArea = Utils.castView(source.findViewById( R.id.fl_gender),  R.id.fl_gender, "field 'mTvGenderArea'", LinearLayout.class);
        target.mTvGender = Utils.castView(source.findViewById( R.id.tv_gender),  R.id.tv_gender, "field 'mTvGender'", TextView.class);
        target.mTvBirthdayArea = Utils.castView(source.findViewById( R.id.fl_birthday),  R.id.fl_birthday, "field 'mTvBirthdayArea'", LinearLayout.class);
        target.mTvBirthday = Utils.castView(source.findViewById( R.id.tv_birthday),  R.id.tv_birthday, "field 'mTvBirthday'", TextView.class);
    }

    @Override
    public void unbind() {
        UserInfoEditView target = this.target;
        // Only the first unbind succeeds; target is cleared before the fields, so later calls
        // throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mAvaImageView = null;
        target.mTvNickName = null;
        target.mTvUserDesc = null;
        target.mTvGenderArea = null;
        target.mTvGender = null;
        target.mTvBirthdayArea = null;
        target.mTvBirthday = null;
    }
}
