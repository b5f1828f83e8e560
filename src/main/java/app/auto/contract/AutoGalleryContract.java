package app.auto.contract;

/**
 * Contract of the series gallery screen: the view side its adapter holds.
 */
public interface AutoGalleryContract {
    interface View {
    }
}
