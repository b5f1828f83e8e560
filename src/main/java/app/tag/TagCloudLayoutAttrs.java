/*
 * Reads the TagCloudLayout attributes from XML when the layout is created, keeping the horizontal
 * and vertical spacing between items in pixels.
 */
package app.tag;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.belbera.customizechanger.R;

public final class TagCloudLayoutAttrs {

    public int horizontalSpacing;

    public int verticalSpacing;


    public TagCloudLayoutAttrs(Context context, AttributeSet attrs) {

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TagCloudLayout);
        try {
            // Defaults of 5 and 10 are raw pixel values, used only when the attribute is not set
            // in XML.
            horizontalSpacing = a.getDimensionPixelSize(
                    R.styleable.TagCloudLayout_item_horizontal_space, 5);
            verticalSpacing = a.getDimensionPixelSize(R.styleable.TagCloudLayout_item_vertical_space,
                    10);
            a.getInteger(R.styleable.TagCloudLayout_item_gravity, 3);
            a.getBoolean(R.styleable.TagCloudLayout_is_full_line, false);
        } finally {
            // Recycles the TypedArray in finally, so it is released even if a read throws.
            a.recycle();
        }
    }
}
