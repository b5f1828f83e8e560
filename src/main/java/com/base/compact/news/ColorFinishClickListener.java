package com.base.compact.news;

import android.view.View;

import com.belbera.customizechanger.ui.activity.customize.word.WordActivityView;

/** The colour wheel's done: the wheel closes and the edit panel shows again. */
public final class ColorFinishClickListener implements View.OnClickListener {
    public final WordActivityView view;

    public ColorFinishClickListener(WordActivityView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.colorEd.setVisibility(View.GONE);
        view.bottomEdit.setVisibility(View.VISIBLE);
    }
}
