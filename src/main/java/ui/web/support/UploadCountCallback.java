/*
 * Takes the string result of a page JavaScript call and opens the presenter's media picker for the
 * pending file-chooser callback, limited to the photos that are still allowed.
 */
package ui.web.support;

import android.webkit.ValueCallback;

import com.belbera.customizechanger.ui.activity.web.impl.WebClientActivityView;

public final class UploadCountCallback implements ValueCallback<String>
{
    public final WebClientActivityView activityView;

    @Override
    public final void onReceiveValue(String value)
    {
        // The page reports how many photos it already holds; at most nine in total
        try
        {
            // evaluateJavascript returns the result as a string: "3" lets the picker take 9 - 3 =
            // 6 items. A value that does not parse as an int ends up in the catch block, which
            // allows all 9.
            int count = Integer.parseInt(value);
            if (activityView.filePathCallback != null)
            {
                ((WebClientPresenter) activityView.presenter).openMediaPicker(activityView.filePathCallback, 9 - count);
            }

        }
        catch (Exception e)
        {
            ((WebClientPresenter) activityView.presenter).openMediaPicker(activityView.filePathCallback, 9);
        }
    }

    public UploadCountCallback(WebClientActivityView activityView)
    {
        this.activityView = activityView;
    }
}
