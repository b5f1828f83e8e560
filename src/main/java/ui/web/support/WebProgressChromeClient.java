/*
 * Chrome client for the web screen that animates the shared progress bar, copies page titles into
 * the toolbar and handles the page's file-upload requests. Progress below 100 moves the bar from
 * its current value over 300 ms. Reaching 100 fills the bar and fades it out over 1500 ms, and
 * ProgressState.animating stops a second fade from starting. A file-chooser request is kept on the
 * activity view and then either refused with a permission request or passed to a JavaScript count
 * query, whose answer opens the media picker through UploadCountCallback.
 */
package ui.web.support;

import android.animation.ObjectAnimator;
import android.net.Uri;
import android.os.Build;
import android.view.animation.DecelerateInterpolator;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import app.permission.PermissionActivity;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.manage.WallpaperPaths;
import com.belbera.customizechanger.ui.activity.web.impl.WebClientActivityView;

import creator2.ClearAnimationListener;
import creator2.HideAnimationListener;
import creator2.ProgressState;
import creator2.ProgressUpdateListener;

public final class WebProgressChromeClient extends WebChromeClient
{
    public final WebClientActivityView activityView;

    @Override
    public final void onProgressChanged(WebView view, int newProgress)
    {
        super.onProgressChanged(view, newProgress);
        ProgressState progressState = activityView.callbacks;
        if (progressState != null)
        {
            // Read before any change, so the short animation starts from where the bar is now,
            // e.g. from 40 to 70.
            int progress = progressState.progressBar.getProgress();
            // While animating is set, another report of 100 takes the else branch and only
            // animates the progress value.
            if (newProgress >= 100 && !progressState.animating)
            {
                // Loading done: show full progress once, then fade the bar out
                progressState.animating = true;
                progressState.progressBar.setProgress(newProgress);
                // Read back after setProgress because ProgressBar clamps the value to its range,
                // so the update listener gets the value actually shown.
                int currentProgress = progressState.progressBar.getProgress();
                ObjectAnimator animator = ObjectAnimator.ofFloat(progressState.progressBar, "alpha", new float[]{1.0F, 0.0F});
                animator.setDuration(1500L);
                animator.setInterpolator(new DecelerateInterpolator());
                animator.addUpdateListener(new ProgressUpdateListener(progressState, currentProgress));
                animator.addListener(new HideAnimationListener(progressState));
                animator.start();
            }
            else
            {
                // Each step animates the bar's progress property from the value read above to the
                // new one, and ClearAnimationListener receives the ProgressState when the step
                // ends.
                ObjectAnimator animator = ObjectAnimator.ofInt(progressState.progressBar, "progress", new int[]{progress, newProgress});
                animator.setDuration(300L);
                animator.setInterpolator(new DecelerateInterpolator());
                animator.addListener(new ClearAnimationListener(progressState));
                animator.start();
            }
        }
    }

    @Override
    public final void onReceivedTitle(WebView view, String title)
    {
        super.onReceivedTitle(view, title);
        activityView.mToolbar.setTitle(title);
    }

    @Override
    public final boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams)
    {
        // Any earlier callback is dropped before the new one is stored, so only the latest chooser
        // request can be answered.
        if (activityView.filePathCallback != null)
        {
            activityView.filePathCallback = null;
        }

        activityView.filePathCallback = filePathCallback;
        if (activityView.activity instanceof PermissionActivity)
        {
            PermissionActivity activity = (PermissionActivity) activityView.activity;
            // On Android 13 (TIRAMISU) and later the media image permissions are checked; earlier
            // versions check the storage permissions.
            if (!activity.hasPermissions(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? WallpaperPaths.MEDIA_IMAGES_PERMISSIONS : WallpaperPaths.STORAGE_PERMISSIONS))
            {
                // Answering null cancels the chooser so the page is not left waiting, and the user
                // has to start the upload again after granting.
                activityView.filePathCallback.onReceiveValue(null);
                activityView.filePathCallback = null;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                {
                    activityView.presenter.isGranted(activityView.activity.getString(R.string.rationale_storage_permission), 1, WallpaperPaths.MEDIA_IMAGES_PERMISSIONS);
                }
                else
                {
                    activityView.presenter.isGranted(activityView.activity.getString(R.string.rationale_storage_permission), 1, WallpaperPaths.STORAGE_PERMISSIONS);
                }
            }
            else
            {
                // The page's getUploadedPhotoLength() result goes to UploadCountCallback, which
                // opens the picker for the slots left, e.g. 2 uploaded leaves 7.
                activityView.webView.evaluateJavascript("javascript:getUploadedPhotoLength()", new UploadCountCallback(activityView));
            }
        }
        else
        {
            // Activities that are not a PermissionActivity skip the hasPermissions check and go
            // straight to isGranted with the storage permissions, and filePathCallback stays
            // stored.
            activityView.presenter.isGranted(activityView.activity.getString(R.string.rationale_storage_permission), 1, WallpaperPaths.STORAGE_PERMISSIONS);
        }
        // Returning true tells the WebView that this client takes over the chooser and will answer
        // filePathCallback itself.
        return true;
    }

    public WebProgressChromeClient(WebClientActivityView activityView)
    {
        this.activityView = activityView;
    }
}
