/*
 * Activity shell for the records center: BaseActivity is typed with RecordsCenterView, and
 * createPresenter supplies a DefaultPresenter built with the argument 1.
 */
package com.belbera.customizechanger.ui.activity.records;

import base.BaseActivity;

import com.belbera.customizechanger.ui.activity.records.impl.RecordsCenterView;

import common.DefaultPresenter;

import presenter.ActivityPresenter;

/**
 * 战绩中心
 */
public final class RecordsCenterActivity extends BaseActivity<RecordsCenterView> {

    public static final int DEFAULT_TAB = 0;

    @Override
    public ActivityPresenter createPresenter() {
        return new DefaultPresenter(1);
    }
}
