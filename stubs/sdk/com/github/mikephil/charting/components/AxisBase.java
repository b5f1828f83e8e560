/*
 * Labels fall back to String.valueOf, and getValueFormatter returns null when none was set,
 * whereas MPAndroidChart builds a default decimal formatter; granularity is stored but never
 * applied to labels.
 */
package com.github.mikephil.charting.components;

import android.graphics.DashPathEffect;

import com.github.mikephil.charting.formatter.ValueFormatter;

/** MPAndroidChart (not served): an axis: its range (set or from the data), label count and formatter, grid and line. */
public abstract class AxisBase extends ComponentBase {
    public Float axisMinimum, axisMaximum;
    public int labelCount = 6;
    public boolean forceLabels;
    public float granularity;
    public ValueFormatter valueFormatter;
    public boolean drawGridLines = true, drawAxisLine = true;
    public int gridColor = 0xFFDDDDDD;
    public float gridLineWidth = 1f;
    public DashPathEffect gridDashPathEffect;

    public void setAxisMinimum(float min) {
        axisMinimum = min;
    }

    public void setAxisMaximum(float max) {
        axisMaximum = max;
    }

    public void resetAxisMaximum() {
        axisMaximum = null;
    }

    public void setLabelCount(int count) {
        setLabelCount(count, false);
    }

    public void setLabelCount(int count, boolean force) {
        labelCount = Math.max(2, Math.min(25, count));
        forceLabels = force;
    }

    public void setGranularity(float granularity) {
        this.granularity = granularity;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter;
    }

    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public void setDrawGridLines(boolean draw) {
        drawGridLines = draw;
    }

    public void setDrawAxisLine(boolean draw) {
        drawAxisLine = draw;
    }

    public void setGridColor(int color) {
        gridColor = color;
    }

    public void setGridLineWidth(float width) {
        gridLineWidth = width;
    }

    public DashPathEffect getGridDashedLine() {
        return gridDashPathEffect;
    }

    public void setGridDashedLine(DashPathEffect effect) {
        gridDashPathEffect = effect;
    }

    /** The label of a value: the formatter's, or the value. */
    public String label(float value) {
        return valueFormatter != null ? valueFormatter.getAxisLabel(value, this) : String.valueOf(value);
    }
}
