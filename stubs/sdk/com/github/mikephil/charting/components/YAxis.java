package com.github.mikephil.charting.components;

/** MPAndroidChart (not served): a y axis. */
public class YAxis extends AxisBase {
}
