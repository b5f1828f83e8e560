package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

/** MPAndroidChart (not served): an axis value as its label text. */
public abstract class ValueFormatter {

    public String getAxisLabel(float value, AxisBase axis) {
        return getFormattedValue(value);
    }

    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }
}
