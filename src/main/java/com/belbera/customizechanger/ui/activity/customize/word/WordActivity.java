/*
 * Activity that applies ActivityStyle on creation and hands BaseActivity a WordPresenter created
 * on first request.
 */
package com.belbera.customizechanger.ui.activity.customize.word;

import android.os.Bundle;

import androidx.annotation.Nullable;

import base.BaseActivity;

import presenter.Presenter;

import util.ActivityStyle;

import word.WordPresenter;

public final class WordActivity extends BaseActivity<WordActivityView> {

    public WordPresenter presenter;

    @Override
    public void onCreated(Bundle savedInstanceState)
    {
        super.onCreated(savedInstanceState);
        ActivityStyle.apply(this, false);
    }

    @Nullable
    @Override
    public Presenter createPresenter()
    {
        // The presenter is created once and kept in the public field, so later calls return the
        // same instance. A presenter already set in the field is returned as is.
        if (presenter == null){presenter = new WordPresenter();}
        return presenter;
    }
}
