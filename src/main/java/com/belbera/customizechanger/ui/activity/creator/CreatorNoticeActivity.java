/*
 * Activity whose view type is CreatorNoticeView and whose presenter is a
 * CreatorNoticePresenterImpl built on first request.
 */
package com.belbera.customizechanger.ui.activity.creator;

import base.BaseActivity;

import com.belbera.customizechanger.ui.activity.creator.impl.CreatorNoticeView;

import creatorimpl.CreatorNoticePresenterImpl;

import creatorcontract.CreatorNoticePresenter;

import presenter.ActivityPresenter;

public class CreatorNoticeActivity extends BaseActivity<CreatorNoticeView> {
    public static final int INITIAL_TAB = 0;


    public CreatorNoticePresenter presenter;

    @Override
    public ActivityPresenter createPresenter() {
        // The presenter is created once and then reused, so the public field and every later call
        // share one instance.
        if (presenter == null) {
            presenter = new CreatorNoticePresenterImpl();
        }
        return presenter;
    }
}
