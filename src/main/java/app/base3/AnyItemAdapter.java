/*
 * Declares a final MVP view over Object that adds no members.
 */
package app.base3;

import app.ui.mvp.AbstractMvpView;

public final class AnyItemAdapter extends AbstractMvpView<Object> {}
