/*
 * TextView whose text-size calls all apply the given number with unit 1, which the platform reads
 * as density-independent pixels, whatever unit the caller or inflater passes.
 */
package com.media.picker.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

@SuppressLint("AppCompatCustomView")
public class TabTextView extends TextView {
    private static final int COMPLEX_UNIT_SP = 0x1;

    /**
     * hook:textSize
     */
    @Override
    public void setTextSize(float size) {
        setTextSize(COMPLEX_UNIT_SP, size);
    }

    /**
     * hook:textSize
     */
    @Override
    final public void setTextSize(int unit, float size) {
        // The caller's unit argument is dropped here.
        super.setTextSize(COMPLEX_UNIT_SP, size);
    }

    public TabTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
