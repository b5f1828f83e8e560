/*
 * Keeps one y range for all lines, unlike MPAndroidChart, which also keeps separate ranges for the
 * left and right axes.
 */
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

/** MPAndroidChart (not served): a chart's lines, and the range of their points. */
public class LineData {
    public final List<LineDataSet> dataSets = new ArrayList<>();
    public float xMin, xMax, yMin, yMax;

    public void addDataSet(LineDataSet set) {
        dataSets.add(set);
        notifyDataChanged();
    }

    public boolean removeDataSet(LineDataSet set) {
        boolean removed = dataSets.remove(set);
        notifyDataChanged();
        return removed;
    }

    public void clearValues() {
        dataSets.clear();
        notifyDataChanged();
    }

    public int getEntryCount() {
        int n = 0;
        for (LineDataSet s : dataSets) {
            n += s.getEntryCount();
        }
        return n;
    }

    /** Works the range out again from the points. */
    public void notifyDataChanged() {
        xMin = yMin = Float.MAX_VALUE;
        xMax = yMax = -Float.MAX_VALUE;
        for (LineDataSet s : dataSets) {
            for (Entry e : s.entries) {
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                yMin = Math.min(yMin, e.getY());
                yMax = Math.max(yMax, e.getY());
            }
        }
        if (getEntryCount() == 0) {
            xMin = yMin = 0;
            xMax = yMax = 1;
        }
    }
}
