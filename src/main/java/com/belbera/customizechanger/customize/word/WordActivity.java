/*
 * Hosts the word customization screen: the presenter is created lazily and reused, and binding
 * views passes the activity to t.k1.
 */
package com.belbera.customizechanger.customize.word;

import android.os.Bundle;

import core.app.wallpaper.customize.word.WordPresenter;

import core.app.wallpaper.base.BaseActivity;

import core.mvp.arch.base.presenter.ActivityPresenter;

import e.u.t;

public final class WordActivity extends BaseActivity<WordActivityView> {
    public WordPresenter presenter;

    @Override
    public ActivityPresenter createPresenter() {
        // The null check makes every later call return the same WordPresenter instance.
        if (presenter == null) {
            presenter = new WordPresenter();
        }
        return presenter;
    }

    @Override
    public void bindViews(Bundle bundle) {
        t.k1(this);
    }
}
