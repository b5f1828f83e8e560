/*
 * Presenter for the web screen that passes permission checks to a PermissionChecker and opens a
 * media picker for the page's file chooser. openMediaPicker builds a picker request for at most
 * maxCount items with GIFs excluded. When the user finishes, each picked MediaInfo becomes a Uri
 * and the array goes to the WebView's ValueCallback. pageTitle and pageUrl start out empty rather
 * than null.
 */
package ui.web.support;

import android.net.Uri;
import android.os.Build;
import android.webkit.ValueCallback;

import app.ads2.PermissionChecker;
import app.mediapicker2.MediaPickerLauncher;
import app.ui.mvp.AbstractMvpView;

import com.media.picker.bean.MediaInfo;
import com.belbera.customizechanger.ui.activity.web.impl.WebClientActivityView;

import creator2.WebClientDelegate;

import java.io.File;
import java.util.ArrayList;

public final class WebClientPresenter extends AbstractMvpView<WebClientActivityView> implements PermissionChecker
{
    public WebClientPresenter()
    {
        // isGranted calls through permissionHandler, so a presenter built here needs that field
        // set before any permission check.
        this.permissionHandler = null;
    }

    public WebClientPresenter(WebClientDelegate delegate)
    {
        this.permissionHandler = delegate;
    }

    public boolean noJs;
    public String pageTitle = "";
    public String pageUrl = "";

    public PermissionChecker permissionHandler;

    @Override
    final public boolean isGranted(String message, int type, String... permissions)
    {
        return permissionHandler.isGranted(message, type, permissions);
    }

    public final void openMediaPicker(final ValueCallback<Uri[]> filePathCallback, int maxCount)
    {
        MediaPickerLauncher.Builder builder = new MediaPickerLauncher.Builder();
        // The picker runs against the presenter's current mActivity.
        builder.context = mActivity;
        builder.haveGif = false;
        builder.allowLocal = true;
        builder.maxCount = maxCount;
        builder.resultCallback = new MediaPickerLauncher.ResultCallback()
        {
            @Override
            public void onResult(ArrayList<MediaInfo> medias)
            {
                if (filePathCallback != null)
                {
                    // An empty selection still answers the callback, with an empty array, so the
                    // request does not stay pending.
                    Uri[] results = new Uri[0];
                    if (!medias.isEmpty())
                    {
                        results = new Uri[medias.size()];
                        for (int i = 0; i < medias.size(); i++)
                        {
                            MediaInfo media = medias.get(i);
                            if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) && media.uri != null)
                            {
                                results[i] = media.uri;
                            }
                            else
                            {
                                File temp = new File(media.path);
                                Uri uri = Uri.fromFile(temp);
                                results[i] = uri;
                            }
                        }
                    }
                    // The Uris come out in the picker's order, one per MediaInfo.
                    filePathCallback.onReceiveValue(results);
                }
            }
        };
        new MediaPickerLauncher(builder).launch();
    }
}
