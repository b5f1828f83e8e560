package com.belbera.customizechanger.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

/** A group of radio buttons, one of which is checked (the debug form's media types). */
public class GridRadioGroup extends RadioGroup {
    public GridRadioGroup(Context context) {
        super(context);
    }

    public GridRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
