/*
 * Empty subclass fixing AbstractMvpView's type parameter to ui.PresenterView.
 */
package app.request;

import app.ui.mvp.AbstractMvpView;

public final class ObjectRequest extends AbstractMvpView<ui.PresenterView> {
}
