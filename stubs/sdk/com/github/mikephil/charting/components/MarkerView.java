/*
 * Unlike MPAndroidChart, nothing lays out or draws this marker for a highlighted point here.
 */
package com.github.mikephil.charting.components;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;

/** MPAndroidChart (not served): a marker drawn from a layout, filled for the highlighted point. */
public class MarkerView extends RelativeLayout implements IMarker {
    public LineChart chartView;

    public MarkerView(Context context, int layoutResource) {
        super(context);
        LayoutInflater.from(context).inflate(layoutResource, this, true);
    }

    public void setChartView(LineChart chart) {
        chartView = chart;
    }

    public LineChart getChartView() {
        return chartView;
    }

    @Override
    public void refreshContent(Entry e) {
    }
}
