/*
 * Groups shapes, a character, a size, a style and a font family as one value. Its hash uses only
 * the character, font family and style.
 */
package app.data;

import java.util.ArrayList;
import java.util.List;

import app.hash.HashUtils;
import app.shape.Shape;

public final class CompositeKey {
    public final List<Shape> shapes;
    public final char character;
    public final double size;
    public final String style;
    public final String fontFamily;

    public CompositeKey(
            ArrayList shapes,
            char character,
            double size,
            String style,
            String fontFamily
    ) {
        this.shapes = shapes;
        this.character = character;
        this.size = size;
        this.style = style;
        this.fontFamily = fontFamily;
    }

    /**
     * Multiplies the character code by 31 and folds in fontFamily through HashUtils.combine, then
     * adds style.hashCode(); a null style throws.
     */
    public static int computeHash(char character, String fontFamily, String style) {
        int hash = (character + 0) * 31;
        hash = HashUtils.combine(fontFamily, hash, 31);
        return style.hashCode() + hash;
    }

    @Override
    public final int hashCode() {
        return computeHash(character, fontFamily, style);
    }
}
