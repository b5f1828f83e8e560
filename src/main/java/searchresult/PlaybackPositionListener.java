package searchresult;

/**
 * What the search result page tells its screen: the video guide was reached from a search (its pending time,
 * not -1) and the page was closed (back).
 */
public interface PlaybackPositionListener {

    void onGuideTimeChanged(long time);

    void onClose(int state);

    /** The result page's name for the guide reached (its stored time). */
    default void onPositionRestored(long time) {
        onGuideTimeChanged(time);
    }
}
