package app.ui.clicks;

/**
 * The font list's host, handed to FontListAdapter when it is made; the adapter keeps it and
 * calls nothing on it.
 */
public interface OnFontSelectListener {
}
