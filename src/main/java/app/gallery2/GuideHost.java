/*
 * Declares an empty MVP view subclass of AbstractMvpView.
 */
package app.gallery2;

import app.ui.mvp.AbstractMvpView;

public final class GuideHost extends AbstractMvpView {
}
