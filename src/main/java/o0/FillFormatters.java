package o0;

import com.github.mikephil.charting.formatter.IFillFormatter;

/** The area under a chart's line is filled down to the axis' minimum. */
public final class FillFormatters {

    public static final IFillFormatter DEFAULT = axisMinimum -> axisMinimum;

    /** The same, under the name the works data chart reads it (as {@code ChartUtils}). */
    public static final IFillFormatter FILL_FORMATTER = DEFAULT;

    private FillFormatters() {
    }
}
