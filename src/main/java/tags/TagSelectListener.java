package tags;

/** A chart series' tag (show, click, collect, favorite, download) was switched on or off. */
public interface TagSelectListener {
    void onTagSelect(String tag);
}
