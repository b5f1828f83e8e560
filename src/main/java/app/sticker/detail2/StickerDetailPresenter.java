/*
 * Presenter for the sticker detail screen. It reads the launch Intent, then either shows a
 * passed-in sticker set or loads one by image id, and it downloads single stickers into the
 * pictures folder. showEmptyState must run first, because it fills stickersBean and imageId, which
 * showStickerList then branches on. Loads and downloads run as cancellable tasks, and
 * hideEmptyState cancels both. Permission checks are forwarded to the activity bridge.
 */
package app.sticker.detail2;

import ads.AdUtils;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import app.ads2.PermissionChecker;
import app.common.MediaInserter;
import app.sticker.detail.StickerDetailActivityBridge;
import app.ui.mvp.AbstractMvpView;
import app.ui.toast.ToastSubscriber;
import app.wallpaper.task.StickerDetailTask;
import app.wallpaper.task.UriToFileCopyTask;

import com.mw.torlevel.bean.PurchaseInfo;
import com.belbera.customizechanger.bean.StickersBean;
import com.belbera.customizechanger.bean.StickersChildBean;
import com.belbera.customizechanger.manage.SubscriptionChecker;
import com.belbera.customizechanger.manage.WallpaperPaths;
import com.belbera.customizechanger.ui.activity.subscribe.SubscribeActivity;

import stickers.StickersDetailView;
import stickers.StickersListView;

public final class StickerDetailPresenter
        extends AbstractMvpView<StickersListView>
        implements StickersDetailView, PermissionChecker {

    public PermissionChecker permissionView;

    public StickerDetailPresenter(StickerDetailActivityBridge activity) {
        this.permissionView = activity;
    }

    public StickersBean stickersBean = null;
    /**
     * -1 means no image id was passed; showStickerList then keeps the progress indicator showing.
     */
    public long imageId = -1;
    public StickerDetailTask imageTask = null;
    public UriToFileCopyTask subscriptions =
            new UriToFileCopyTask();
    /**
     * True for a single sticker loaded by id and false when a full set was passed in;
     * isChildSelected returns it.
     */
    public boolean adEnabled = true;
    public boolean vipStatus = false;

    @Override
    public boolean isStickerEmpty() {
        PurchaseInfo purchaseInfo = SubscriptionChecker.purchaseInfo;
        // Copies the shared purchasing flag into vipStatus and returns it.
        return vipStatus = SubscriptionChecker.purchasing;
    }

    @Override
    public void showStickerList() {
        // A passed-in set is shown at once with no load. For example, an intent carrying data
        // takes this branch even when imageId is -1.
        if (stickersBean != null) {
            adEnabled = false;
            Bundle bundle = new Bundle();
            bundle.putString("imageid", stickersBean.imageId);
            AdUtils.logAnalyticsEvent(bundle, "stickerset_detailPage_show");
            mPresenterView.setEmptyVisible(false);
            mPresenterView.setProgressVisible(false);
            mPresenterView.showStickerGroup(stickersBean);
        } else if (imageId == -1) {
            mPresenterView.setEmptyVisible(false);
            mPresenterView.setProgressVisible(true);
        } else {
            adEnabled = true;
            Bundle bundle = new Bundle();
            bundle.putString("imageid", imageId + "");
            AdUtils.logAnalyticsEvent(bundle, "singlesticker_detailPage_show");
            imageTask = new StickerDetailTask();
            imageTask.setParam(imageId);
            imageTask.execute(new ToastSubscriber() {
                @Override
                public void onError(Throwable throwable) {
                    // A failed load leaves the progress indicator visible instead of showing the
                    // empty state.
                    mPresenterView.setEmptyVisible(false);
                    mPresenterView.setProgressVisible(true);
                }

                @Override
                public void onNext(Object response) {
                    StickersBean bean = (StickersBean) response;
                    mPresenterView.setEmptyVisible(false);
                    mPresenterView.setProgressVisible(false);
                    mPresenterView.showStickerGroup(bean);
                }
            });
        }
    }

    @Override
    public void showEmptyState() {
        // Reads the extras under the keys data and imageId; a missing imageId defaults to -1.
        Intent intent = mActivity.getIntent();
        stickersBean = intent.getParcelableExtra("data");
        imageId = intent.getLongExtra("imageId", -1);
    }

    @Override
    public void hideEmptyState() {
        if (imageTask != null) imageTask.cancel();
        if (subscriptions != null) subscriptions.cancel();
    }

    @Override
    public void showError() {
        Bundle bundle = new Bundle();
        bundle.putString("from_page", "sticker_sets_detail_page_window");
        SubscribeActivity.SubscribeLauncher.start(mActivity, bundle);
    }

    @Override
    public void showStickerDetail(StickersChildBean bean) {
        String filePath = WallpaperPaths.getPicturesWallartDir();
        String url = bean.getUrl();
        // Drops the query string so that the file name is the last path segment. For example,
        // a/b/star.png?v=2 gives star.png.
        if (url.contains("?")) {
            url = url.substring(0, url.lastIndexOf("?"));
        }
        String fileName = url.substring(url.lastIndexOf("/") + 1);
        // The target Uri is built from the directory and the stripped name, while the copy task
        // still receives the full URL including any query.
        Uri uri = MediaInserter.insertImage(filePath, fileName);
        subscriptions.setParams(
                mActivity,
                bean.getUrl(),
                uri);
        // The subscriber reports this bean's success or failure back to the view.
        subscriptions.execute(new StickerDownloadSubscriber(this, bean));
    }

    @Override
    public boolean isGranted(String permission, int requestCode, String... extraPermission) {
        return permissionView.isGranted(permission, requestCode, extraPermission);
    }

    @Override
    public boolean isChildSelected() {
        return adEnabled;
    }
}
