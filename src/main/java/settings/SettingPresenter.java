package settings;

import app.alnetix.view.AlneTixView;
import app.ui.mvp.AbstractMvpView;

/**
 * Presenter of the settings screen. The screen's rows start their screens from the dispatchers;
 * the presenter holds the host activity and the view (loading dialog, logged-in rows).
 */
public final class SettingPresenter extends AbstractMvpView<AlneTixView> {
}
