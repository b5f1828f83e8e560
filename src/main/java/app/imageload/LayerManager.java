package app.imageload;

/**
 * Receiver of a sticker thumbnail's load result (StickerThumbnailListener): the sticker list's
 * StickerListAdapter.ActionCallback.
 */
public interface LayerManager {
}
