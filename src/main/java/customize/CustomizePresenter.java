package customize;

import app.ui.mvp.AbstractMvpView;

import ui.PresenterView;

/**
 * Presenter of the customize screen, whose view only holds the customize page.
 */
public final class CustomizePresenter extends AbstractMvpView<PresenterView> {
}
