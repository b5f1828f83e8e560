/*
 * Renders a text block inside the bounds rectangle, over a background drawable, under the
 * sticker's matrix. The box takes the drawable's intrinsic size, or 200 by 60 dp when it has none.
 * Text wraps at the box width. Both layouts are rebuilt from the current fields on every draw, so
 * a change needs only a redraw.
 */
package sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

/**
 * A sticker that draws text laid out in its bounds over an optional background drawable. The
 * text is drawn twice: first with outlinePaint (the stroke), then with textPaint.
 */
public class TextSticker extends Sticker {
    public final Context context;
    public Drawable drawable;
    public String text = "";
    public TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    public TextPaint outlinePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    public Rect bounds;
    public Layout.Alignment alignment = Layout.Alignment.ALIGN_CENTER;
    public float lineSpacingMultiplier = 1f;
    public float lineSpacingExtra = 0f;
    public StaticLayout layout;

    /** A null drawable gives a transparent background. */
    public TextSticker(Context context, Drawable drawable) {
        this.context = context;
        this.drawable = drawable != null ? drawable : new ColorDrawable(Color.TRANSPARENT);
        // Sizes are in dp scaled by density: at density 3 the text is 72 px and the default box is
        // 600 by 180 px.
        float density = context.getResources().getDisplayMetrics().density;
        textPaint.setTextSize(24 * density);
        textPaint.setColor(Color.WHITE);
        outlinePaint.setTextSize(24 * density);
        outlinePaint.setStyle(Paint.Style.STROKE);
        // The outline starts transparent, so the stroke pass draws nothing visible until its
        // colour is set.
        outlinePaint.setColor(Color.TRANSPARENT);
        int width = this.drawable.getIntrinsicWidth() > 0 ? this.drawable.getIntrinsicWidth() : (int) (200 * density);
        int height = this.drawable.getIntrinsicHeight() > 0 ? this.drawable.getIntrinsicHeight() : (int) (60 * density);
        bounds = new Rect(0, 0, width, height);
        layout = makeLayout(textPaint);
    }

    public StaticLayout makeLayout(TextPaint paint) {
        // Lines wrap at bounds.width(), and the trailing true makes StaticLayout include font
        // padding in line heights.
        return new StaticLayout(text, paint, bounds.width(), alignment, lineSpacingMultiplier, lineSpacingExtra, true);
    }

    @Override
    public Drawable getDrawable() {
        return drawable;
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        canvas.concat(matrix);
        drawable.setBounds(bounds);
        drawable.draw(canvas);
        // The text block is centred vertically in the bounds.
        StaticLayout textLayout = makeLayout(textPaint);
        // For example, a 180 px box holding a 60 px text block gives dy = 0 + (180 - 60) / 2 = 60.
        // Text taller than the box gives a negative dy and spills above the top.
        float dy = bounds.top + (bounds.height() - textLayout.getHeight()) / 2f;
        canvas.translate(bounds.left, dy);
        // The stroke pass runs first so the fill paints over it, leaving the outline visible only
        // around the glyph edges.
        makeLayout(outlinePaint).draw(canvas);
        textLayout.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getWidth() {
        return Math.max(1, bounds.width());
    }

    @Override
    public int getHeight() {
        return Math.max(1, bounds.height());
    }

    @Override
    public Sticker copy() {
        // The constructor resets the paints and bounds, so each is overwritten here with its own
        // copy. The drawable is shared, and the layout is rebuilt from the copied values.
        TextSticker copy = new TextSticker(context, drawable);
        copy.setMatrix(matrix);
        copy.flippedHorizontally = flippedHorizontally;
        copy.text = text;
        copy.textPaint = new TextPaint(textPaint);
        copy.outlinePaint = new TextPaint(outlinePaint);
        copy.bounds = new Rect(bounds);
        copy.alignment = alignment;
        copy.lineSpacingMultiplier = lineSpacingMultiplier;
        copy.lineSpacingExtra = lineSpacingExtra;
        copy.layout = copy.makeLayout(copy.textPaint);
        return copy;
    }
}
