package presenter;

/** The other version's presenter type as the word wallpaper screen names it: an {@link ActivityPresenter}. */
public abstract class Presenter<V> extends ActivityPresenter<V> {
}
