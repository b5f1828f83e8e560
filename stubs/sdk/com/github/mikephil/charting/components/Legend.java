package com.github.mikephil.charting.components;

/** MPAndroidChart (not served): the chart's legend. */
public class Legend extends ComponentBase {
}
