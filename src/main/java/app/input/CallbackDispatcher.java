/*
 * Routes callbacks from several unrelated sources through one class. Each instance wraps a single
 * target object, and every callback method casts that target to the one type it expects. An
 * instance therefore works only for the callback that matches its target; any other method throws
 * ClassCastException. The handlers cover camera permission and capture results, decoder buffer
 * recycling, input-method content insertion, wallpaper file copying, billing updates, codec
 * scoring and chart value events. Apart from the target, no state is kept between calls.
 */
package app.input;

import android.app.Activity;
import chart.ChartController;
import chart.ChartState;

import android.content.ClipData;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.common.FileUtils;
import app.frame.FrameAdapter;
import app.torlevel.BillingManager;
import app.media.store.MediaBean;
import kotlin.jvm.internal.Intrinsics;

import category.ui.CategoryAdapter;

import com.android.billingclient.api.BillingResult;
import com.applovin.exoplayer2.WallpaperListAndCopyCallback;
import com.base.aicreater.module.baby.BabyPredictionFragment;
import com.base.aicreater.module.baby.impl.BabyPredictionPresenter;
import com.base.aicreater.module.baby.impl.BabyPredictionView;
import com.google.android.exoplayer2.Format;
import com.media.picker.bean.MediaInfo;

import app.misc.AiPhotoHolder;

import decoder.BaseDecoder;
import decoder.DataEvent;

import decoding.DefaultDataEvent;
import decoding.DefaultDecoder;

import kotlin.Unit;

import com.google.android.exoplayer2.mediacodec.MediaCodecInfo;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.exoplayer2.util.ListenerSet;
import com.permissionx.guolindev.callback.RequestCallback;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;

import app.request.ApiRequest;
import app.wallpaper.task.StringCheckTask;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import rx.functions.Func1;

public final class CallbackDispatcher implements ActivityResultCallback, RequestCallback, ListenerSet.Event, DataEvent.DataListener, FrameAdapter.OnFrameSelectedListener, CategoryAdapter.CategoryHost, Func1 {

    /**
     * The object each callback acts on; its runtime type decides which of the methods below can
     * run without a ClassCastException.
     */
    public final Object target;

    /**
     * Permission result: opens the camera through the view's presenter only when the request was
     * granted. A null presenter makes it a no-op, and the two lists are ignored.
     */
    @Override
    public final void onResult(boolean granted, List list, List otherList) {
        BabyPredictionView this$0 = (BabyPredictionView) this.target;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (!granted || this$0.requireActivity() == null) {
            return;
        }
        BabyPredictionPresenter cameraController = this$0.presenter;
        if (cameraController != null) {
            cameraController.openCamera();
        }
    }

    /**
     * Returns a decoder event to the free pool by pushing it on the freeBuffers stack at index
     * freeBufferCount. With 2 free buffers it lands in slot 2 and the count becomes 3. All of this
     * runs under the decoder's lock, so notify() can wake a thread waiting on that monitor once
     * pending inputs exist and a buffer is free.
     */
    @Override
    public final void release(DataEvent dataEvent) {
        BaseDecoder this$0 = (DefaultDecoder) this.target;
        DefaultDataEvent event = (DefaultDataEvent) dataEvent;
        synchronized (this$0.lock) {
            // Clears the old payload so a reused event does not carry stale data or flags.
            event.flags = 0;
            event.data = null;
            int index = this$0.freeBufferCount;
            this$0.freeBufferCount = index + 1;
            this$0.freeBuffers[index] = event;
            if (!this$0.pendingInputs.isEmpty() && this$0.freeBufferCount > 0) {
                this$0.lock.notify();
            }
        }
    }

    /**
     * Turns content committed by an input method into a ContentInfoCompat and offers it to the
     * target view. Returns true only when ViewCompat.performReceiveContent hands back null,
     * meaning the view consumed everything. Returns false when the permission request fails or
     * content is left over, so the caller can fall back.
     */
    public final boolean insertContent(InputContentInfoCompat inputContentInfo, int flags, Bundle bundle) {
        ContentInfoCompat.Builder builder;
        View view = (View) this.target;
        int sdkInt = Build.VERSION.SDK_INT;
        // Flag 1 asks for read permission on the content URI.
        if (sdkInt >= Build.VERSION_CODES.N_MR1 && (flags & 1) != 0) {
            // A failed permission request aborts the insert with false before any content is
            // built.
            try {
                inputContentInfo.impl.requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            InputContentInfo contentInfo = (InputContentInfo) inputContentInfo.impl.getInfo();
            // The caller's bundle is copied rather than modified, and the platform
            // InputContentInfo is attached under the androidx extra key so receivers can reach it.
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", contentInfo);
        }
        // Wraps the content URI in a single-item ClipData that carries the input method's
        // description.
        ClipData clipData = new ClipData(inputContentInfo.impl.getDescription(), new ClipData.Item(inputContentInfo.impl.getContentUri()));
        if (sdkInt >= Build.VERSION_CODES.S) {
            // Source 2 is ContentInfoCompat's input-method source.
            builder = new ContentInfoCompat.Builder(clipData, 2);
        } else {
            builder = new ContentInfoCompat.Builder(clipData, 2);
        }
        // Link URI and extras travel with the payload; the extras stay null when the permission
        // flag was unset and no bundle was given.
        builder.setLinkUri(inputContentInfo.impl.getLinkUri());
        builder.setExtras(bundle);
        return ViewCompat.performReceiveContent(view, builder.build()) == null;
    }

    /**
     * Copies a wallpaper source, given as a path string, to a fixed file name inside the app's
     * external Papers directory. For example, /sdcard/x.mov goes to <external
     * files>/Papers/mwchargepaper.mov. Directories use copyDirectory and plain files use copyFile,
     * both with the same filter, and the copy result becomes the function's output. The task's
     * first parameter must be a Context.
     */
    @Override
    public final Object call(Object input) {
        ApiRequest task = (StringCheckTask) this.target;
        String sourcePath = (String) input;
        Context context = (Context) task.getFirstParam();
        String targetPath = new StringBuilder().append(context.getExternalFilesDir("Papers").getAbsolutePath())
                .append(File.separator).append("mwchargepaper.mov").toString();
        WallpaperListAndCopyCallback filter = new WallpaperListAndCopyCallback(8);
        File source = new File(sourcePath);
        File destination = new File(targetPath);
        return source.isDirectory() ? FileUtils.copyDirectory(source, destination, filter) : FileUtils.copyFile(source, destination, filter);
    }

    /**
     * Camera activity result. On anything other than RESULT_OK, the output URI the presenter
     * prepared is deleted through the application context's ContentResolver; this needs
     * AiPhotoHolder.applicationContext to be set, otherwise checkNotNull throws. On RESULT_OK the
     * same output is wrapped in a MediaInfo and uploaded. A null presenter or null camera output
     * skips both paths.
     */
    @Override
    public final void onActivityResult(Object result) {
        BabyPredictionFragment this$0 = (BabyPredictionFragment) this.target;
        ActivityResult activityResult = (ActivityResult) result;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        BabyPredictionPresenter presenter = this$0.presenter;
        if (presenter != null) {
            Intrinsics.checkNotNullExpressionValue(activityResult, "result");
            if (activityResult.getResultCode() != Activity.RESULT_OK) {
                MediaBean mediaBean = presenter.getCameraOutput();
                if (mediaBean != null) {
                    Uri outputUri = mediaBean.uri;
                    if (outputUri != null) {
                        Context appContext = AiPhotoHolder.applicationContext;
                        Context applicationContext;
                        if (appContext != null) {
                            applicationContext = appContext.getApplicationContext();
                        } else {
                            applicationContext = null;
                        }
                        Intrinsics.checkNotNull(applicationContext);
                        applicationContext.getContentResolver().delete(outputUri, null, null);
                    }
                }
            } else {
                MediaBean mediaBean2 = presenter.getCameraOutput();
                if (mediaBean2 != null) {
                    MediaInfo mediaInfo = new MediaInfo();
                    Uri uri = mediaBean2.uri;
                    mediaInfo.uri = uri;
                    // The captured image's own URI doubles as its thumbnail.
                    mediaInfo.thumbnailUri = uri;
                    mediaInfo.path = mediaBean2.path;
                    presenter.uploadPic(mediaInfo);
                }
            }
        }
    }

    /**
     * Forwards billing purchase updates to the manager's listener. Response code 0 with a non-null
     * list sends the list to onPurchasesUpdated. Code 0 with a null list calls
     * onBillingError(-21). Any other code is passed to onBillingError unchanged. Each branch does
     * nothing when no listener is set.
     */
    public final void onPurchasesUpdated(BillingResult billingResult, List list) {
        Unit result;
        BillingManager this$0 = (BillingManager) this.target;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        Objects.toString(this$0.listener);
        int responseCode = billingResult.getResponseCode();
        if (responseCode == 0) {
            BillingManager.PurchaseListener purchaseListener = this$0.listener;
            if (list != null) {
                if (purchaseListener != null) {
                    purchaseListener.onPurchasesUpdated(list);
                    result = Unit.INSTANCE;
                } else {
                    result = null;
                }
                // result is null only when the listener is missing; execution then falls through
                // to the check below, which also finds no listener and returns.
                if (result != null) {
                    return;
                }
            }
            if (purchaseListener != null) {
                this$0.listener.onBillingError(-21);
                Unit unit = Unit.INSTANCE;
                return;
            }
            return;
        }
        BillingManager.PurchaseListener purchaseListener2 = this$0.listener;
        if (purchaseListener2 != null) {
            purchaseListener2.onBillingError(responseCode);
        }
    }

    /**
     * Stores the target whose type selects the usable callback.
     */
    public CallbackDispatcher(Object target) {
        this.target = target;
    }

    /**
     * Ranks a codec for the format held in target: 1 if it supports the format, 0 if not, and -1
     * if querying the codec throws DecoderQueryException.
     */
    public final int getScore(Object codecInfo) {
        try {
            return ((MediaCodecInfo) codecInfo).isFormatSupported((Format) this.target) ? 1 : 0;
        } catch (MediaCodecUtil.DecoderQueryException unused) {
            return -1;
        }
    }

    /**
     * Listener-set event: delivers the chart state's current value to the one SDK listener it is
     * invoked for.
     */
    @Override
    public final void invoke(Object listener) {
        ((ChartController.SdkEventListener) listener).onValueChanged(((ChartState) this.target).value);
    }
}
