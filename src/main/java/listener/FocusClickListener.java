package listener;

import android.view.View;

import com.belbera.customizechanger.ui.dialog.WpDetailFocusDialog;

/**
 * The two views of the follow prompt ({@link WpDetailFocusDialog}): 0 (close icon) closes it, 1 (follow
 * button) hands the wallpaper's creator to the prompt's owner to follow, then closes it.
 */
public final class FocusClickListener implements View.OnClickListener {
    public final WpDetailFocusDialog dialog;
    public final int which;

    public FocusClickListener(WpDetailFocusDialog dialog, int which) {
        this.dialog = dialog;
        this.which = which;
    }

    @Override
    public void onClick(View view) {
        if (which == 1 && dialog.onFocusListener != null && dialog.wallpaper != null) {
            dialog.onFocusListener.invoke(dialog.wallpaper);
        }
        dialog.dismiss();
    }
}
