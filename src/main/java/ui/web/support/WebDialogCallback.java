/*
 * Confirm-dialog listener for the web screen: confirming just closes the dialog, while cancelling
 * closes it and also steps the WebView back one page when its history allows.
 */
package ui.web.support;

import com.belbera.customizechanger.ui.activity.web.impl.WebClientActivityView;

import dialogs.ConfirmDialog;

public final class WebDialogCallback implements ConfirmDialog.ConfirmListener
{
    public final WebClientActivityView activityView;

    @Override
    final public void onConfirm()
    {
        activityView.confirmDialog.dismiss();
    }

    @Override
    final public void onCancel()
    {
        activityView.confirmDialog.dismiss();
        // Without back history nothing more happens, and the current page stays shown.
        if (activityView.webView.canGoBack())
        {
            activityView.webView.goBack();
        }
    }

    public WebDialogCallback(WebClientActivityView activityView)
    {
        this.activityView = activityView;
    }
}
