/*
 * Click listener that dismisses the FolderPopupWindow it was built with; FolderPopupWindow
 * attaches it to its content view.
 */
package app.gallery3;

import android.view.View;

public final class PopupDismissClickListener implements View.OnClickListener {
    public final FolderPopupWindow popup;

    public PopupDismissClickListener(FolderPopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public final void onClick(View v) {
        popup.dismiss();
    }
}
