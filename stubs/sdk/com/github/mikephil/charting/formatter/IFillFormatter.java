package com.github.mikephil.charting.formatter;

/** MPAndroidChart (not served): the y the area under a line is filled down to. */
public interface IFillFormatter {
    float getFillLinePosition(float axisMinimum);
}
