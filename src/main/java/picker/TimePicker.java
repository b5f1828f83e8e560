/*
 * A linked option picker. createWheel records each wheel in order in wheels, setItems fills column
 * 0, and fillFrom passes down to each later column the subs of the item selected in the column
 * before it. A selection refills only the columns after the one that changed, and submit collects
 * each column's position and item for listener.
 */
package picker;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import pickerview.PickerController;

import wheel.WheelView;

/**
 * Option picker of wheelCount linked columns: column 0 shows the items, each next column the
 * subs of the item selected before it. Confirm hands the selected positions and items to the
 * listener.
 */
public class TimePicker extends PickerController implements WheelView.OnSelectedListener, WheelView.Formatter {
    public interface Listener {
        void onSelected(int[] indices, SelectableItem[] items);
    }

    public final int wheelCount;
    public final Listener listener;
    public final List<WheelView> wheels = new ArrayList<>();
    public List<? extends SelectableItem> items;

    public TimePicker(Context context, int wheelCount, Listener listener) {
        super(context);
        this.wheelCount = wheelCount;
        this.listener = listener;
    }

    @Override
    public WheelView createWheel(int type, float weight) {
        WheelView wheel = super.createWheel(type, weight);
        // The order of createWheel calls sets the column order, which fillFrom, onSelected and
        // submit all depend on.
        wheels.add(wheel);
        return wheel;
    }

    public void setItems(List<? extends SelectableItem> items) {
        this.items = items;
        fillFrom(0, items);
    }

    /** Fills column index with list and every later column with the subs of its selection. */
    public void fillFrom(int index, List<? extends SelectableItem> list) {
        for (int i = index; i < wheels.size(); i++) {
            WheelView wheel = wheels.get(i);
            wheel.setItems(list);
            // A null or empty list has no selection, so every later column is given null as well.
            SelectableItem selected = list == null || list.isEmpty() ? null
                    : list.get(wheel.getSelectedPosition());
            // With three columns, column 1 gets the subs of column 0's selection, and column 2
            // gets the subs of column 1's selection.
            list = selected == null ? null : selected.getSubs();
        }
    }

    @Override
    public void onSelected(WheelView view, int position) {
        int index = wheels.indexOf(view);
        // The last column, or a wheel not in wheels, has no later column to refill.
        if (index >= 0 && index + 1 < wheels.size()) {
            SelectableItem selected = (SelectableItem) view.getSelectedItem();
            fillFrom(index + 1, selected == null ? null : selected.getSubs());
        }
    }

    @Override
    public CharSequence format(WheelView view, int position, CharSequence text) {
        return text;
    }

    @Override
    public void submit() {
        int[] indices = new int[wheels.size()];
        SelectableItem[] selected = new SelectableItem[wheels.size()];
        for (int i = 0; i < wheels.size(); i++) {
            indices[i] = wheels.get(i).getSelectedPosition();
            // The cast holds because every list handed to the wheels contains SelectableItem
            // entries.
            selected[i] = (SelectableItem) wheels.get(i).getSelectedItem();
        }
        if (listener != null) {
            listener.onSelected(indices, selected);
        }
    }
}
