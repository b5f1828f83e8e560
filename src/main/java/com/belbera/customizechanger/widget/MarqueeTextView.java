/*
 * Reports itself as always focused, so marquee ellipsizing scrolls its text without the view
 * actually holding focus.
 */
package com.belbera.customizechanger.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class MarqueeTextView extends AppCompatTextView {
    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean isFocused() {
        return true;
    }

}
