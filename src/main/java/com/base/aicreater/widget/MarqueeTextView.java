/*
 * Text view that always reports itself focused, so behaviour that depends on focus, such as
 * marquee scrolling, runs without real focus.
 */
package com.base.aicreater.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public final class MarqueeTextView extends AppCompatTextView {

    public MarqueeTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, android.R.attr.textViewStyle);
    }

    @Override // android.view.View
    public final boolean isFocused() {
        return true;
    }
}
