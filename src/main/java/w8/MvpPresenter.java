package w8;

import presenter.ActivityPresenter;

/**
 * The presenter as the real-name host names it: the other version's {@link ActivityPresenter} (its {@code view},
 * {@code activity}); Java has no import alias, so the host's variable type is this subclass.
 */
public abstract class MvpPresenter<V> extends ActivityPresenter<V> {
}
