package picker;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import option.OptionItem;
import pickerview.PickerController;
import wheel.WheelView;

/**
 * A picker of wheelCount wheels over one list of options; on submit the listener gets the index
 * and the option each wheel stands on.
 */
public class TimePicker extends PickerController implements WheelView.OnSelectedListener, WheelView.Formatter {

    public interface Listener {
        void onSelected(int[] indices, OptionItem[] items);
    }

    public final int wheelCount;
    public final Listener listener;
    public List items = new ArrayList();

    public TimePicker(Context context, int wheelCount, Listener listener) {
        super(context);
        this.wheelCount = wheelCount;
        this.listener = listener;
    }

    public void setItems(List list) {
        this.items = list;
        for (WheelView wheel : wheels) {
            wheel.setItems(list);
        }
    }

    @Override
    public void onSelected(WheelView wheel, int index) {
    }

    @Override
    public String format(Object item) {
        if (item instanceof OptionItem) {
            return ((OptionItem) item).getValue();
        }
        return String.valueOf(item);
    }

    @Override
    public void submit() {
        if (listener == null || items == null || items.isEmpty()) {
            return;
        }
        int[] indices = new int[wheels.size()];
        OptionItem[] picked = new OptionItem[wheels.size()];
        for (int i = 0; i < wheels.size(); i++) {
            indices[i] = wheels.get(i).currentIndex;
            Object item = items.get(indices[i]);
            picked[i] = item instanceof OptionItem ? (OptionItem) item : null;
        }
        listener.onSelected(indices, picked);
    }
}
