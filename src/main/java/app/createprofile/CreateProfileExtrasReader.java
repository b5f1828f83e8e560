/*
 * Reads the isCreate flag from the hosting activity's launch Intent, defaulting to false.
 */
package app.createprofile;

import android.app.Activity;
import android.os.Bundle;

import actions.CreateFlagReader;
import app.ui.mvp.AbstractMvpView;

public final class CreateProfileExtrasReader extends AbstractMvpView<ui.PresenterView> implements CreateFlagReader {
    @Override
    public final void readCreateFlag() {
        Activity activity = this.mActivity;
        // Returns without reading anything when mActivity is unset or the Intent carries no
        // extras.
        if (activity != null) {
            Bundle extras = activity.getIntent().getExtras();
            if (extras != null) {
                extras.getBoolean("isCreate", false);
            }
        }
    }
}
