/*
 * Handles the frame editor's bottom bar. Cancel calls setVisibleState(false) on the open panel,
 * apply calls it with true and may then show the rewarded ad, and the right button does nothing.
 * Both active handlers return early when no panel is open and log the panel's function name when
 * it has one. Both then turn off sticker and text editing, clear currentPanel, restore the base
 * scale and reset the top bar, bottom sheet and bottom menu.
 */
package app.customize;

import android.os.Bundle;
import android.text.TextUtils;

import com.belbera.customizechanger.bean.AdConfigBean;
import com.belbera.customizechanger.manage.AdConfigManager;
import com.belbera.customizechanger.ui.activity.customize.photoframe.impl.FrameActivityView;
import com.belbera.customizechanger.widget.MWCusBottomView;

import app.packages.LoginChecker;

public final class FrameBottomViewListener implements MWCusBottomView.OnBottomClickListener {

    public final FrameActivityView view;

    public FrameBottomViewListener(FrameActivityView view) {
        this.view = view;
    }

    @Override
    public void onLeftClick() {
        if (view.currentPanel == null) return;
        // Logs only for panels that map to a non-empty function name.
        if (!TextUtils.isEmpty(LoginChecker.getFunctionName(view.currentPanel))) {
            Bundle bundle = new Bundle();
            bundle.putString("function", LoginChecker.getFunctionName(view.currentPanel));
            LoginChecker.logEvent(bundle, "frame_function_cancel");
        }
        view.restoreBaseScale();
        view.currentPanel.setVisibleState(false);
        view.currentPanel = null;

        view.stickerPanel.stickerLayer.setEditing(false);
        view.textPanel.content.textLayer.setEditing(false);

        view.showTopBar(false);
        view.hideBottomSheet(false);
        view.showBottomMenu(true);
    }

    @Override
    public void onCenterClick() {
        // Nothing to apply when no panel is open.
        if (view.currentPanel == null) return;
        String functionName = LoginChecker.getFunctionName(view.currentPanel);
        if (!TextUtils.isEmpty(functionName)) {
            Bundle bundle = new Bundle();
            bundle.putString("function", functionName);
            LoginChecker.logEvent(bundle, "frame_function_application");
        }
        // Only apply marks the editor as having unsaved changes; cancel leaves the flag unchanged.
        view.hasUnsavedChanges = true;
        view.currentPanel.setVisibleState(true);

        view.stickerPanel.stickerLayer.setEditing(false);
        view.textPanel.content.textLayer.setEditing(false);

        view.restoreBaseScale();
        view.currentPanel = null;

        view.showTopBar(false);
        view.hideBottomSheet(false);
        view.showBottomMenu(true);
        // showControls runs only when no purchase is in progress, the rewarded ad is neither ready
        // nor loading, and the config enables the customize reward unit.
        if (!view.presenter.isEnded() && !view.presenter.isMuted() && !view.presenter.isUserInputEnabled()&&
                AdConfigManager.getInstance().isAdShown(AdConfigBean.AdUnit.CUSTOMIZE_REWARD)) {
            view.presenter.showControls();
        }
    }

    @Override
    public void onRightClick() {
    }
}
