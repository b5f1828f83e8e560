package telbelio;

import app.ui.mvp.AbstractMvpView;

/**
 * Presenter of the face profile screen (TelbeLioManageView). The screen's two tabs load their own
 * records, so it declares no members of its own.
 */
public final class TelbeLioManagePresenter extends AbstractMvpView {
}
