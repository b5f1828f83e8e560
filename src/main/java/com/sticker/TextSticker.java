package com.sticker;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import sticker.Sticker;

/**
 * A sticker that draws one line of text; its size follows the text.
 */
public class TextSticker extends Sticker {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public String text = "";

    public TextSticker() {
        paint.setTextSize(48f);
        paint.setColor(0xFFFFFFFF);
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
    }

    @Override
    public Drawable getDrawable() {
        return null;
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        canvas.concat(matrix);
        canvas.drawText(text, 0, -paint.ascent(), paint);
        canvas.restore();
    }

    @Override
    public int getWidth() {
        return Math.max(1, (int) Math.ceil(paint.measureText(text)));
    }

    @Override
    public int getHeight() {
        return Math.max(1, (int) Math.ceil(paint.descent() - paint.ascent()));
    }

    @Override
    public Sticker copy() {
        TextSticker copy = new TextSticker();
        copy.paint.set(paint);
        copy.setText(text);
        copy.setMatrix(matrix);
        copy.flippedHorizontally = flippedHorizontally;
        return copy;
    }
}
