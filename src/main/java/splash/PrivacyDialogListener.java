/*
 * Holds the splash view for a privacy dialog listener and declares no methods of its own.
 */
package splash;

import com.belbera.customizechanger.ui.activity.splash.impl.SplashView;
import com.belbera.customizechanger.ui.dialog.PrivacyDialog;

public final class PrivacyDialogListener implements PrivacyDialog.Listener {

    public final SplashView view;

    public PrivacyDialogListener(SplashView view) {
        this.view = view;
    }
}
