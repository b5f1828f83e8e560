package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

/** MPAndroidChart (not served, the app's build): the x axis, its position and the formatter of a point's full date. */
public class XAxis extends AxisBase {

    public enum XAxisPosition { TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE }

    public XAxisPosition position = XAxisPosition.TOP;
    public ValueFormatter fullDateValueFormatter;

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }

    /** Formats the x of the highlighted point for its marker. */
    public void setFullDateValueFormatter(ValueFormatter formatter) {
        fullDateValueFormatter = formatter;
    }
}
