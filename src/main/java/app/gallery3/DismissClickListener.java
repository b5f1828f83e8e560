/*
 * Closes the category popup it was built with whenever the view it is set on, the popup's content
 * area, is clicked.
 */
package app.gallery3;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final CategoryPopupWindow popup;

    public DismissClickListener(CategoryPopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public final void onClick(View v) {
        popup.dismiss();
    }
}
