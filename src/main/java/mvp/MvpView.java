package mvp;

/** Marks a view of the other version's screens that its presenter drives (the word wallpaper view). */
public interface MvpView {
}
