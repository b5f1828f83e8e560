/*
 * Click handler that closes the CategoryPopupWindow it was created with.
 */
package category.picker;

import android.view.View;

public final class PopupDismissListener implements View.OnClickListener {

    public final CategoryPopupWindow popup;

    @Override
    public final void onClick(View view) {
        this.popup.dismiss();
    }

    public PopupDismissListener(CategoryPopupWindow popup) {
        this.popup = popup;
    }
}
