/*
 * Screen for editing the nick name, built from BaseActivity typed to EditNickNameView, whose only
 * own behaviour is to create an EditNickNamePresenter.
 */
package com.belbera.customizechanger.ui.activity.userinfoedit;

import base.BaseActivity;

import com.belbera.customizechanger.ui.activity.userinfoedit.impl.EditNickNameView;

import ge.EditNickNamePresenter;

import presenter.ActivityPresenter;

public final class EditNickNameActivity extends BaseActivity<EditNickNameView> {
    @Override
    public ActivityPresenter createPresenter() {
        return new EditNickNamePresenter();
    }
}
