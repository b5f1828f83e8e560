/*
 * Dispatches a view click to one of several screens, chosen by type, and casts target to whatever
 * object that case needs. Each case performs a single navigation or dialog action: closing a
 * screen, gating the AI photo feature behind subscription and login, paging a guide, opening links
 * or settings, or calling the portfolio presenter. A target that does not match its type throws
 * ClassCastException on click.
 */
package app.ui.click;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.ixdenex.PermissionResultHandler;
import app.common.LayerManager;
import app.dialog.PicChannelDialog;
import app.misc.AiPhotoHolder;

import com.base.aicreater.module.airecord.AiCreateRecordActivityView;
import com.base.aicreater.module.ixdenex.IxdeNexFragmentView;
import com.base.aicreater.module.facerecordmanager.TelbeLioManageView;
import com.belbera.customizechanger.bean.AuthorBean;
import com.belbera.customizechanger.manage.SubscriptionChecker;
import com.belbera.customizechanger.ui.activity.creator.impl.CreatorDetailView;
import com.belbera.customizechanger.ui.activity.customize.CustomizeActivity;
import com.belbera.customizechanger.ui.activity.guide.impl.GuidanceActivityView;
import com.belbera.customizechanger.ui.activity.login.LoginActivity;
import com.belbera.customizechanger.ui.activity.setting.impl.SettingView;
import com.belbera.customizechanger.ui.activity.subscribe.impl.SubscribeActivityView;
import com.belbera.customizechanger.ui.fragment.creator.impl.PortfolioWpFragmentView;

import androidx.core.os.BundleKt;
import kotlin.Pair;

import dialogs.InputDialog;

import aiphoto.AiPhotoLauncher;

import ui.BaseActivity;

import settings.SettingPresenter;

import androidx.core.content.ContextCompat;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0 to 8 have their own cases, and every other value falls to
     * the portfolio default.
     */
    public final int type;
    public final Object target;

    public ActionClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0:
            {
                BaseActivity view = (AiCreateRecordActivityView) target;
                // Closes the AI creation record screen by finishing its activity.
                view.activity.finish();
                return;
            }
            case 1:
            {
                IxdeNexFragmentView view = (IxdeNexFragmentView) target;
                // With no launcher installed, the click does nothing.
                AiPhotoLauncher photoLauncher = AiPhotoHolder.launcher;
                if (photoLauncher != null) {
                    // The subscription gate applies only when no purchase is in progress. If the
                    // AI VIP feature is then not open, the user is sent to subscribe or log in
                    // with from_page AI_cartoon and intent_is_toast set.
                    boolean requiresVip = !SubscriptionChecker.purchasing;
                    if (requiresVip && !photoLauncher.isAiVipOpen()) {
                        FragmentActivity activity = view.requireActivity();
                        if (activity != null) {
                            Bundle bundle = new Bundle();
                            bundle.putString("from_page", "AI_cartoon");
                            bundle.putBoolean("intent_is_toast", true);
                            photoLauncher.openSubscribeOrLogin(activity, bundle);
                        }
                        return;
                    }

                    // Past the gate, a subscribed user gets the picture-source dialog and anyone
                    // else gets the login screen.
                    boolean loginState = photoLauncher.isVipSubscribed();
                    if (loginState) {
                        // The dialog is built once and kept in loadingHelper, so later clicks
                        // reuse it; its channel result goes to a PermissionResultHandler bound to
                        // this view and dialog.
                        if (view.loadingHelper == null) {

                            FragmentActivity context = view.requireActivity();
                            PicChannelDialog dialog = new PicChannelDialog(context);
                            dialog.onChannelSelected = new PermissionResultHandler(view, dialog);
                            view.loadingHelper = dialog;
                        }
                        PicChannelDialog picChannelDialog = view.loadingHelper;
                        if (picChannelDialog != null) {
                            picChannelDialog.show();
                        }
                    } else {
                        FragmentActivity activity = view.requireActivity();
                        if (activity != null) {
                            Bundle bundle = BundleKt.bundleOf(new Pair("fromPage", "AI_cartoon"));
                            LoginActivity.Navigator.start(activity, bundle);
                        }
                    }
                }
                return;
            }
            case 2:
            {
                PicChannelDialog dialog = (PicChannelDialog) target;
                // Closes the picture-source dialog without choosing a channel.
                dialog.dismiss();
                return;
            }
            case 3:
            {
                TelbeLioManageView view = (TelbeLioManageView) target;
                // Finishes the face record manage screen's activity.
                view.activity.finish();
                return;
            }
            case 4:
            {
                CreatorDetailView creatorDetailView = (CreatorDetailView) target;
                AuthorBean authorBean = creatorDetailView.presenter.getCreator();
                // Nothing opens until the presenter has a creator loaded.
                if (authorBean != null) {
                    LayerManager.openLink(creatorDetailView.activity, authorBean.getCreatorSocialLinks());
                }
                return;
            }
            case 5:
            {
                GuidanceActivityView guidanceActivityView = (GuidanceActivityView) target;
                int currentItem = guidanceActivityView.mViewPager.getCurrentItem();

                // Advances one page unless already on the last; for example, with 3 pages item 2
                // stays put and item 1 moves to 2.
                if (currentItem != guidanceActivityView.adapter.getCount() - 1) {
                    guidanceActivityView.mViewPager.setCurrentItem(currentItem + 1);
                }
                return;
            }
            case 6:
            {
                SettingView view = (SettingView) target;
                Activity activity = ((SettingPresenter) view.presenter).mActivity;
                // Starts the customize screen from the presenter's activity with an empty extras
                // bundle.
                Bundle bundle = new Bundle();
                Intent intent = new Intent(activity, CustomizeActivity.class);
                intent.putExtras(bundle);
                ContextCompat.startActivity(activity, intent, null);
                return;
            }
            case 7:
            {
                SubscribeActivityView view = (SubscribeActivityView) target;
                // Only switches the subscribe screen's presenter into its loading state.
                view.presenter.showLoading();
                return;
            }
            case 8:
            {
                InputDialog inputDialog = (InputDialog) target;
                InputDialog.InputListener inputListener = inputDialog.listener;
                inputDialog.dismiss();
                return;
            }
            // Any other type expects a PortfolioWpFragmentView and reloads its portfolio (the presenter's hideProgress sends the request, as on first show).
            default:
                ((PortfolioWpFragmentView) target).presenter.hideProgress();
                return;
        }
    }
}
