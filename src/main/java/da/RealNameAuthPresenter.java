/*
 * Drives the real-name form. It checks and requests camera permission through the permission
 * checker, then starts the camera with a fresh media-store entry as the output. Before sending, it
 * validates the fields and submits them with RxJava: the request runs on an io thread and the
 * results arrive on the main thread. Every request subscription goes into one composite. Request
 * code 1001 is used both for the permission request and for the capture.
 */
package da;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import app.common.ToastUtil;
import app.media.store.MediaBean;
import app.media.store.MediaSaver;
import app.network.ApiServiceProvider;

import authcontract.IRealNameAuthView;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.ui.activity.auth.impl.AuthClass;

import n9.PermissionChecker;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import w8.MvpPresenter;

/**
 * The real-name form: a card photo from the camera (request 1001, into {@link #captureUri}) or the album, and the
 * form sent to the server. The server only records it (pending); the form goes on only when it answers verified.
 */
public final class RealNameAuthPresenter extends MvpPresenter<IRealNameAuthView> implements authcontract.RealNameAuthPresenter {

    /**
     * Holds the media-store uri of the latest capture started; each successful openCamera call
     * replaces it.
     */
    public Uri captureUri;
    public PermissionChecker permission;
    public final CompositeSubscription subscriptions = new CompositeSubscription();

    @Override
    public boolean hasCameraPermission() {
        // Without a checker the answer is false, so the camera is not treated as permitted.
        return permission != null && permission.hasCameraPermission();
    }

    @Override
    public void requestCameraPermission() {
        if (permission != null) {
            permission.requestCameraPermission(1001);
        }
    }

    /** The camera permission was granted. */
    public void onOpenPhoto() {
        openCamera();
    }

    @Override
    public void openCamera() {
        // The millisecond timestamp gives each capture its own file name, so repeated captures
        // don't share an entry.
        MediaBean media = MediaSaver.insertMedia("real_name_card_" + System.currentTimeMillis() + ".jpg");
        // If no media entry could be made or there is no activity, nothing starts and captureUri
        // keeps its previous value.
        if (media == null || activity == null) {
            return;
        }
        captureUri = media.uri;
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, captureUri);
        activity.startActivityForResult(intent, 1001);
    }

    @Override
    public void verify(String frontUrl, String reverseUrl, String realName, String certNo, String mobile) {
        // Fields are checked in a fixed order: name, ID number, phone, then both card images. Only
        // the first empty one is reported; for example, an empty name and phone shows just the
        // name message. A result of 0 means every field is filled.
        int missing = TextUtils.isEmpty(realName) ? R.string.real_name_auth_name_empty
                : TextUtils.isEmpty(certNo) ? R.string.real_name_auth_id_empty
                : TextUtils.isEmpty(mobile) ? R.string.real_name_auth_phone_empty
                : TextUtils.isEmpty(frontUrl) || TextUtils.isEmpty(reverseUrl) ? R.string.real_name_auth_card_empty : 0;
        if (missing != 0) {
            ToastUtil.show(missing);
            return;
        }
        view.showLoading();
        subscriptions.add(ApiServiceProvider.getApiService()
                .verifyRealName(new AuthClass(frontUrl, reverseUrl, realName, certNo, mobile))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    view.hideLoading();
                    // Only ret 200 with result 1 counts as verified. Ret 200 with any other
                    // result, or with none, means pending. Anything else, including a null
                    // response, is a failure.
                    if (result != null && result.getRet() == 200 && result.getResult() != null && result.getResult() == 1) {
                        view.onVerifySuccess();
                    } else if (result != null && result.getRet() == 200) {
                        ToastUtil.show(R.string.real_name_auth_pending);
                    } else {
                        ToastUtil.show(R.string.real_name_auth_failed);
                    }
                }, e -> {
                    // A network error also ends the loading state before the toast, so the spinner
                    // does not stay up.
                    view.hideLoading();
                    ToastUtil.show(R.string.records_network_error);
                }));
    }
}
