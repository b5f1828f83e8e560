/*
 * Unlike MPAndroidChart, onDraw draws no right axis, legend, description, circles or value texts,
 * and it never reads any component's enabled flag.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.TypedValue;
import android.view.ViewGroup;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

/**
 * MPAndroidChart's line chart (not served; the app's build, with its serial highlight and marker options): draws
 * the left axis' grid and labels, the x labels, and each line with its fill, scaled to the axes' ranges. No touch
 * highlight and no animation: the chart is drawn at once.
 */
public class LineChart extends ViewGroup {
    public LineData data;
    public final XAxis xAxis = new XAxis();
    public final YAxis axisLeft = new YAxis(), axisRight = new YAxis();
    public final Description description = new Description();
    public final Legend legend = new Legend();
    public IMarker marker;
    public String noDataText = "No chart data available.";
    public float extraBottomOffset;
    public boolean scaleEnabled = true, clipValuesToContent, clipDataToContent = true;
    public boolean highlightPerDragEnabled = true, highlightSerialEnabled, markerSerialEnable;
    public float highlightNodeRadius, highCircleWidth, lineWidth = 1f;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    public LineData getData() {
        return data;
    }

    public void setData(LineData data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setMarker(IMarker marker) {
        this.marker = marker;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setExtraBottomOffset(float offset) {
        extraBottomOffset = offset;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setClipValuesToContent(boolean clip) {
        clipValuesToContent = clip;
    }

    public void setClipDataToContent(boolean clip) {
        clipDataToContent = clip;
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        highlightPerDragEnabled = enabled;
    }

    public boolean isHighlightPerDragEnabled() {
        return highlightPerDragEnabled;
    }

    /** The app's build: the width of the serial highlight's line. */
    public void setLineWidth(float width) {
        lineWidth = width;
    }

    public void setHighlightSerialEnabled(boolean enabled) {
        highlightSerialEnabled = enabled;
    }

    public void setMarkerSerialEnable(boolean enabled) {
        markerSerialEnable = enabled;
    }

    public void setHighlightNodeRadius(float radius) {
        highlightNodeRadius = radius;
    }

    public void setHighCircleWidth(float width) {
        highCircleWidth = width;
    }

    /**
     * Only redraws; MPAndroidChart would highlight the given points and show the marker there, but
     * here no marker is ever drawn.
     */
    public void highlightValues(Object highlights) {
        invalidate();
    }

    public void animateY(int durationMillis) {
        invalidate();
    }

    public void notifyDataSetChanged() {
        if (data != null) {
            data.notifyDataChanged();
        }
        invalidate();
    }

    public void clear() {
        data = null;
        invalidate();
    }

    float sp(float v) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, v, getResources().getDisplayMetrics());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.getEntryCount() == 0) {
            if (noDataText != null) {
                paint.setColor(0xFF999999);
                paint.setTextSize(sp(12));
                canvas.drawText(noDataText, getWidth() / 2f - paint.measureText(noDataText) / 2, getHeight() / 2f, paint);
            }
            return;
        }
        float yMin = axisLeft.axisMinimum != null ? axisLeft.axisMinimum : data.yMin;
        float yMax = axisLeft.axisMaximum != null ? axisLeft.axisMaximum : data.yMax;
        float xMin = xAxis.axisMinimum != null ? xAxis.axisMinimum : data.xMin;
        float xMax = xAxis.axisMaximum != null ? xAxis.axisMaximum : data.xMax;
        if (yMax <= yMin) {
            yMax = yMin + 1;
        }
        if (xMax <= xMin) {
            xMax = xMin + 1;
        }
        paint.setTextSize(sp(axisLeft.textSize));
        float left = paint.measureText(axisLeft.label(yMax)) + axisLeft.xOffset * 2;
        float top = sp(axisLeft.textSize);
        float bottom = getHeight() - sp(xAxis.textSize) * 2 - extraBottomOffset;
        float right = getWidth() - getPaddingRight() - 4;
        // the left axis' grid and labels
        int n = axisLeft.labelCount;
        for (int i = 0; i < n; i++) {
            float v = yMin + (yMax - yMin) * i / (n - 1);
            float y = bottom - (bottom - top) * i / (n - 1);
            if (axisLeft.drawGridLines) {
                paint.setColor(axisLeft.gridColor);
                paint.setStrokeWidth(axisLeft.gridLineWidth);
                paint.setPathEffect(axisLeft.gridDashPathEffect);
                canvas.drawLine(left, y, right, y, paint);
                paint.setPathEffect(null);
            }
            paint.setColor(axisLeft.textColor);
            paint.setStyle(Paint.Style.FILL);
            canvas.drawText(axisLeft.label(v), axisLeft.xOffset, y + paint.getTextSize() / 3, paint);
        }
        // the x labels
        paint.setTextSize(sp(xAxis.textSize));
        paint.setColor(xAxis.textColor);
        int m = xAxis.labelCount;
        for (int i = 0; i < m; i++) {
            float v = xAxis.forceLabels ? xMin + (xMax - xMin) * i / (m - 1) : Math.round(xMin + (xMax - xMin) * i / (m - 1));
            String label = xAxis.label(v);
            float x = left + (right - left) * (v - xMin) / (xMax - xMin);
            canvas.drawText(label, x - paint.measureText(label) / 2, bottom + paint.getTextSize() * 1.5f, paint);
        }
        // the lines and their fills
        for (LineDataSet set : data.dataSets) {
            Path line = new Path();
            Path fill = new Path();
            boolean first = true;
            float lastX = left;
            for (Entry e : set.entries) {
                float x = left + (right - left) * (e.getX() - xMin) / (xMax - xMin);
                float y = bottom - (bottom - top) * (e.getY() - yMin) / (yMax - yMin);
                if (first) {
                    line.moveTo(x, y);
                    fill.moveTo(x, bottom);
                    first = false;
                } else {
                    line.lineTo(x, y);
                }
                fill.lineTo(x, y);
                lastX = x;
            }
            if (set.drawFilled) {
                // The fill always closes down to the plot's bottom edge, and the set's fill
                // formatter is never consulted, unlike MPAndroidChart.
                fill.lineTo(lastX, bottom);
                fill.close();
                paint.setStyle(Paint.Style.FILL);
                paint.setColor((set.fillColor & 0x00FFFFFF) | (set.fillAlpha << 24));
                canvas.drawPath(fill, paint);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(set.color);
            paint.setStrokeWidth(set.lineWidth * getResources().getDisplayMetrics().density);
            canvas.drawPath(line, paint);
            paint.setStyle(Paint.Style.FILL);
        }
    }
}
