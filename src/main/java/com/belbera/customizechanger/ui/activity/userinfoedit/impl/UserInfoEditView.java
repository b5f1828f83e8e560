/*
 * Drives the user info screen. initViews logs a show event, resets the shared edit flags on
 * UserInfoEditActivity, gives the avatar, nick name, description, gender row and birthday row
 * click listeners with indices 0 to 4, and then loads the user info store and fills each bound
 * view from it. The activity calls showAvatarPicker from its permission callbacks and reads the
 * same bound fields and store in its result handlers. applyUserInfoUpdate overwrites the three
 * flags from a UserInfoUpdateBean.
 */
package com.belbera.customizechanger.ui.activity.userinfoedit.impl;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.belbera.customizechanger.R;

import com.belbera.customizechanger.app.MWApplication;
import com.belbera.customizechanger.bean.UserInfoUpdateBean;
import com.belbera.customizechanger.ui.activity.userinfoedit.UserInfoEditActivity;
import com.belbera.customizechanger.ui.dialog.GenderSelectDialog;
import com.belbera.customizechanger.ui.dialog.WaitDialog;
import com.belbera.customizechanger.widget.MWToolbar;

import de.hdodenhof.circleimageview.CircleImageView;

import ge.PickerResultCallback;
import ge.ViewClickListener;

import h8.ImagePicker;

import he.UserInfoEditPresenterContract;
import he.UserInfoEditViewContract;

import kotlin.Lazy;
import kotlin.LazyKt;

import com.bumptech.glide.Glide;

import analytics.EventTracker;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import mvp.BaseMvpView;

public final class UserInfoEditView extends BaseMvpView<UserInfoEditPresenterContract> implements UserInfoEditViewContract {
    @BindView(R.id.toolbar) public MWToolbar mToolbar;
    @BindView(R.id.iv_avatar) public CircleImageView mAvaImageView;
    @BindView(R.id.tv_user_nick_name) public TextView mTvNickName;
    @BindView(R.id.tv_user_desc) public TextView mTvUserDesc;
    @BindView(R.id.fl_gender) public LinearLayout mTvGenderArea;
    @BindView(R.id.tv_gender) public TextView mTvGender;
    @BindView(R.id.fl_birthday) public LinearLayout mTvBirthdayArea;
    @BindView(R.id.tv_birthday) public TextView mTvBirthday;
    public GenderSelectDialog genderDialog;
    /**
     * Kotlin Lazy holder for the WaitDialog, created once on first access.
     */
    public final Lazy waitDialog$delegate;

    public UserInfoEditView() {
        // Creates the wait dialog lazily on first access
        final class WaitDialogInitializer extends Lambda implements Function0 {
            WaitDialogInitializer() {
                super(0);
            }

            @Override
            public Object invoke() {
                // Reads context when invoked, not when the view is constructed, so the dialog uses
                // whatever context the view holds at first use.
                return new WaitDialog(UserInfoEditView.this.context);
            }
        }
        this.waitDialog$delegate = LazyKt.lazy(new WaitDialogInitializer());
    }

    @Override
    public void refreshData() {
        // Runs the base refresh first, then asks the store to refresh.
        super.refreshData();
        this.userInfoStore.refresh();
    }

    /**
     * Opens a single-image picker with cropping on and the camera and GIFs hidden, passing a
     * PickerResultCallback built from this view and 0.
     */
    public final void showAvatarPicker() {
        ImagePicker.Builder builder = new ImagePicker.Builder();
        builder.context = this.context;
        builder.showCamera = false;
        builder.crop = true;
        builder.requestCode = 1000;
        builder.multiSelect = false;
        builder.showGif = false;
        builder.callback = new PickerResultCallback(this, 0);
        new ImagePicker(builder).start();
    }

    /**
     * Overwrites the activity's static flags with the bean's three values, replacing the true
     * values initViews set.
     */
    @Override public void applyUserInfoUpdate(UserInfoUpdateBean bean) {
        UserInfoEditActivity.descEditable = bean.userUpdateDescEnable;
        UserInfoEditActivity.nickNameEditable = bean.userUpdateNickNameEnable;
        UserInfoEditActivity.avatarEditable = bean.userUpdateHeadImageEnable;
    }

    @Override
    public int getLayoutId() {
        return 2131558509;
    }

    @Override
    public void initViews() {
        EventTracker.onEvent(MWApplication.instance, "informationpage_show", null);
        // Every initViews starts all three flags at true, so values from an earlier screen are not
        // kept until applyUserInfoUpdate runs.
        UserInfoEditActivity.avatarEditable = UserInfoEditActivity.nickNameEditable = UserInfoEditActivity.descEditable = true;

        if (mToolbar != null) {
            mToolbar.setTitle(2131886920);
            mToolbar.setBackButtonVisible(true);
        }

        if (mAvaImageView != null) {
            // Each clickable view gets a ViewClickListener with a distinct index: 0 for the
            // avatar, 1 nick name, 2 description, 3 gender row, 4 birthday row.
            mAvaImageView.setOnClickListener(new ViewClickListener(this, 0));
        }

        if (mTvNickName != null) {
            mTvNickName.setOnClickListener(new ViewClickListener(this, 1));
        }

        if (mTvUserDesc != null) {
            mTvUserDesc.setOnClickListener(new ViewClickListener(this, 2));
        }

        if (mTvGenderArea != null) {
            mTvGenderArea.setOnClickListener(new ViewClickListener(this, 3));
        }

        if (mTvBirthdayArea != null) {
            mTvBirthdayArea.setOnClickListener(new ViewClickListener(this, 4));
        }

        // loadUserInfo runs before the getters below read the avatar, nick name, description,
        // gender and birthday.
        userInfoStore.loadUserInfo();
        if (mAvaImageView != null) {
            Glide.with(context)
                .load(userInfoStore.getAvatarUrl())
                .placeholder(2131231507)
                .error(2131231507)
                .error(2131231507)
                .into(mAvaImageView);
        }
        if (mTvNickName != null) {
            mTvNickName.setText(userInfoStore.getNickName());
        }

        if (mTvUserDesc != null) {
            String userDesc = userInfoStore.getUserDesc();
            // A null description is shown as empty text.
            mTvUserDesc.setText(userDesc != null ? userDesc : "");
        }

        if (mTvGender != null) {
            String desc = "";
            // Same mapping as the activity's result handler: 1 and 2 select strings, and any other
            // value leaves the text empty. A change here must also be made there.
            switch (userInfoStore.getGender()) {
                case 1:
                    desc = context.getString(R.string.gender_male);
                    break;
                case 2:
                    desc = context.getString(2131887081);
                    break;
            }
            mTvGender.setText(desc);
        }

        if (mTvBirthday != null) {
            mTvBirthday.setText(userInfoStore.getBirthday());
        }
    }
}
