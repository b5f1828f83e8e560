package notifypresenter;

import com.belbera.customizechanger.R;

import app.common.LayerManager;
import notifycontract.NotifyHubPresenterContract;
import presenter.ActivityPresenter;

/**
 * The hub a notification opens to bring the user to the companion icon app: opened when it is installed, else
 * its download page; back on the hub, the host reports a missing install and closes.
 */
public class NotifyHubPresenter extends ActivityPresenter<Object> implements NotifyHubPresenterContract {
    public static final String COMPANION_PACKAGE = "com.myicon.themeiconchanger";

    @Override
    public void start() {
        LayerManager.openApp(activity, COMPANION_PACKAGE, activity.getString(R.string.theme_icon_changer_url));
    }
}
