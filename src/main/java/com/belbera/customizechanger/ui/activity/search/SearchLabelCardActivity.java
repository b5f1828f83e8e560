/*
 * Runs the label card page. The presenter is made on the first createPresenter call and kept in
 * the public field, and later calls return that same object.
 */
package com.belbera.customizechanger.ui.activity.search;

import base.BaseActivity;

import presenter.ActivityPresenter;

import com.belbera.customizechanger.ui.activity.search.impl.SearchLabelCardActivityView;

import searchpresenter.SearchLabelCardPresenter;

/**
 * 标签卡片页面
 */

public final class SearchLabelCardActivity extends BaseActivity<SearchLabelCardActivityView> {

    public static final int DEFAULT_INDEX = 0;

    public SearchLabelCardPresenter presenter;

    @Override
    public ActivityPresenter createPresenter() {
        if (presenter == null) {
            presenter = new SearchLabelCardPresenter();
        }
        return presenter;
    }
}
