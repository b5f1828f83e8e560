package app.lifecycle;

/**
 * A class which implements this interface is able to receive events about the component's visibility change.
 */
public interface VisibilityListener {
    /**
     * Called when a component visibility is changed.
     * @param visibility whether the component is visible to user or not.
     */
    void onVisibilityChanged(Visibility visibility);
}
