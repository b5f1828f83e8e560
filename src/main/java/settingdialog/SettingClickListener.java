package settingdialog;

import android.view.View;

import com.belbera.customizechanger.app.MWApplication;
import com.belbera.customizechanger.manage.MWSharedPrefs;
import com.belbera.customizechanger.ui.activity.wallpaper.SettingDialog;

/**
 * The two options of the click-mode chooser ({@link SettingDialog}): 0 adjusts the picture before setting it,
 * 1 sets it at once. The choice is kept in the app's preferences and the chooser closes.
 */
public final class SettingClickListener implements View.OnClickListener {
    public static final String KEY_CLICK_MODE = "key_wallpaper_click_mode";

    public final SettingDialog dialog;
    public final int mode;

    public SettingClickListener(SettingDialog dialog, int mode) {
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        MWSharedPrefs.getInstance(MWApplication.instance).preferences.edit().putInt(KEY_CLICK_MODE, mode).apply();
        dialog.dismiss();
    }
}
