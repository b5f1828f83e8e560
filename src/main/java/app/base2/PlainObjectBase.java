/*
 * A final AbstractMvpView bound to Object that adds no members.
 */
package app.base2;

import app.ui.mvp.AbstractMvpView;

public final class PlainObjectBase extends AbstractMvpView<Object> {
}
