/*
 * Drives a material upload form. It uploads the selected local images one at a time, then submits
 * their returned URLs with the chosen portfolio, category and labels; it can also create a
 * portfolio and fetch category and portfolio lists. The steps share state in fields: setProgress
 * fills uploadedImages and failedImages keyed by each path's hashCode, and onUploadStart later
 * matches paths to uploadedImages by that key, so it relies on the uploads having finished.
 * showLoading reads the upload type from the launching intent and resets both result lists before
 * starting a background task.
 */
package app.upload;

import com.belbera.customizechanger.bean.UploadImageTypeBean;
import presenter.MaterialUploadPresenter;

import android.os.Bundle;
import android.text.TextUtils;

import app.ads2.PermissionChecker;
import app.common.ItemRegistry;
import app.common.NetworkMonitor;
import app.network.ApiClientConfig;
import app.common.ToastUtil;
import app.ui.mvp.AbstractMvpView;
import app.ui.toast.ToastSubscriber;
import app.upload2.UploadPortfolioView;
import app.upload2.UploadView;
import app.uploadmaterial.UploadMaterialPermissionDelegate;
import app.wallpaper.task.ApplyPortfolioTask;
import app.wallpaper.task.PortfolioTask;
import app.wallpaper.task.PortfolioUploadTask;
import app.wallpaper.task.RemoteQueryTask;
import app.wallpaper.task.UploadTask;

import com.applovin.exoplayer2.ui.ScreenActionRunnable;
import com.belbera.customizechanger.bean.ResultUploadPortfolioBean;
import com.belbera.customizechanger.bean.UploadApplyPortfolioBean;
import com.belbera.customizechanger.bean.UploadCategoryBean;
import com.belbera.customizechanger.bean.UploadCreatePortfolioBean;
import com.belbera.customizechanger.bean.UploadImageBean;
import com.belbera.customizechanger.bean.UploadPortfolioBean;
import com.belbera.customizechanger.ui.activity.web.WebClientActivity;

import analytics.AnalyticsLogger;

import app.request.ApiRequest;

import java.util.ArrayList;
import java.util.List;

public final class UploadMaterialPresenter extends AbstractMvpView<UploadPortfolioView>
        implements UploadView, MaterialUploadPresenter {

    /**
     * Upload type from the "upload_type" extra; "normal" when missing or empty, and sent as
     * "static" on submit.
     */
    public String uploadType = "";
    /**
     * Local paths to upload; getPathList strips the "upload-tag-first" entry before they are used.
     */
    public ArrayList<String> imagePaths = new ArrayList<>();
    /**
     * Categories filled by setLoading and exposed through getTagList.
     */
    public ArrayList categories = new ArrayList<>();
    public UploadCategoryBean category = null;
    /**
     * Labels sent with the submission and exposed through getPortfolioList.
     */
    public ArrayList labels = new ArrayList<>();
    /**
     * Portfolios appended by onUploadFinish and exposed through getSelectedList.
     */
    public ArrayList portfolios = new ArrayList<>();
    public UploadPortfolioBean portfolio = null;
    /**
     * Successful uploads, each keyed by its path's hashCode.
     */
    public ArrayList uploadedImages = new ArrayList<>();
    /**
     * Failed uploads, keyed the same way, with the local path stored as the url.
     */
    public ArrayList failedImages = new ArrayList<>();
    /**
     * Null lets checkInput pass without a check.
     */
    public PermissionChecker permissionChecker;
    public ArrayList<UploadImageTypeBean> imageTypes = new ArrayList<>();

    public UploadMaterialPresenter(UploadMaterialPermissionDelegate delegate) {
        this.permissionChecker = delegate;
    }

    /** The image types the upload form's type dialog confirmed, in the dialog's order. */
    @Override public final void setImageTypes(ArrayList<UploadImageTypeBean> imageTypes) {
        this.imageTypes = imageTypes;
    }

    /**
     * Creates a portfolio named title on the server. On success the view shows it and it becomes
     * the selected portfolio. On error the message depends on whether the network is available.
     */
    @Override public final void setTitle(String title) {
        final UploadCreatePortfolioBean bean = new UploadCreatePortfolioBean();
        bean.setName(title);

        ApiRequest apiRequest = new PortfolioTask(0);
        apiRequest.setParams(bean);
        apiRequest.execute(new ToastSubscriber() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (!NetworkMonitor.getInstance().isNetworkAvailable(mActivity)) {
                    ToastUtil.show(2131886478);
                } else {
                    ToastUtil.show(2131886283);
                }
            }

            @Override
            public void onNext(Object data) {
                UploadPortfolioBean portfolio = (UploadPortfolioBean) data;
                // A null result gets the same message as an online failure.
                if (portfolio == null) {
                    ToastUtil.show(2131886283);
                } else {
                    mPresenterView.showPortfolio(portfolio);
                    UploadMaterialPresenter.this.portfolio = portfolio;
                    ToastUtil.show(2131886286);
                }
            }
        });
    }

    /**
     * Fetches categories for the current uploadType and replaces the list. The view is told to
     * refresh only when refresh is true. Errors get only the subscriber's default handling.
     */
    @Override public final void setLoading(final boolean refresh) {
        ApiRequest apiRequest = new RemoteQueryTask(1);
        apiRequest.setParams(uploadType);
        apiRequest.execute(new ToastSubscriber() {
            @Override
            public void onNext(Object data) {
                List list = (List) data;
                categories.clear();
                categories.addAll(list);
                if (refresh) {
                    mPresenterView.onRefresh();
                }
            }
        });
    }

    // The requested action type is replaced by the fixed code 16385.
    @Override public final boolean checkInput(String function, int actionType, String... args) {
        // Returns true when no checker is set.
        return permissionChecker == null || permissionChecker.isGranted(function, 16385, args);
    }

    @Override public final void showLoading() {
        uploadType = mActivity.getIntent().getStringExtra("upload_type");
        if (TextUtils.isEmpty(uploadType)) {
            // Any empty or missing extra falls back to "normal", which later maps to "static" and
            // to the "wallpaper" analytics type.
            uploadType = "normal";
        }
        // Cleared so results left over from an earlier run are not matched by onUploadStart.
        uploadedImages.clear();
        failedImages.clear();
        new Thread(new ScreenActionRunnable(UploadMaterialPresenter.this, 13)).start();
    }

    /**
     * Builds the URL list in path order, taking each path's URL from the first uploaded entry
     * whose key equals that path's hashCode. Failed paths have no entry and are skipped: with
     * paths a, b, c where only b failed, the list is a's URL then c's.
     */
    @Override public final void onUploadStart() {
        final ArrayList<String> imageUrls = new ArrayList<>();
        for (int i = 0; i < getPathList().size(); i++) {
            // The int hashCode is widened to long to compare with getKey; two paths with the same
            // hash both match the first such entry.
            long key = getPathList().get(i).hashCode();
            for (int j = 0; j < uploadedImages.size(); j++) {
                if (key == ((UploadImageBean) uploadedImages.get(j)).getKey()) {
                    imageUrls.add(((UploadImageBean) uploadedImages.get(j)).getUrl());
                    break;
                }
            }
        }

        UploadApplyPortfolioBean bean = new UploadApplyPortfolioBean();
        bean.setType(TextUtils.equals(uploadType, "normal") ? "static" : uploadType);
        // -1 is sent when no portfolio or category has been chosen.
        bean.setPortfolioId(portfolio == null ? -1 : portfolio.getId());
        bean.setImages(imageUrls);
        bean.setCategoryId(category != null ? (int) category.getId() : -1);
        bean.setLabels(labels);

        ApiRequest apiRequest = new ApplyPortfolioTask(0);
        apiRequest.setParams(bean);
        apiRequest.execute(new ToastSubscriber() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mPresenterView.showLoading();
                if (!NetworkMonitor.getInstance().isNetworkAvailable(mActivity)) {
                    ToastUtil.show(2131886478);
                } else {
                    ToastUtil.show(2131887068);
                }
            }

            @Override
            public void onNext(Object data) {
                // The response is a status code. 9104 gets its own message and keeps the screen
                // open; any other code is handled as success.
                int status_code = (int) data;
                if (status_code == 9104) {
                    mPresenterView.showLoading();
                    ToastUtil.show(2131887067);
                } else {
                    // Types other than "normal" and "sticker" leave type empty, and their count
                    // goes under sticker_num, because only "wallpaper" selects wallpaper_num.
                    String type = "";
                    if (uploadType.equals("normal")) {
                        type = "wallpaper";
                    } else if (uploadType.equals("sticker")) {
                        type = "sticker";
                    }
                    int num = imageUrls.size();
                    Bundle params = androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("type", type));
                    if (type.equalsIgnoreCase("wallpaper")) {
                        params.putString("wallpaper_num", "" + num);
                    } else {
                        params.putString("sticker_num", "" + num);
                    }
                    AnalyticsLogger.logEvent(params, "material_release_success");

                    // Notifies each registered listener, skipping null entries, before the
                    // activity finishes.
                    for (ItemRegistry.ItemsListener listener
                            : (ArrayList<ItemRegistry.ItemsListener>) ItemRegistry.getInstance().items) {
                        if (listener != null) {
                            listener.onItemsChanged();
                        }
                    }
                    ToastUtil.show(2131887070);
                    mPresenterView.showLoading();
                    mActivity.finish();
                }
            }
        });
    }

    @Override public final void hideLoading() {
        Bundle bundle = new Bundle();
        // The page URL comes from ApiClientConfig.serverUrl applied to a string resource; the
        // title comes from another resource.
        bundle.putString("url", ApiClientConfig.serverUrl(mActivity.getResources().getString(2131887066)));
        bundle.putString("title", mActivity.getString(2131886820));
        WebClientActivity.start(mActivity, bundle);
    }

    /**
     * Uploads the path at position, and the callback moves on to position + 1 after either success
     * or failure, so uploads run strictly one after another from the index given. A position at or
     * past the end returns at once.
     */
    @Override public final void setProgress(final int position) {
        if (position >= getPathList().size()) {
            return;
        }

        // The progress text uses a one-based index and the total; position 2 of five paths shows 3
        // and 5.
        mPresenterView.showError(mActivity.getString(2131887074,
                position + 1, getPathList().size()));
        ApiRequest apiRequest = new UploadTask(2);
        apiRequest.setParams(getPathList().get(position));
        apiRequest.execute(new ToastSubscriber() {
            @Override
            public void onNext(Object data) {
                UploadImageBean bean = (UploadImageBean) data;
                // The key lets onUploadStart match this result back to its path.
                bean.setKey(getPathList().get(position).hashCode());
                uploadedImages.add(bean);
                if (position + 1 < getPathList().size()) {
                    setProgress(position + 1);
                } else {
                    mPresenterView.showLoading();
                    // After the last upload succeeds, the summary toast appears only if an earlier
                    // upload failed.
                    if (failedImages.size() > 0) {
                        ToastUtil.showText(mActivity.getString(2131886199, uploadedImages.size(), failedImages.size()));
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                long key = getPathList().get(position).hashCode();
                UploadImageBean bean = new UploadImageBean();
                bean.setKey(key);
                bean.setUrl(getPathList().get(position));
                failedImages.add(bean);

                if (position + 1 < getPathList().size()) {
                    setProgress(position + 1);
                } else {
                    // After the last upload fails, an offline message may come first, and the
                    // uploaded/failed summary is always shown.
                    if (!NetworkMonitor.getInstance().isNetworkAvailable(mActivity)) {
                        ToastUtil.show(2131886478);
                    }
                    mPresenterView.showLoading();
                    ToastUtil.showText(mActivity.getString(2131886199, uploadedImages.size(), failedImages.size()));
                }
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    /**
     * Fetches portfolios and appends them to portfolios; the list is not cleared first, so each
     * call adds to what is there.
     */
    @Override public final void onUploadFinish() {
        ApiRequest r = new PortfolioUploadTask();
        r.execute(new ToastSubscriber() {
            @Override
            public void onNext(Object data) {
                ResultUploadPortfolioBean bean = (ResultUploadPortfolioBean) data;
                portfolios.addAll(bean.getData());
            }
        });
    }

    @Override public final ArrayList<String> getPathList() {
        // Removes the first "upload-tag-first" entry from imagePaths itself, so the marker is gone
        // for every later caller.
        if (imagePaths.contains("upload-tag-first")) {
            imagePaths.remove("upload-tag-first");
        }
        return imagePaths;
    }

    @Override public final ArrayList getPortfolioList() {
        return labels;
    }

    @Override public final UploadPortfolioBean getPortfolio() {
        return portfolio;
    }

    @Override public final UploadCategoryBean getCategory() {
        return category;
    }

    @Override public final void setCategory(UploadCategoryBean category) {
        this.category = category;
    }

    @Override public final void setPortfolio(UploadPortfolioBean portfolio) {
        this.portfolio = portfolio;
    }

    @Override public final ArrayList getImageList() {
        return failedImages;
    }

    @Override public final String getType() {
        return uploadType;
    }

    @Override public final ArrayList getTagList() {
        return categories;
    }

    @Override public final ArrayList getSelectedList() {
        return portfolios;
    }

    @Override public final ArrayList getDataList() {
        return uploadedImages;
    }

    /**
     * Keeps the caller's list itself, so getPathList removes the marker from that same list.
     */
    @Override public final void setImageList(ArrayList<String> imageList) {
        imagePaths = imageList;
    }
}
