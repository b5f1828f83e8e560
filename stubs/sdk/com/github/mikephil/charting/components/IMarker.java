package com.github.mikephil.charting.components;

import com.github.mikephil.charting.data.Entry;

/** MPAndroidChart (not served): what is shown at a highlighted point. */
public interface IMarker {
    void refreshContent(Entry e);
}
