package app.lifecycle;

/**
 * Receives a component's show and hide events.
 */
public interface PageVisibilityObserver extends VisibilityListener {
    /**
     * notify observer about that the component is shown.
     */
    void onShow();

    /**
     * notify observer about that the component is hidden.
     */
    void onHide();
}
