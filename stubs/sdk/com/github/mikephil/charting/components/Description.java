package com.github.mikephil.charting.components;

/** MPAndroidChart (not served): the chart's description line. */
public class Description extends ComponentBase {
}
