/*
 * Fragment with three cards, frame, blurred and word, each forwarding its click to the matching
 * presenter method: openFrame, openBlurry or openWord. The card fields are filled by the binding
 * class, and initView only attaches listeners. The raw ids must match the layout returned by
 * getLayoutId.
 */
package com.belbera.customizechanger.customize.impl;

import android.view.View;

import androidx.cardview.widget.CardView;

import butterknife.BindView;

import common.app.wallpaper.customize.contract.CustomizePresenter;

import common.mvp.framework.android.view.BaseMvpFragment;
import common.mvp.framework.android.view.FragmentCallbacks;

public class CustomizeFragmentView
        extends BaseMvpFragment<CustomizePresenter>
        implements FragmentCallbacks.Listener {

    @BindView(2131296501)
    public CardView frame;
    @BindView(2131296370)
    public CardView blurred;
    @BindView(2131296861)
    public CardView word;

    @Override
    public int getLayoutId() {
        return 2131492926;
    }

    /**
     * Runs after binding, so the three cards are set here and a missing one would fail on its
     * first dereference.
     */
    @Override
    public void initView() {
        frame.setOnClickListener(this::onFrameClicked);
        blurred.setOnClickListener(this::onBlurredClicked);
        word.setOnClickListener(this::onWordClicked);
    }

    public void onFrameClicked(View view) {
        presenter.openFrame();
    }

    public void onBlurredClicked(View view) {
        presenter.openBlurry();
    }

    public void onWordClicked(View view) {
        presenter.openWord();
    }
}
