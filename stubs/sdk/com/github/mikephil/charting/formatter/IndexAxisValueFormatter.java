package com.github.mikephil.charting.formatter;

import java.util.ArrayList;
import java.util.List;

/** MPAndroidChart (not served): the label at index x of a list (none outside it). */
public class IndexAxisValueFormatter extends ValueFormatter {
    private final List<String> values;

    public IndexAxisValueFormatter(List<String> values) {
        this.values = values == null ? new ArrayList<>() : values;
    }

    @Override
    public String getFormattedValue(float value) {
        int i = Math.round(value);
        return i >= 0 && i < values.size() ? values.get(i) : "";
    }
}
