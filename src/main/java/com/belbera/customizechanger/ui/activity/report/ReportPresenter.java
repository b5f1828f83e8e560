/*
 * Sends a wallpaper report from the report screen. onCreate must run first to read the reported
 * wallpaper from the intent. upload then reads the description and contact from the view, uploads
 * the chosen pictures in order while reusing those already in uploadUrl, and posts the report with
 * the collected urls. Network work runs on the IO scheduler and results are handled on the main
 * thread. There a success closes the activity, and any failure, including one picture's, shows the
 * failure toast and leaves the screen open.
 */
package com.belbera.customizechanger.ui.activity.report;

import android.text.TextUtils;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.bean.ResultData;
import com.belbera.customizechanger.bean.UploadImageBean;
import com.belbera.customizechanger.bean.WallpaperBean;

import java.io.File;
import java.util.ArrayList;

import app.common.ToastUtil;
import app.network.ApiServiceProvider;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import reportcontract.ReportViewContract;
import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The report's work: the wallpaper reported (the intent's "wallpaper"), the pictures chosen, each uploaded once
 * (keyed by its path's hash; a failed one is kept in uploadFailedUrl and tried again on the next send), then the
 * report itself with the description, the contact and the pictures' urls. Sent, the screen closes.
 */
public final class ReportPresenter {
    public static final String KEY_WALLPAPER = "wallpaper";

    public final ReportActivity activity;
    public ReportViewContract view;
    public WallpaperBean wallpaper;
    /**
     * Local paths of the chosen pictures; upload iterates a copy of this list.
     */
    public final ArrayList<String> images = new ArrayList<>();
    /**
     * Pictures uploaded successfully, kept across sends and matched in uploaded by the path's
     * hashCode.
     */
    public final ArrayList<UploadImageBean> uploadUrl = new ArrayList<>();
    public final ArrayList<UploadImageBean> uploadFailedUrl = new ArrayList<>();

    public ReportPresenter(ReportActivity activity) {
        this.activity = activity;
    }

    public void onCreate() {
        // Without this extra, wallpaper stays null and the report is sent with id -1.
        wallpaper = activity.getIntent().getParcelableExtra(KEY_WALLPAPER);
    }

    public void upload() {
        final String content = view.getDescribeText().trim();
        final String contact = view.getContactText().trim();
        // Cleared at the start of every send, so it holds only the failures of the latest attempt.
        uploadFailedUrl.clear();
        view.showWaitDialog(activity.getString(R.string.mw_apply_in_progress));
        // concatMap uploads one picture at a time in list order, and toList waits for all of them.
        // A single failed upload therefore throws, skips the report and reaches onError.
        Observable.from(new ArrayList<>(images))
                .concatMap(path -> uploaded(path) != null ? Observable.just(uploaded(path)) : uploadPicture(path))
                .toList()
                .concatMap(beans -> {
                    ArrayList<String> urls = new ArrayList<>();
                    for (UploadImageBean bean : beans) {
                        // Null beans are skipped; the urls are joined with commas, so two pictures
                        // give "url1,url2".
                        if (bean != null) {
                            urls.add(bean.getUrl());
                        }
                    }
                    return ApiServiceProvider.getApiService().reportWallpaper(
                            wallpaper != null ? wallpaper.getId() : -1, content, contact, TextUtils.join(",", urls));
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultData<Void>>() {
                    @Override
                    public void onNext(ResultData<Void> result) {
                        view.hideWaitDialog();
                        // Only ret 200 counts as success; any other code keeps the screen open
                        // with the failure toast, so the user can send again.
                        if (result.getRet() == 200) {
                            ToastUtil.show(R.string.mw_report_sent);
                            activity.finish();
                        } else {
                            ToastUtil.show(R.string.mw_report_failed);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The wait dialog is hidden on both paths, since onCompleted does nothing.
                        view.hideWaitDialog();
                        ToastUtil.show(R.string.mw_report_failed);
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }

    /** The upload of a picture already sent, or null. */
    public UploadImageBean uploaded(String path) {
        for (UploadImageBean bean : uploadUrl) {
            // Matching uses the path's hash code, so the same path finds its earlier successful
            // upload.
            if (bean.getKey() == path.hashCode()) {
                return bean;
            }
        }
        return null;
    }

    public Observable<UploadImageBean> uploadPicture(String path) {
        File file = new File(path);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(),
                RequestBody.create(MediaType.parse("image/*"), file));
        return ApiServiceProvider.getApiService().uploadImage(part).map(result -> {
            UploadImageBean bean = new UploadImageBean();
            bean.setKey(path.hashCode());
            // A result other than 200, or one without a payload, counts as failed. The bean,
            // carrying only its key, goes to uploadFailedUrl, and the throw ends the whole send
            // through onError.
            if (result.getRet() == 200 && result.getResult() != null) {
                bean.setUrl(result.getResult().getUrl());
                // Only successful uploads are remembered, so a failed picture is uploaded again on
                // the next send.
                uploadUrl.add(bean);
            } else {
                uploadFailedUrl.add(bean);
                throw new IllegalStateException("upload failed: " + path);
            }
            return bean;
        });
    }
}
