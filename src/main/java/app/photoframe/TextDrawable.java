/*
 * Text sticker that carries a TextStyleConfig and can duplicate itself with its transform, text
 * layout, paints, bounds and spacing.
 */
package app.photoframe;

import android.app.Activity;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.StaticLayout;
import android.text.TextPaint;

import sticker.Sticker;
import sticker.TextSticker;

import ui.fragment.text.TextStyleConfig;

public final class TextDrawable extends TextSticker {
    public TextStyleConfig textEffect = new TextStyleConfig();

    public TextDrawable(Context context, Drawable drawable) {
        super(context, drawable);
    }

    @Override
    public final Sticker copy() {
        TextDrawable copy = new TextDrawable(this.context, this.drawable);
        copy.setMatrix(new Matrix(this.matrix));
        // The layout is rebuilt from this sticker's text, paint, bounds width, alignment and
        // spacing, and the matrix, paints and bounds are new objects, so changing them on one
        // sticker leaves the other alone; textEffect is shared by reference, so edits to that
        // config show on both.
        copy.layout = new StaticLayout(this.text, this.textPaint, this.bounds.width(), this.alignment, this.lineSpacingMultiplier, this.lineSpacingExtra, true);
        copy.text = this.text;
        copy.textPaint = new TextPaint(this.textPaint);
        copy.outlinePaint = new TextPaint(this.outlinePaint);
        copy.bounds = new Rect(this.bounds);
        copy.alignment = this.alignment;
        copy.lineSpacingMultiplier = this.lineSpacingMultiplier;
        copy.textEffect = this.textEffect;
        copy.lineSpacingExtra = this.lineSpacingExtra;
        return copy;
    }

    public TextDrawable(Activity activity) {
        super(activity, null);
    }
}
