/*
 * Most settings are only stored: the chart draws no circles, values, curves or highlight lines and
 * ignores the fill formatter, and setLineWidth keeps the raw value, whereas MPAndroidChart clamps
 * it to 0.2–10 and converts it to pixels.
 */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.IFillFormatter;

import java.util.ArrayList;
import java.util.List;

/** MPAndroidChart (not served): a line's points and how it is drawn (colour, width, fill, highlight line). */
public class LineDataSet {

    public enum Mode { LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER }

    public final List<Entry> entries;
    public final String label;
    public int color = 0xFF8CEAFF, fillColor = 0xFF8CEAFF, fillAlpha = 85;
    public float lineWidth = 1f, highlightLineWidth = 0.5f, cubicIntensity = 0.2f;
    public int highLightColor = 0xFFFFBB73;
    public boolean drawCircles = true, drawCircleHole = true, drawFilled, drawValues = true;
    public boolean drawVerticalHighlight = true, drawHorizontalHighlight = true;
    public float[] highlightDash;
    public Mode mode = Mode.LINEAR;
    public IFillFormatter fillFormatter;

    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries == null ? new ArrayList<>() : entries;
        this.label = label;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setFillColor(int color) {
        fillColor = color;
    }

    public void setFillAlpha(int alpha) {
        fillAlpha = alpha;
    }

    public void setLineWidth(float width) {
        lineWidth = width;
    }

    public void setDrawCircles(boolean draw) {
        drawCircles = draw;
    }

    public void setDrawCircleHole(boolean draw) {
        drawCircleHole = draw;
    }

    public void setDrawFilled(boolean draw) {
        drawFilled = draw;
    }

    public void setDrawValues(boolean draw) {
        drawValues = draw;
    }

    public void setFillFormatter(IFillFormatter formatter) {
        fillFormatter = formatter;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public void setDrawVerticalHighlightIndicator(boolean draw) {
        drawVerticalHighlight = draw;
    }

    public void setDrawHorizontalHighlightIndicator(boolean draw) {
        drawHorizontalHighlight = draw;
    }

    public float getCubicIntensity() {
        return cubicIntensity;
    }

    public void setHighLightColor(int color) {
        highLightColor = color;
    }

    public void setHighlightLineWidth(float width) {
        highlightLineWidth = width;
    }

    public void enableDashedHighlightLine(float lineLength, float spaceLength, float phase) {
        highlightDash = new float[] {lineLength, spaceLength, phase};
    }

    public int getEntryCount() {
        return entries.size();
    }
}
