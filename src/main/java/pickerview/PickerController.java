package pickerview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import picker.PickerHost;

import wheel.WheelView;

/**
 * Base of the wheel pickers: a row of wheels (contentView) shown in a PickerHost. Set
 * dialog, call initView, then createWheel for each column; the dialog's confirm calls submit.
 */
public abstract class PickerController {
    public final Context context;
    public View contentView;
    public PickerHost dialog;
    public boolean showTitle;

    public PickerController(Context context) {
        this.context = context;
    }

    public void initView() {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        contentView = row;
        if (dialog != null) {
            dialog.bindPicker(this);
        }
    }

    /**
     * Adds a wheel to the row; type tells the picker which column it is, weight its share of the
     * width.
     */
    public WheelView createWheel(int type, float weight) {
        WheelView wheel = new WheelView(context);
        wheel.type = type;
        ((LinearLayout) contentView).addView(wheel,
                new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, weight));
        return wheel;
    }

    public abstract void submit();

    /** The dialog closed without a choice: the picker keeps what was chosen before and hands nothing on. */
    public void onCancel() {
    }
}
