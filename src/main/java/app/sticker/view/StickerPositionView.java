/*
 * Contract for a view that tracks a selected sticker position, displays sticker URLs and sets
 * targets.
 */
package app.sticker.view;

import ui.PresenterView;

public interface StickerPositionView extends PresenterView {

    int getSelectedPosition();

    void showSticker(String stickUrl, boolean isDynamic);

    void setTarget(int position, String target);

    void clearSelection();

}
