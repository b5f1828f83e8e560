package com.applovin.impl.adview.activity.b;

import android.view.View;

import com.belbera.customizechanger.ui.fragment.creator.impl.CreatorAllWpFragmentView;

/**
 * Click listener shared by several views (app code under an SDK-looking name); kind picks the
 * view. Kind 7: the creator's all-wallpapers tab's reload text loads again from the first page.
 */
public final class ClickListenerDispatcher implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickListenerDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 7:
                ((CreatorAllWpFragmentView) target).presenter.hideProgress();
                break;
            default:
                break;
        }
    }
}
