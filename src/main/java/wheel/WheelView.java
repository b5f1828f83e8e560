/*
 * Draws a centred column of text rows and moves its selection by dragging. onDraw lays rows out
 * from selectedPosition plus the drag offset; onTouchEvent turns accumulated drag into whole-row
 * selection steps; release resets the offset and reports the position. setItems and
 * setCurrentIndex keep selectedPosition inside the list, and circulation makes both drawing and
 * dragging wrap past either end.
 */
package wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import picker.SelectableItem;

import pickerstyle.DividerStyle;
import pickerstyle.PickerConfig;
import pickerstyle.WheelStyle;

/**
 * A vertical wheel of items: five rows show, the middle one is the selection. Dragging moves the
 * selection row by row; on release the listener hears the new position.
 */
public class WheelView extends View {
    public interface OnSelectedListener {
        void onSelected(WheelView view, int position);
    }

    public interface Formatter {
        CharSequence format(WheelView view, int position, CharSequence text);
    }

    public static final int VISIBLE_ROWS = 5;

    public int type;
    public List<?> items = new ArrayList<>();
    public int selectedPosition;
    public boolean circulation;
    public OnSelectedListener listener;
    public Formatter formatter;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Row height in pixels, fixed at 40dp in the constructor; measuring, drawing and the drag
     * thresholds all use it.
     */
    public final int itemHeight;
    public float lastY;
    /**
     * Drag in pixels not yet turned into a row step; it is zeroed on release.
     */
    public float offset;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        itemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40,
                context.getResources().getDisplayMetrics());
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        this.listener = listener;
    }

    public void setFormatter(Formatter formatter) {
        this.formatter = formatter;
    }

    public void setIsCirculation(boolean circulation) {
        this.circulation = circulation;
    }

    public void setItems(List<?> items) {
        this.items = items == null ? new ArrayList<>() : items;
        // Keeps the selection inside a shorter list; an empty list leaves it at 0, and
        // getSelectedItem then returns null.
        if (selectedPosition >= this.items.size()) {
            selectedPosition = Math.max(0, this.items.size() - 1);
        }
        invalidate();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /** Moves the selection to the row; this wheel has no scroll animation, so it always moves at once. */
    public void setCurrentIndex(int position, boolean animated) {
        // Clamps into range: with 10 items, 12 becomes 9 and -3 becomes 0; an empty list gives
        // min(p, -1) and then max 0, so 0.
        selectedPosition = Math.max(0, Math.min(position, items.size() - 1));
        invalidate();
    }

    public Object getSelectedItem() {
        return items.isEmpty() ? null : items.get(selectedPosition);
    }

    public CharSequence textAt(int position) {
        Object item = items.get(position);
        CharSequence text = item instanceof SelectableItem ? ((SelectableItem) item).getCharSequence()
                : String.valueOf(item);
        return formatter != null ? formatter.format(this, position, text) : text;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for five rows of height, 200dp, unless the parent's spec fixes or limits it.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(itemHeight * VISIBLE_ROWS, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int size = items.size();
        float centerY = getHeight() / 2f;
        float sp = getResources().getDisplayMetrics().scaledDensity;
        // Runs rows -3 to 3, one more than the five visible rows on each side, so a row sliding in
        // during a drag is already drawn.
        for (int row = -VISIBLE_ROWS / 2 - 1; row <= VISIBLE_ROWS / 2 + 1 && size > 0; row++) {
            int position = selectedPosition + row;
            if (circulation) {
                // Wraps negative positions too: with selection 0, row -2 and 10 items, (-2 % 10 +
                // 10) % 10 = 8.
                position = ((position % size) + size) % size;
            } else if (position < 0 || position >= size) {
                continue;
            }
            boolean selected = row == 0;
            paint.setColor(selected ? WheelStyle.textColorPrimary : WheelStyle.textColorSecondary);
            paint.setTextSize((selected ? WheelStyle.textSizePrimary : WheelStyle.textSizeSecondary) * sp);
            // Subtracting half the sum of descent and ascent centres the text vertically on the
            // row's middle.
            float y = centerY + row * itemHeight + offset - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(textAt(position).toString(), getWidth() / 2f, y, paint);
        }
        if (PickerConfig.enabled) {
            paint.setColor(DividerStyle.lineColor);
            paint.setStrokeWidth(DividerStyle.lineWidth * getResources().getDisplayMetrics().density);
            // The two lines bracket the middle row, half a row above and below the centre.
            canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, paint);
            canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int size = items.size();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                offset += event.getY() - lastY;
                lastY = event.getY();
                // each full row dragged down selects the item above, and up the one below
                while (offset > itemHeight / 2f && (circulation || selectedPosition > 0)) {
                    offset -= itemHeight;
                    // With a 40px row, an offset of 50 passes the 20px threshold and becomes 10,
                    // and the selection steps up one; on a circular wheel, 0 steps to size - 1.
                    selectedPosition = size == 0 ? 0 : (selectedPosition - 1 + size) % size;
                }
                while (offset < -itemHeight / 2f && (circulation || selectedPosition < size - 1)) {
                    offset += itemHeight;
                    selectedPosition = size == 0 ? 0 : (selectedPosition + 1) % size;
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Release drops any partial drag so rows snap back to their slots; the listener
                // hears the final position, and an empty list reports nothing.
                offset = 0;
                invalidate();
                if (listener != null && size > 0) {
                    listener.onSelected(this, selectedPosition);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
