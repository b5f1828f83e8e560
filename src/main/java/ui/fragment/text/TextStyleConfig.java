/*
 * Mutable bundle of text-style settings: a typeface source, alignment, colours, line spacing, and
 * four StyleItem entries for shadow, outline, colour and alignment. The constructor fills those
 * four entries with defaults and reads the white colour through the application context, so
 * MWApplication.instance must already be set. copyFrom takes the base settings and option entries
 * from another config but leaves the last-selection fields (type, colorItem, color,
 * secondaryColor, alignmentItem, textStyleItem, textStyle) as they were.
 */
package ui.fragment.text;

import android.text.Layout;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.app.MWApplication;

import style.StyleItem;

public final class TextStyleConfig {


    public TypefaceProvider typefaceProvider;
    public Layout.Alignment alignment;
    public int textColor;
    /**
     * Starts at 1 rather than the int default of 0.
     */
    public int lineSpacing = 1;
    public int kind;
    public int iconRes;

    public StyleItem shadowOption;

    public StyleItem outlineOption;

    public StyleItem colorOption;

    public StyleItem alignOption;

    /**
     * What the style tab (StyleChildCallback) last set: type 16 the text colour, 17 the outline
     * colour, 18 the alignment, 19 the text style (Typeface.BOLD, ITALIC, BOLD_ITALIC), each with
     * the chosen item.
     */
    public int type;
    public StyleItem colorItem;
    public int color;
    public StyleItem secondaryColorItem;
    public int secondaryColor;
    public StyleItem alignmentItem;
    public StyleItem textStyleItem;
    public int textStyle;

    public TextStyleConfig() {
        StyleItem align = new StyleItem();
        align.type = 5;
        align.iconRes = R.drawable.ic_align_left;
        alignOption = align;

        StyleItem color = new StyleItem();
        color.type = 1;
        // Resolved through ContextCompat and stored in both the option and the color field, so the
        // two match until one of them is changed.
        color.color = androidx.core.content.ContextCompat.getColor(MWApplication.instance.getApplicationContext(), R.color.color_FFFFFFFF);
        colorOption = color;
        this.color = color.color;

        StyleItem outline = new StyleItem();
        outline.type = 2;
        outline.iconRes = 2131230877;
        outline.selectedIconRes = 2131230877;
        outlineOption = outline;

        StyleItem shadow = new StyleItem();
        shadow.type = 2;
        shadow.iconRes = 2131231049;
        shadow.selectedIconRes = 2131231049;
        shadowOption = shadow;
    }

    public final void copyFrom(TextStyleConfig config) {
        this.kind = config.kind;
        this.textColor = config.textColor;
        this.iconRes = config.iconRes;
        this.alignment = config.alignment;
        this.lineSpacing = config.lineSpacing;
        this.typefaceProvider = config.typefaceProvider;

        // These are reference copies, so both configs share the same StyleItem objects, and
        // changing a field of one item is seen through both.
        this.colorOption = config.colorOption;
        this.alignOption = config.alignOption;
        this.outlineOption = config.outlineOption;
        this.shadowOption = config.shadowOption;
    }
}
