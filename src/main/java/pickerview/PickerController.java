package pickerview;

import android.content.Context;
import android.widget.LinearLayout;

import java.util.ArrayList;

import pickerdialog.PickerDialog;
import wheel.WheelView;

/**
 * Base of the wheel pickers: a row of wheels (contentView) that a PickerDialog shows; the dialog's
 * confirm button calls submit, which hands the picked rows to the picker's listener.
 */
public abstract class PickerController {
    public final Context context;
    public LinearLayout contentView;
    public final ArrayList<WheelView> wheels = new ArrayList<>();
    public PickerDialog dialog;
    /**
     * Set when the picker is shown in a dialog: initView then binds it to that dialog.
     */
    public boolean showTitle = false;

    public PickerController(Context context) {
        this.context = context;
    }

    public void initView() {
        contentView = new LinearLayout(context);
        contentView.setOrientation(LinearLayout.HORIZONTAL);
        int height = Math.round(220 * context.getResources().getDisplayMetrics().density);
        contentView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height));
        if (showTitle && dialog != null) {
            dialog.bindPicker(this);
        }
    }

    /**
     * Adds one wheel to the row, sharing the width by weight.
     */
    public WheelView createWheel(int index, float weight) {
        WheelView wheel = new WheelView(context);
        contentView.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, weight));
        wheels.add(wheel);
        return wheel;
    }

    public abstract void submit();
}
