/*
 * Click handler that runs one menu item's action and then dismisses the given toolbar's popup
 * window; both references are fixed at construction, so each listener serves a single item.
 */
package app.decoration2;

import android.view.View;

import com.belbera.customizechanger.widget.MWToolbar;

public final class ToolbarItemClickListener implements View.OnClickListener {

    public final MWToolbar toolbar;

    public final MWToolbar.MenuItem item;

    @Override
    public final void onClick(View view) {
        int mode = MWToolbar.DEFAULT_MODE;
        item.action.run();
        toolbar.popupWindow.dismiss();
    }

    public ToolbarItemClickListener(MWToolbar toolbar, MWToolbar.MenuItem item) {
        this.toolbar = toolbar;
        this.item = item;
    }
}
