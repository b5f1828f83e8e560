package style;

import androidx.core.content.ContextCompat;

import app.misc.AiPhotoHolder;

/**
 * One choice in the frame editor's pickers (text colours, alignments, text styles, backgrounds).
 * type: 1 a colour, 2 an image resource (resId, with its thumbnail imageResId) or an icon choice
 * (iconRes / selectedIconRes), 3 the default background, 4 the colour picker, 5 the default entry.
 */
public final class StyleItem {
    public static final Companion Companion = new Companion();

    public int type;
    public int color;
    public int iconRes;
    public int selectedIconRes;
    public int resId;
    public int imageResId;

    public static final class Companion {
        /** A colour choice from a colour resource. */
        public StyleItem create(int colorRes) {
            StyleItem item = new StyleItem();
            item.type = 1;
            item.color = ContextCompat.getColor(AiPhotoHolder.applicationContext, colorRes);
            return item;
        }

        /** An image choice: the full image and its thumbnail. */
        public StyleItem create(int resId, int imageResId) {
            StyleItem item = new StyleItem();
            item.type = 2;
            item.resId = resId;
            item.imageResId = imageResId;
            return item;
        }
    }
}
