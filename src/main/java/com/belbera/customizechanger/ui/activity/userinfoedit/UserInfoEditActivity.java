/*
 * Hosts the user info screen: it gives BaseActivity a UserInfoEditPresenter wired to a permission
 * listener and turns platform callbacks into updates on its UserInfoEditView. When a child screen
 * returns with the matching request and result codes, the nick name, description, gender and
 * birthday labels are reloaded from the view's user info store. A new intent carrying a crop path
 * updates both the avatar image and the store. The three static edit flags are shared with the
 * view, which resets them and overwrites them.
 */
package com.belbera.customizechanger.ui.activity.userinfoedit;

import android.content.Intent;
import android.widget.TextView;

import base.BaseActivity;

import com.belbera.customizechanger.ui.activity.userinfoedit.impl.UserInfoEditView;

import ge.UserInfoEditPresenter;

import n9.PermissionListener;

import com.bumptech.glide.Glide;

import java.util.Arrays;

import presenter.ActivityPresenter;

public final class UserInfoEditActivity extends BaseActivity<UserInfoEditView> {
    /**
     * Static, so they are shared across instances: UserInfoEditView sets all three to true in
     * initViews and replaces them from a UserInfoUpdateBean in applyUserInfoUpdate.
     */
    public static boolean nickNameEditable = true;
    public static boolean descEditable = true;
    public static boolean avatarEditable = true;
    /**
     * Passes permission requests from the presenter to checkAndRequestPermission, handing over a
     * copy of the varargs array made with Arrays.copyOf.
     */
    public final PermissionListener permissionListener = new PermissionListener() {
        @Override
        public boolean requestPermission(int requestCode, String permissionName, String... permissions) {
            return UserInfoEditActivity.this.checkAndRequestPermission(requestCode, permissionName,
                    Arrays.copyOf(permissions, permissions.length));
        }
    };

    /**
     * Both codes must match before anything is refreshed; any other pair leaves the labels
     * unchanged. Each label is null-checked because a bound view may be absent.
     */
    @Override public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == 16387) {
            if (requestCode == 16386) {
                UserInfoEditView view = this.view;
                TextView mTvNickName = view.mTvNickName;
                if (mTvNickName != null) {
                    mTvNickName.setText(view.userInfoStore.getNickName());
                }
                TextView mTvUserDesc = view.mTvUserDesc;
                if (mTvUserDesc != null) {
                    String userDesc = view.userInfoStore.getUserDesc();
                    // A null description is shown as empty text.
                    mTvUserDesc.setText(userDesc == null ? "" : userDesc);
                }
                TextView mTvGender = view.mTvGender;
                if (mTvGender != null) {
                    String desc = "";
                    // Gender 1 and 2 each select a string resource; any other value, for example
                    // 0, leaves the label empty.
                    switch (view.userInfoStore.getGender()) {
                        case 1:
                            desc = view.context.getString(com.belbera.customizechanger.R.string.gender_male);
                            break;
                        case 2:
                            desc = view.context.getString(2131887081);
                            break;
                    }
                    mTvGender.setText(desc);
                }
                TextView mTvBirthday = view.mTvBirthday;
                if (mTvBirthday != null) {
                    mTvBirthday.setText(view.userInfoStore.getBirthday());
                }
            }
        }
    }

    /**
     * Nothing changes unless the intent carries a non-null crop_path extra. The image is loaded
     * from that path as a bitmap only when the avatar view exists.
     */
    @Override public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        UserInfoEditView view = this.view;
        if (intent != null) {
            String cropPath = intent.getStringExtra("crop_path");
            if (cropPath != null) {
                if (view.mAvaImageView != null) {
                    Glide.with(view.context).asBitmap().load(cropPath)
                            .placeholder(2131231507)
                            .error(2131231507)
                            .placeholder(2131231467)
                            .error(2131231507)
                            .into(view.mAvaImageView);
                }
                // The store is updated even when the image view is missing, so the stored avatar
                // does not depend on the view being bound.
                view.userInfoStore.updateAvatar(cropPath);
            }
        }
    }

    @Override public void onResume() {
        super.onResume();
    }

    @Override public ActivityPresenter createPresenter() {
        // The listener is a field initializer, so it already exists when the presenter is built
        // here.
        return new UserInfoEditPresenter(permissionListener);
    }

    @Override
    public void onPermissionGranted(int requestCode) {
        // Only this request code opens the avatar picker; every other code is ignored.
        if (requestCode == 16385) {
            view.showAvatarPicker();
        }
    }

    @Override
    public void onPermissionDenied(int requestCode) {
        if (requestCode == 16385) {
            view.showAvatarPicker();
        }
    }

    /**
     * A refused permission triggers no action.
     */
    @Override public void onPermissionRefused(int requestCode) {

    }
}
