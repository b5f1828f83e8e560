package wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import pickerstyle.DividerStyle;
import pickerstyle.PickerConfig;
import pickerstyle.WheelStyle;

/**
 * A vertical wheel of text rows; the row in the middle is the current one. Dragging turns it and
 * it settles on the nearest row, telling its listener.
 */
public class WheelView extends View {

    public interface OnSelectedListener {
        void onSelected(WheelView wheel, int index);
    }

    public interface Formatter {
        String format(Object item);
    }

    public static final int VISIBLE_ROWS = 5;

    public List items = new ArrayList();
    public int currentIndex = 0;
    public float offset = 0f;
    public float lastY;
    public OnSelectedListener listener;
    public Formatter formatter;
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WheelView(Context context) {
        super(context);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        this.listener = listener;
    }

    public void setFormatter(Formatter formatter) {
        this.formatter = formatter;
    }

    public void setItems(List list) {
        this.items = list == null ? new ArrayList() : list;
        if (currentIndex >= items.size()) {
            currentIndex = Math.max(0, items.size() - 1);
        }
        invalidate();
    }

    public void setCurrentIndex(int index, boolean animate) {
        if (items.isEmpty()) {
            return;
        }
        currentIndex = Math.max(0, Math.min(items.size() - 1, index));
        offset = 0f;
        invalidate();
    }

    public float rowHeight() {
        return getHeight() > 0 ? getHeight() / (float) VISIBLE_ROWS : 1f;
    }

    public String textOf(Object item) {
        return formatter != null ? formatter.format(item) : String.valueOf(item);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float row = rowHeight();
        float centerY = getHeight() / 2f;
        for (int i = 0; i < items.size(); i++) {
            float y = centerY + (i - currentIndex) * row + offset;
            if (y < -row || y > getHeight() + row) {
                continue;
            }
            boolean selected = i == currentIndex;
            textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                    selected ? WheelStyle.textSizePrimary : WheelStyle.textSizeSecondary, getResources().getDisplayMetrics()));
            textPaint.setColor(selected ? WheelStyle.textColorPrimary : WheelStyle.textColorSecondary);
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            canvas.drawText(textOf(items.get(i)), getWidth() / 2f, y - (fm.ascent + fm.descent) / 2f, textPaint);
        }
        if (PickerConfig.enabled) {
            linePaint.setColor(DividerStyle.lineColor);
            linePaint.setStrokeWidth(DividerStyle.lineWidth * getResources().getDisplayMetrics().density);
            canvas.drawLine(0, centerY - row / 2f, getWidth(), centerY - row / 2f, linePaint);
            canvas.drawLine(0, centerY + row / 2f, getWidth(), centerY + row / 2f, linePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (items.isEmpty()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                offset += event.getY() - lastY;
                lastY = event.getY();
                int steps = Math.round(-offset / rowHeight());
                if (steps != 0) {
                    int next = Math.max(0, Math.min(items.size() - 1, currentIndex + steps));
                    offset += (next - currentIndex) * rowHeight();
                    currentIndex = next;
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                offset = 0f;
                invalidate();
                if (listener != null) {
                    listener.onSelected(this, currentIndex);
                }
                performClick();
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
