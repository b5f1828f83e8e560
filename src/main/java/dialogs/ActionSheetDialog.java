/*
 * Shows a bottom-anchored, full-width sheet that hosts a picker view supplied by a
 * PickerController, with cancel and confirm buttons. Calls must go bindPicker, then showPicker:
 * onCreate runs on the first show and adds presenter.contentView, so a dialog shown before binding
 * fails there. bindPicker also writes shared static wheel and divider styles, which affect any
 * picker that reads them afterwards, including pickers hosted by other dialogs.
 */
package dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import picker.PickerHost;
import pickerstyle.DividerStyle;
import pickerstyle.PickerConfig;
import pickerstyle.WheelStyle;
import pickerview.PickerController;

public final class ActionSheetDialog extends Dialog implements PickerHost, View.OnClickListener {
    public PickerController presenter;

    public LinearLayout container;

    public TextView cancelButton;

    public TextView confirmButton;

    public ActionSheetDialog(final FragmentActivity context) {
        super(context, 2131952445);
        // Outside taps do not dismiss, so the sheet closes through its buttons or the back key.
        setCanceledOnTouchOutside(false);
        getWindow().setWindowAnimations(2131952450);
        getWindow().setGravity(Gravity.BOTTOM);
    }

    @Override
    public final void showPicker() {
        show();
    }

    @Override
    public final void bindPicker(final PickerController presenter) {
        // These statics are global; ActionSheetSingleDialog writes the same values except
        // PickerConfig.enabled, so whichever dialog was bound last decides that flag.
        WheelStyle.textSizePrimary = 14;
        WheelStyle.textSizeSecondary = 14;
        PickerConfig.enabled = true;
        WheelStyle.textColorPrimary = getContext().getResources().getColor(2131100070);
        WheelStyle.textColorSecondary = getContext().getResources().getColor(2131100080);
        DividerStyle.lineWidth = 1.0f;
        DividerStyle.lineColor = getContext().getResources().getColor(2131099902);
        this.presenter = presenter;
    }

    @Override
    public final void onClick(final View view) {
        // Cancel only dismisses; confirm first asks the presenter to submit the selection, then
        // dismisses. Clicks from any other id are ignored.
        final int id = view.getId();
        if (id != 2131362070) {
            if (id == 2131362140) {
                presenter.submit();
                dismiss();
            }
        } else {
            dismiss();
        }
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(2131558552);

        // Applied after setContentView so the window spans the screen width and wraps its content
        // height.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        container = findViewById(2131362149);
        cancelButton = findViewById(2131362070);
        confirmButton = findViewById(2131362140);

        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);

        container.addView(presenter.contentView);
    }
}
