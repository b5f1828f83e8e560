/*
 * Enum whose six constants each fix a drawable and a string resource at construction; the pair is
 * read through two public final fields and never changes afterwards.
 */
package app.frame;

import com.belbera.customizechanger.R;

/**
 * The functions of the photo-frame screen's bottom menu, each with its icon and title.
 */
public enum StickerType {
    BACKGROUND(R.drawable.ic_frame_menu_background, R.string.frame_menu_background),
    ROUNDCORNER(R.drawable.ic_frame_menu_round_corner, R.string.frame_menu_round_corner),
    FRAME(R.drawable.ic_frame_menu_frame, R.string.frame_menu_frame),
    STICKER(R.drawable.ic_frame_menu_sticker, R.string.frame_menu_sticker),
    GAUSSIAN_BLUR(R.drawable.ic_frame_menu_blur, R.string.frame_menu_blur),
    TEXT(R.drawable.ic_frame_menu_text, R.string.frame_menu_text);

    /**
     * Icon comes first and title second in each constant's arguments; both are ints, so swapping
     * them still compiles but shows the wrong resources.
     */
    public final int iconResId;
    public final int titleResId;

    StickerType(int iconResId, int titleResId) {
        this.iconResId = iconResId;
        this.titleResId = titleResId;
    }
}
