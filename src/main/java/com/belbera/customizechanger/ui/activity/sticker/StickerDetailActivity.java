/*
 * Hosts the sticker detail screen. It lazily builds a bridge model and then a presenter that wraps
 * it. On each resume it compares the current subscription flag with the presenter's stored VIP
 * status and sends the view a "member" message when the user has just become a subscriber.
 * Detaching reapplies the status-bar style.
 */
package com.belbera.customizechanger.ui.activity.sticker;

import com.belbera.customizechanger.manage.SubscriptionChecker;
import com.belbera.customizechanger.ui.activity.sticker.impl.StickerDetailActivityView;

import app.common.WindowUtils;
import app.sticker.detail.StickerDetailActivityBridge;
import app.ui.mvp.MvpView;
import app.permission.PermissionActivity;
import app.sticker.detail2.StickerDetailPresenter;

public class StickerDetailActivity extends PermissionActivity<StickerDetailActivityView> {
    public static final int DEFAULT_STATE;
    public StickerDetailActivityBridge model;
    public StickerDetailPresenter presenter = null;

    static {
        DEFAULT_STATE = 0;
    }

    @Override
    public final MvpView getPresenter() {
        // The model must exist before the presenter, because the presenter is constructed with it.
        if (this.model == null) {
            this.model = new StickerDetailActivityBridge(this);
        }
        if (this.presenter == null) {
            this.presenter = new StickerDetailPresenter(this.model);
        }
        return this.presenter;
    }

    @Override
    public final void onResume() {
        if (this.presenter != null) {
            boolean vip = SubscriptionChecker.purchasing;
            // Only a change from false to true shows the message; a change from true to false just
            // updates the stored flag. Example: stored false and purchasing true shows "member"
            // and stores true, so the next resume shows nothing.
            if (vip != this.presenter.vipStatus) {
                if (vip == true) {
                    presenter.mPresenterView.showMessage("member");
                }
            }
            // Stored on every resume so the next comparison uses the latest value.
            this.presenter.vipStatus = vip;
        }
        super.onResume();
    }

    @Override
    public final void onDetach() {
        WindowUtils.applyStatusBarStyle(this);
    }

}
