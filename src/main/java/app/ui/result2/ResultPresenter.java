/*
 * Presenter for the result screen that works with a picture passed in by uri. It shares the
 * picture, sets it as wallpaper through CheckStatusTask, returns to MainActivity, checks
 * permissions through the bridge and decodes the picture to a Bitmap. init must run first, since
 * it reads the uri that every other method uses. Wallpaper results clear the view's selection,
 * with a toast for success or failure.
 */
package app.ui.result2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import app.common.ToastUtil;

import app.request.ApiRequest;

import ui.result.bridge.ResultActivityBridge;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.app.MWApplication;
import com.belbera.customizechanger.ui.activity.main.MainActivity;

import common.ShareUtil;
import common.UriUtil;

import app.sticker.view.StickerDetailView;
import app.sticker.view.StickerPositionView;

import java.io.FileDescriptor;

import app.ui.mvp.AbstractMvpView;

import app.ads2.PermissionChecker;

import app.wallpaper.task.CheckStatusTask;

import app.ui.toast.ToastSubscriber;

public final class ResultPresenter extends AbstractMvpView<StickerPositionView> implements StickerDetailView {

    public CheckStatusTask saveModel = new CheckStatusTask();
    /**
     * Null until init copies the intent's "uri" extra; it stays null if that extra is missing.
     */
    public Uri uri = null;
    public PermissionChecker permissionHelper;
    public ResultPresenter(ResultActivityBridge bridge) {
        this.permissionHelper = bridge;
    }
    // shares the result picture
    @Override
    public final void showLoading() {
        Activity context = this.mActivity;
        Uri resultUri = this.uri;
        String message = context.getString(R.string.share_wallpaper_msg);
        ShareUtil.shareImage(context, resultUri, message);
    }

    // sets the result as wallpaper
    @Override
    public final void refresh() {
        // Resolves the uri to a file path, hands it with the selected position to saveModel, and
        // runs it. onStart shows a progress message on the view before the work begins.
        final String wallPath = UriUtil.getPath(mActivity, this.uri);
        ApiRequest request = saveModel;
        request.setParams(mActivity, wallPath, this.mPresenterView.getSelectedPosition());
        request.execute(new ToastSubscriber() {
            @Override
            public final void onStart() {
                super.onStart();
                AbstractMvpView base = ResultPresenter.this;
                String string = base.mActivity.getString(R.string.DATAEYE_WALLPAPER_PROCESS);
                ((StickerPositionView) base.mPresenterView).showSticker(string, false);
            }

            @Override
            public final void onNext(Object o) {
                CheckStatusTask.CheckResult t = (CheckStatusTask.CheckResult) o;
                if (t == CheckStatusTask.CheckResult.SUCCESS) {
                    // Posted 350 ms later on the app's main handler, so the selection clears and
                    // the toast shows after that delay.
                    MWApplication.mainHandler.postDelayed(() -> {
                        ResultPresenter.this.mPresenterView.clearSelection();
                        ToastUtil.show(R.string.download_success);
                    }, 350L);
                } else if (t == CheckStatusTask.CheckResult.FAIL) {
                    MWApplication.mainHandler.postDelayed(() -> {
                        ResultPresenter.this.mPresenterView.clearSelection();
                        ToastUtil.show(R.string.download_false);
                    }, 350L);
                } else {
                    // Any other result clears the selection at once, with no toast.
                    ResultPresenter.this.mPresenterView.clearSelection();
                }
            }

            @Override
            public final void onError(Throwable t) {
                // Overrides ToastSubscriber's network toast, so an error shows only the download
                // failure message.
                MWApplication.mainHandler.postDelayed(() -> {
                    ResultPresenter.this.mPresenterView.clearSelection();
                    ToastUtil.show(R.string.download_false);
                }, 350L);
            }

        });
    }

    // back to the main screen
    @Override
    public final void hideLoading() {
        Activity context = this.mActivity;
        Class destClazz = MainActivity.class;
        Intent intent = new Intent(context, destClazz);

        // Starts MainActivity with no extra flags or options; this screen is not finished here.
        Activity target = this.mActivity;
        androidx.core.content.ContextCompat.startActivity(target, intent, null);
    }

    // reads the result picture's uri
    @Override
    public final void init() {
        this.uri = (Uri) this.mActivity.getIntent().getParcelableExtra("uri");
    }

    @Override
    public final boolean checkPermission(String errorTip, int requestCode, String... requiredPermissions) {
        // With no helper every check passes. The requestCode argument is ignored, and 4096 is
        // always passed on.
        return this.permissionHelper != null
                ? this.permissionHelper.isGranted(errorTip, 4096, requiredPermissions) : true;
    }

    @Override
    public final Bitmap getBitmap() {
        Context context = this.mActivity;
        Uri uri = this.uri;
        Bitmap bm = null;

        // Any exception from opening or decoding ends in null. The descriptor is closed in
        // finally, even when decoding throws.
        try {
            ParcelFileDescriptor parcelFileDescriptor = context.getContentResolver().openFileDescriptor(uri, "r");

            FileDescriptor fileDescriptor;
            if (parcelFileDescriptor != null) {
                fileDescriptor = parcelFileDescriptor.getFileDescriptor();

                try {
                    bm = BitmapFactory.decodeFileDescriptor(fileDescriptor);
                } finally {
                    parcelFileDescriptor.close();
                }
                return bm;
            }

            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

}
