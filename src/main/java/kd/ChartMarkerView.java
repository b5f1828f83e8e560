/*
 * Fills the chart's popup marker with the highlighted entry: its x formatted by the x axis's
 * full-date formatter, a space, then its y.
 */
package kd;

import android.content.Context;
import android.widget.TextView;

import com.belbera.customizechanger.R;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;

/** The income chart's marker: the highlighted day's date and amount. */
public final class ChartMarkerView extends MarkerView {

    public ChartMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
    }

    @Override
    public void refreshContent(Entry e) {
        TextView text = findViewById(R.id.tv_marker_value);
        // With no chart or no formatter, the date part is empty and only y shows, such as "12.5".
        String date = chartView == null || chartView.getXAxis().fullDateValueFormatter == null ? ""
                : chartView.getXAxis().fullDateValueFormatter.getFormattedValue(e.getX()) + " ";
        text.setText(date + e.getY());
    }
}
