package app.lifecycle;

/**
 * Visibility defines whether a component is visible to user or not.
 */
public enum Visibility {
    /**
     * {@link #VISIBLE} indicates that the element is visible to user.
     */
    VISIBLE,

    /**
     * {@link #INVISIBLE} indicates that the element is invisible to user.
     */
    INVISIBLE,
}
