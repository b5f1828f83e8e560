/*
 * Handles page-level clicks for several screens, with the behaviour picked by type and target cast
 * to match. Branches cover network-checked retries, choosing the album as picture source and
 * gating face-profile creation behind a subscription and a record limit. Others handle pager and
 * dialog navigation, starting a billing display, toggling a wallpaper favourite with analytics and
 * a login fallback, copying an email address and retrying a popular list. Any target that does not
 * match its type throws ClassCastException when clicked.
 */
package app.ui.click;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.common.ToastUtil;
import app.dialog.PicChannelDialog;
import app.misc.AiPhotoHolder;
import app.utils.NetworkMonitor;
import app.wallpaper.adapter.WallpaperDetailAdapter;
import app.wallpaper.adapter.WallpaperFragmentCallback;



import androidx.appcompat.widget.StringBundles;
import com.base.aicreater.R;
import com.base.aicreater.module.airecord.AiCreateRecordActivityView;
import com.base.aicreater.module.ixdenex.IxdeNexFragmentView;
import com.base.aicreater.module.createprofile.CreateProfileActivity;
import com.base.aicreater.module.facerecordmanager.singlerecord.SingleFaceManageView;
import com.mw.torlevel.bean.BillingFlowDetail;
import com.belbera.customizechanger.bean.Category;
import com.belbera.customizechanger.bean.WallpaperBean;
import com.belbera.customizechanger.manage.SubscriptionChecker;
import com.belbera.customizechanger.ui.activity.creator.impl.CreatorDetailView;
import com.belbera.customizechanger.ui.activity.guide.impl.GuidanceActivityView;
import com.belbera.customizechanger.ui.activity.login.LoginActivity;
import com.belbera.customizechanger.ui.activity.popular.impl.PopularActivityView;
import com.belbera.customizechanger.ui.activity.subscribe.impl.SubscribeActivityView;
import com.belbera.customizechanger.ui.fragment.wallpaper.impl.FavoriteAddSubscriber;
import com.belbera.customizechanger.ui.fragment.wallpaper.impl.FavoriteRemoveSubscriber;
import com.belbera.customizechanger.ui.fragment.wallpaper.impl.WallpaperDetailPresenter;
import com.belbera.customizechanger.widget.StateLayout;

import dialogs.ShareDialog;

import androidx.core.os.BundleKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

import aiphoto.AiPhotoLauncher;

import ai.multitype.MultiTypeAdapter;


import app.common.AccountManager;

import retry.RetryClickListener;

import app.billing.ui.BillingFlowView;

public final class PageClickListener implements View.OnClickListener {
    /**
     * Values 0 to 9 have their own branches; every other value is handled as a StateLayout retry.
     */
    public final int type;
    public final Object target;

    public PageClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0:
            {
                AiCreateRecordActivityView view = (AiCreateRecordActivityView) target;

                // setupTabs runs only when a connection exists; offline, a reload-error toast is
                // shown and nothing else changes.
                if (NetworkMonitor.Companion.getInstance().hasConnection()) {
                    view.setupTabs();
                } else {
                    ToastUtil.show(R.string.network_error_reload);
                }
                return;
            }
            case 1:
            {
                IxdeNexFragmentView view = (IxdeNexFragmentView) target;
                if (NetworkMonitor.Companion.getInstance().hasConnection()) {
                    // The network-error view is hidden only once connected, so an offline tap
                    // leaves it visible and shows a toast.
                    view.setNetErrorVisible(false);
                } else {
                    ToastUtil.show(R.string.network_error_reload);
                }
                return;
            }
            case 2:
            {
                PicChannelDialog dialog = (PicChannelDialog) target;
                // The dialog closes before the callback runs, and the album channel is delivered
                // only if a callback was set.
                dialog.dismiss();
                Function1<? super PicChannelDialog.PicChannel, Unit> channelCallback = dialog.onChannelSelected;
                if (channelCallback != null) {
                    channelCallback.invoke(PicChannelDialog.PicChannel.PIC_ALBUM);
                }
                return;
            }
            case 3:
            {
                SingleFaceManageView view = (SingleFaceManageView) target;
                // Without a launcher, the click is ignored.
                AiPhotoLauncher launcher = AiPhotoHolder.launcher;
                if (launcher != null) {
                    // Same subscription gate as the AI cartoon entry. While no purchase is in
                    // progress and the AI VIP feature is not open, the user goes to subscribe or
                    // log in with from_page page_face_record_manage.
                    boolean showVip = !SubscriptionChecker.purchasing;
                    if (showVip && !launcher.isAiVipOpen()) {
                        final FragmentActivity activity = view.requireActivity();
                        Bundle bundle = new Bundle();
                        bundle.putString("from_page", "page_face_record_manage");
                        bundle.putBoolean("intent_is_toast", true);
                        launcher.openSubscribeOrLogin(activity, bundle);
                        return;
                    }

                    MultiTypeAdapter adapter = view.recyclerAdapter;
                    List<Object> items;
                    if (adapter != null && (items = adapter.items) != null) {
                        // At or above maxCount records, a limit toast is shown; for example, with
                        // maxCount 3, three items show the toast and two items open profile
                        // creation.
                        if (items.size() >= view.maxCount) {
                            ToastUtil.show(R.string.str_post_face_record_limit);
                        } else {
                            FragmentActivity activity = view.requireActivity();
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("isNextGoMake", false);
                            CreateProfileActivity.Launcher.start(activity, bundle);
                        }
                    } else {
                        // With no adapter or no item list there is nothing to count, so profile
                        // creation opens directly.
                        FragmentActivity activity = view.requireActivity();
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isNextGoMake", false);
                        CreateProfileActivity.Launcher.start(activity, bundle);
                    }
                }
                return;
            }
            case 4:
            {
                android.app.Dialog dialog = (android.app.Dialog) target;
                // cancel rather than dismiss, so the dialog's cancel listener, if one is set, runs
                // as it closes.
                dialog.cancel();
                return;
            }
            case 5:
            {
                CreatorDetailView view = (CreatorDetailView) target;
                view.activity.finish();
                return;
            }
            case 6:
            {
                GuidanceActivityView view = (GuidanceActivityView) target;
                int item = view.mViewPager.getCurrentItem();
                // Moves back one page unless on the first; item 0 stays put.
                if (item != 0) {
                    item--;
                    view.mViewPager.setCurrentItem(item);
                }
                return;
            }
            case 7:
            {
                SubscribeActivityView view = (SubscribeActivityView) target;
                // A loaded billing detail shows loading and then the billing display. Without one,
                // the toast shown depends on whether the network is available.
                if (view.billingFlow != null) {
                    view.showLoading();
                    // The same billing detail object is passed both whole and for its formatted
                    // price.
                    BillingFlowView billingFlowView = view.presenter;
                    BillingFlowDetail detail = view.billingFlow;
                    BillingFlowDetail detail2 = view.billingFlow;
                    billingFlowView.showBillingDetail(detail, detail2.formattedPrice);
                } else if (!app.common.NetworkMonitor.isNetworkAvailable(view.activity)) {
                    ToastUtil.show(2131886862);
                } else {
                    ToastUtil.show(2131886897);
                }
                return;
            }
            case 8:
            {
                WallpaperDetailAdapter.BaseViewHolder holder = (WallpaperDetailAdapter.BaseViewHolder) target;
                // Event keys and values for the favourite toggle. The empty string serves both as
                // an id-to-text suffix and as the last argument to reportEvent.
                String collect = "collect";
                String cancelCollect = "cancel-collect";
                String uncollectState = "cancel";
                String pageName = "wallpaper_detail_page";
                String emptyName = "none";
                String unCollect = "uncollect";
                String imgId = "imageid";
                String tabName = "tab_name";
                String secId = "secondary_tab_id";

                String secTab = "secondary_tab";

                String primaryTab = "primary_tab";

                String page_key = "page";

                String fromSourceID = "fromPage";

                String cat = "category";

                String setName = "iv_sets_name";

                String popularClick = "detailPage_collect_click";

                String uncolPopularClick = "detailPage_uncollect_click";
                String emptyCategory = "";
                String favorite = "Favorite";

                // collected chooses the direction: a collected wallpaper is removed from
                // favourites and any other is added. Each direction logs an analytics event and
                // reports the action with the creator and wallpaper ids. It then calls the server
                // only for a logged-in user, and otherwise opens login with fromPage set to
                // Favorite.
                if (holder.collected) {
                    WallpaperBean wallpaper = holder.wallpaper;
                    String fromPage = holder.adapter.presenter.fromPage;
                    Bundle bundle = StringBundles.of(page_key, pageName,
                            unCollect, uncollectState);
                    // Image sets are logged under their name, and single images as none.
                    bundle.putString(setName, wallpaper.isImageSet() ? wallpaper.getName() : emptyName);
                    // Appending the empty string turns the numeric id into text; for example, id
                    // 42 becomes "42".
                    bundle.putString(imgId, wallpaper.getId() + emptyCategory);
                    // tab_name is added only when the presenter has a non-empty fromPage.
                    if (!TextUtils.isEmpty(fromPage)) {
                        bundle.putString(tabName, fromPage);
                    }
                    AiPhotoHolder.logEvent(bundle, uncolPopularClick);

                    // The creator id is widened to long and boxed for reportEvent.
                    Long userId = (long) wallpaper.getCreatorId();
                    Long workId = wallpaper.getId();
                    WallpaperDetailPresenter.reportEvent(userId, workId, cancelCollect, emptyCategory);
                    WallpaperDetailPresenter presenter = holder.adapter.presenter;
                    WallpaperBean wallpaperBean = holder.wallpaper;
                    WallpaperFragmentCallback callback = new WallpaperFragmentCallback(holder, 0);
                    if (AccountManager.isLoggedIn()) {
                        // The tracker is given the wallpaper id and the remove operation before
                        // the removal subscriber runs with the callback built above.
                        presenter.shareTracker.setOperation(wallpaperBean.getId(), "remove");presenter.shareTracker.execute(new FavoriteRemoveSubscriber(presenter, wallpaperBean, callback));
                    } else {
                        Bundle bundle1 = BundleKt.bundleOf(new Pair(fromSourceID, favorite));
                        Activity activity = presenter.activity;

                        LoginActivity.Navigator.start(activity, bundle1);
                    }
                } else {
                    WallpaperBean wallpaper = holder.wallpaper;
                    WallpaperDetailPresenter presenter = holder.adapter.presenter;
                    String string = presenter.source;
                    String cartree = presenter.fromPage;
                    Category category = presenter.category;
                    // With no category, the secondary tab id is logged as 0.
                    long categoryId = category == null ? 0 : category.getId();
                    // Every add event starts with page set to wallpaper_detail_page.
                    Bundle bundle = BundleKt.bundleOf(new Pair(page_key, pageName));
                    if (!TextUtils.isEmpty(string)) {
                        bundle.putString(primaryTab, string);
                    }
                    // secondary_tab and secondary_tab_id are logged together and only when
                    // fromPage is non-empty; primary_tab needs a non-empty source.
                    if (!TextUtils.isEmpty(cartree)) {
                        bundle.putString(secTab, cartree);
                        bundle.putString(secId, categoryId + emptyCategory);
                    }
                    bundle.putString(cat, wallpaper.getCategoryCode() + emptyCategory);
                    bundle.putString(setName, wallpaper.isImageSet() ? wallpaper.getName() : emptyName);
                    bundle.putString(imgId, wallpaper.getId() + emptyCategory);
                    AiPhotoHolder.logEvent(bundle, popularClick);


                    Long userId = (long) wallpaper.getCreatorId();
                    Long workId = wallpaper.getId();
                    WallpaperDetailPresenter.reportEvent(userId, workId, collect, emptyCategory);
                    WallpaperDetailPresenter presenter2 = holder.adapter.presenter;
                    WallpaperBean wallpaperBean = holder.wallpaper;
                    com.applovin.exoplayer2.a.FavoriteStateAndPreviewCallback callback = new com.applovin.exoplayer2.a.FavoriteStateAndPreviewCallback(holder, 7);
                    if (AccountManager.isLoggedIn()) {
                        // Mirrors the removal path, using the add operation and an add subscriber.
                        presenter2.shareTracker.setOperation(wallpaperBean.getId(), "add");
                        presenter2.shareTracker.execute(new FavoriteAddSubscriber(presenter2, wallpaperBean, callback));
                    } else {
                        Bundle arguments = BundleKt.bundleOf(new Pair(fromSourceID, favorite));
                        Activity activity = presenter2.activity;
                        LoginActivity.Navigator.start(activity, arguments);


                    }
                }
                return;
            }
            case 9:
            {
                ShareDialog shareDialog = (ShareDialog) target;
                // Copies the email button's current text as plain text labelled text, replacing
                // the clipboard content, then shows a toast.
                String email = shareDialog.emailButton.getText().toString();
                ClipboardManager cm = (ClipboardManager) shareDialog.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("text", email);
                cm.setPrimaryClip(clip);
                ToastUtil.show(2131886281);
                return;
            }
            default:
            {
                StateLayout stateLayout = (StateLayout) target;
                // The retry listener is taken to be a RetryClickListener whose target is a
                // PopularActivityView, which reloads its data; with no listener set, the click
                // does nothing.
                StateLayout.OnRetryListener onRetryListener = stateLayout.listener;
                if (onRetryListener != null) {
                    ((PopularActivityView) ((RetryClickListener) onRetryListener).target).loadData();
                }
                return;
            }
        }
    }
}
