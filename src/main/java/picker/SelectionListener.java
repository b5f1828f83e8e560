package picker;

/**
 * Told each time the picked media of SelectionManager change (an add, a remove or a clear).
 */
public interface SelectionListener {
    void onSelectionChanged();
}
