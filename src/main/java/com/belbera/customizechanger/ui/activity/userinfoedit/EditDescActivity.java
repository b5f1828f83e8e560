/*
 * Supplies an EditDescPresenter through createPresenter, and BaseActivity, typed to EditDescView,
 * provides the rest of the screen's behaviour.
 */
package com.belbera.customizechanger.ui.activity.userinfoedit;

import base.BaseActivity;

import com.belbera.customizechanger.ui.activity.userinfoedit.impl.EditDescView;

import ge.EditDescPresenter;

import presenter.ActivityPresenter;

public final class EditDescActivity extends BaseActivity<EditDescView> {
    @Override
    public ActivityPresenter createPresenter() {
        return new EditDescPresenter();
    }
}
