/*
 * Draws text and its left or right compound drawable centered together: it pins gravity to the
 * drawable's side, then shifts the canvas by half the leftover width before the normal draw.
 */
package com.obrora.pay_wx.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

public class ImageCenterTextView extends AppCompatTextView {

    public ImageCenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        Drawable[] drawables = getCompoundDrawables();
        Drawable[] relDarwable = getCompoundDrawablesRelative();

        // The absolute drawable wins, and the start or end slot is used only when that side is
        // empty.
        Drawable drawableLeft = drawables[0] == null ? relDarwable[0] : drawables[0];
        Drawable drawableRight = drawables[2] == null ? relDarwable[2] : drawables[2];


        float bodyWidth = getPaint().measureText(getText().toString());

        // Shift the canvas so the text and its drawable are centered together
        if(drawableLeft != null) {
            setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            float textWidth = bodyWidth + getCompoundDrawablePadding() + drawableLeft.getIntrinsicWidth();
            if (getWidth() - textWidth > 0) {
                // With width 300, text 100, drawable padding 8 and an icon 24 wide, the block is
                // 132 wide. With 10 padding on each side, the canvas moves (300-132-20)/2 = 74
                // pixels right.
                canvas.translate((getWidth() - textWidth - getPaddingRight() - getPaddingLeft()) / 2, 0);
            }
        }

        if(drawableRight != null) {
            setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
            float textWidth = bodyWidth + getCompoundDrawablePadding() + drawableRight.getIntrinsicWidth();
            if (getWidth() - textWidth > 0) {
                // The shift is the same as the left case but negative, pulling the end-aligned
                // block leftward to the middle.
                canvas.translate(-(getWidth() - textWidth - getPaddingRight() - getPaddingLeft()) / 2, 0);
            }
        }

        if (drawableRight == null && drawableLeft == null) {
            setGravity(Gravity.CENTER);
        }
        super.onDraw(canvas);
    }
}
