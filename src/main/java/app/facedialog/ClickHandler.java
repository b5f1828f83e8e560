/*
 * Dispatches a click to one of twelve actions, chosen by an integer kind fixed at construction.
 * The stored target is cast to the class that kind expects, and that object's state is read or one
 * of its methods is called. Kinds 0 to 10 each have a case, and any other value, negative or
 * larger, falls to the default, which treats the target as a StickerGroupFragmentView. A kind
 * paired with a target of the wrong class throws ClassCastException on the first click, so every
 * creator must pass the matching pair, as BabyPredictionDialog does with kind 0 and itself.
 */
package app.facedialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import onboarding.GuideController;
import analytics.EventTracker;
import androidx.core.content.ContextCompat;
import kotlin.Lazy;
import kotlin.Unit;
import wallpaper.BaseDownloadPresenter;
import kotlin.jvm.functions.Function0;
import v3.BabyPreGuideDialog;
import app.misc.AiPhotoHolder;
import app.ui.mvp.AbstractMvpView;
import splash.PrivacyDialogListener;
import app.subscribe.RetryHandler;
import kotlin.jvm.internal.Intrinsics;
import app.common.ToastUtil;
import app.utils.NetworkMonitor;
import app.wallpaper.adapter.WallpaperDetailAdapter;
import app.wallpaper.detail.ItemCallback;

import androidx.appcompat.widget.StringBundles;
import com.base.aicreater.R;
import com.base.aicreater.module.baby.impl.BabyPredictionView;
import com.base.aicreater.module.facerecordmanager.TelbeLioManageView;
import com.base.aicreater.module.guide.AiGuideFragmentView;
import com.mw.torlevel.bean.PurchaseInfo;
import com.belbera.customizechanger.bean.Category;
import com.belbera.customizechanger.manage.MWSharedPrefs;
import com.belbera.customizechanger.manage.SubscriptionChecker;
import com.belbera.customizechanger.manage.WallpaperPaths;
import com.belbera.customizechanger.ui.activity.history.BrowseHistoryActivity;
import com.belbera.customizechanger.ui.activity.setting.impl.SettingView;
import com.belbera.customizechanger.ui.activity.subscribe.impl.SubscribeActivityView;
import com.belbera.customizechanger.ui.dialog.PrivacyDialog;
import com.belbera.customizechanger.ui.fragment.author.impl.AuthorFragmentView;
import com.belbera.customizechanger.ui.fragment.home.impl.HomeFragmentView;
import com.belbera.customizechanger.ui.fragment.stickergroup.impl.StickerGroupFragmentView;
import com.belbera.customizechanger.ui.fragment.wallpaper.impl.WallpaperDetailFragmentView;
import com.belbera.customizechanger.ui.fragment.wallpaper.impl.WallpaperDetailPresenter;

public final class ClickHandler implements View.OnClickListener {

    /**
     * Selects the switch case in onClick and never changes after construction.
     */
    public final int type;

    /**
     * The object the chosen case acts on; its runtime class must match what that case casts it to.
     */
    public final Object target;

    public ClickHandler(Object record, int kind) {
        this.type = kind;
        this.target = record;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.type;
        Object record = this.target;
        switch (kind) {
            case 0:
                Dialog predictionHintDialog = (BabyPredictionDialog) record;
                // A null target passes the cast but is rejected here with a NullPointerException
                // before dismiss is reached.
                Intrinsics.checkNotNullParameter(predictionHintDialog, "this$0");
                predictionHintDialog.dismiss();
                return;
            case 1:
                BabyPreGuideDialog guideDialog = (BabyPreGuideDialog) record;
                int guideValue = BabyPreGuideDialog.INITIAL_PAGE;
                Intrinsics.checkNotNullParameter(guideDialog, "this$0");
                // onNextClick is optional, and when it is null the click does nothing.
                Function0<Unit> function0 = guideDialog.onNextClick;
                if (function0 != null) {
                    function0.invoke();
                }
                return;
            case 2:
                BabyPredictionView predictionView = (BabyPredictionView) record;
                Intrinsics.checkNotNullParameter(predictionView, "this$0");
                // The dialog is created on the first click and kept on the view, so later clicks
                // reshow the same instance. getActivityOrNull must return an activity here, or the
                // not-null check throws.
                if (predictionView.dialogHelper == null) {
                    FragmentActivity hostActivity = predictionView.getActivityOrNull();
                    Intrinsics.checkNotNullExpressionValue(hostActivity, "context");
                    predictionView.dialogHelper = new BabyPredictionDialog(hostActivity);
                }
                BaseDialog dialog = predictionView.dialogHelper;
                if (dialog != null) {
                    dialog.show();
                }
                return;
            case 3:
                TelbeLioManageView telbeLioView = (TelbeLioManageView) record;
                Intrinsics.checkNotNullParameter(telbeLioView, "this$0");
                Lazy<NetworkMonitor> lazyInit = NetworkMonitor.instance;
                // Connectivity is checked at click time: with a connection initViews runs again,
                // and without one only a reload error toast appears.
                boolean hasConnection = NetworkMonitor.Companion.getInstance().hasConnection();
                if (hasConnection) {
                    telbeLioView.initViews();
                } else {
                    ToastUtil.show(R.string.network_error_reload);
                }
                return;
            case 4:
                AiGuideFragmentView aiGuideView = (AiGuideFragmentView) record;
                Intrinsics.checkNotNullParameter(aiGuideView, "this$0");
                GuideController guideController = aiGuideView.controller;
                // With no controller attached, the click is ignored.
                if (guideController != null) {
                    guideController.onAction();
                    return;
                }
                return;
            case 5:
                SettingView settingView = (SettingView) record;
                Intrinsics.checkNotNullParameter(settingView, "this$0");
                AbstractMvpView settingPresenter = (AbstractMvpView) settingView.presenter;
                // getClass here only forces a NullPointerException if the presenter is null,
                // before its activity is read.
                settingPresenter.getClass();
                int i3 = BrowseHistoryActivity.defaultCode;
                Activity activity = settingPresenter.mActivity;
                Intent intent = new Intent(activity, BrowseHistoryActivity.class);
                // The intent is built before this check, and a null activity throws here instead
                // of starting BrowseHistoryActivity.
                Intrinsics.checkNotNull(activity);
                ContextCompat.startActivity(activity, intent, null);
                return;
            case 6:
                SubscribeActivityView subscribeView = (SubscribeActivityView) record;
                Intrinsics.checkNotNullParameter(subscribeView, "this$0");
                PurchaseInfo purchaseInfo = SubscriptionChecker.purchaseInfo;
                Activity subscribeActivity = subscribeView.activity;
                Intrinsics.checkNotNullExpressionValue(subscribeActivity, "context");
                // The subscription check runs against the view's activity, and the view itself is
                // handed to a RetryHandler.
                SubscriptionChecker.checkSubscription(subscribeActivity, new RetryHandler(subscribeView));
                return;
            case 7:
                WallpaperDetailAdapter.BaseViewHolder holder = (WallpaperDetailAdapter.BaseViewHolder) record;
                String categoryCode = holder.wallpaper.getCategoryCode();
                Long id = holder.wallpaper.getId();
                WallpaperDetailPresenter presenter = holder.adapter.presenter;
                String source = presenter.source;
                String fromPage = presenter.fromPage;
                Category category = presenter.category;
                // A missing category reports id 0, so when fromPage is set the bundle carries
                // secondary_tab_id "0".
                long intValue = category == null ? 0L : category.getId();
                String downLoad_method = holder.wallpaper.downLoad_method;
                // The event bundle always carries page, setwp_category, download_method and
                // imageid, while primary_tab and secondary_tab with its id are added only for
                // non-empty values. A null wallpaper id becomes the string "null" through
                // concatenation.
                Bundle bundle = StringBundles.of("page", "wallpaper_detail_page", "setwp_category", categoryCode);
                if (!TextUtils.isEmpty(source)) {
                    bundle.putString("primary_tab", source);
                }
                if (!TextUtils.isEmpty(fromPage)) {
                    bundle.putString("secondary_tab", fromPage);
                    bundle.putString("secondary_tab_id", "" + intValue);
                }
                bundle.putString("download_method", downLoad_method);
                bundle.putString("imageid", "" + id);
                AiPhotoHolder.logEvent(bundle, "detailPage_setwp_click");
                // Charging wallpapers start downloading at once, and all others first go through a
                // permission request.
                if (holder.isChargeWallpaper()) {
                    WallpaperDetailPresenter chargePresenter = holder.adapter.presenter;
                    BaseDownloadPresenter downloader = chargePresenter.downloader;
                    // The set button: the download ends in setting the charging animation.
                    ((WallpaperDetailFragmentView) chargePresenter.mPresenterView).setWallpaperDone = true;
                    // The flag is set even when there is no downloader, and in that case nothing
                    // is downloaded.
                    if (downloader != null) {
                        downloader.download(chargePresenter.wallpaper);
                    }
                    return;
                }
                WallpaperDetailAdapter.AdLoadListener adLoadListener = holder.adapter.listener;
                // Without a listener, the click only logs the event.
                if (adLoadListener != null) {
                    WallpaperDetailFragmentView wallpaperDetailFragmentView = ((ItemCallback) adLoadListener).view;
                    // TIRAMISU is API level 33. From that level on the media permission set is
                    // requested, and below it the storage permission set, with the same message
                    // string and request code in both cases.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        wallpaperDetailFragmentView.presenter.isGranted(wallpaperDetailFragmentView.getActivityOrNull().getString(2131886585), 8194, WallpaperPaths.WALLPAPER_MEDIA_PERMISSIONS);
                        return;
                    } else {
                        wallpaperDetailFragmentView.presenter.isGranted(wallpaperDetailFragmentView.getActivityOrNull().getString(2131886585), 8194, WallpaperPaths.WALLPAPER_STORAGE_PERMISSIONS);
                        return;
                    }
                }
                return;
            case 8:
                PrivacyDialog privacyDialog = (PrivacyDialog) record;
                PrivacyDialog.Listener listener = privacyDialog.listener;
                if (listener != null) {
                    PrivacyDialogListener privacyDialogListener = (PrivacyDialogListener) listener;
                    // Both preference writes happen before setLoading. The dialog is dismissed even
                    // when no listener is set.
                    MWSharedPrefs.getInstance(privacyDialogListener.view.activity).putBoolean2("k_uapy", true);
                    MWSharedPrefs.getInstance(privacyDialogListener.view.activity).putInt2(100169, "k_version");
                    privacyDialogListener.view.presenter.setLoading(true);
                    AiPhotoHolder.logEvent(null, "agree_ps");
                }
                privacyDialog.dismiss();
                return;
            case 9:
                ((AuthorFragmentView) record).refreshAuthors();
                return;
            case 10:
                ((HomeFragmentView) record).presenter.hideLoading();
                return;
            // Kind 11 and every value outside 0 to 10 land here.
            default:
                StickerGroupFragmentView stickerGroupView = (StickerGroupFragmentView) record;
                Intrinsics.checkNotNullParameter(stickerGroupView, "this$0");
                stickerGroupView.refreshData();
                return;
        }
    }
}
