package imageload;

/**
 * The sticker detail screen as its list adapter holds it (the adapter casts it back to the screen's view to
 * open a downloaded sticker).
 */
public interface ImageLoadListener {
}
