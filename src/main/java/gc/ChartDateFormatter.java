package gc;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

/** The income chart's dates: the label of the point at x (mode 0: a point's full date; 1: the 30-day axis). */
public final class ChartDateFormatter extends ValueFormatter {
    public final List<String> dates;
    public final int mode;

    public ChartDateFormatter(List<String> dates, int mode) {
        this.dates = dates;
        this.mode = mode;
    }

    @Override
    public String getFormattedValue(float value) {
        int i = Math.round(value);
        return i >= 0 && i < dates.size() ? dates.get(i) : "";
    }
}
