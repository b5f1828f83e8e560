/*
 * Bottom sheet with a single confirm button that hosts a PickerController's content view; there is
 * no cancel button, and unlike ActionSheetDialog it leaves touch-outside behavior at the Dialog
 * default. bindPicker must run before the first show, because onCreate adds presenter.contentView
 * to the container.
 */
package dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;

import picker.PickerHost;
import pickerstyle.DividerStyle;
import pickerstyle.PickerConfig;
import pickerstyle.WheelStyle;
import pickerview.PickerController;

public final class ActionSheetSingleDialog extends Dialog implements PickerHost {
    public PickerController presenter;

    public FrameLayout container;

    public AppCompatButton confirmButton;

    public ActionSheetSingleDialog(final Activity activity) {
        super(activity, 2131952445);
        getWindow().setWindowAnimations(2131952450);
        getWindow().setGravity(Gravity.BOTTOM);
    }

    @Override
    public final void showPicker() {
        show();
    }

    @Override
    public final void bindPicker(final PickerController presenter) {
        WheelStyle.textSizePrimary = 14;
        WheelStyle.textSizeSecondary = 14;
        // Same shared style values as ActionSheetDialog except this flag, which is turned off;
        // being static, it stays off for later pickers until another dialog sets it.
        PickerConfig.enabled = false;
        WheelStyle.textColorPrimary = getContext().getResources().getColor(2131100070);
        WheelStyle.textColorSecondary = getContext().getResources().getColor(2131100080);
        DividerStyle.lineWidth = 1.0f;
        DividerStyle.lineColor = getContext().getResources().getColor(2131099902);
        this.presenter = presenter;
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(2131558553);

        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        container = findViewById(2131362703);
        confirmButton = findViewById(2131362140);

        // A view can have only one parent, so adding a content view that is still attached
        // elsewhere throws here.
        container.addView(presenter.contentView);

        confirmButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public final void onClick(final View view) {
                        // Confirm submits the current selection through the presenter, then closes
                        // the sheet.
                        presenter.submit();
                        dismiss();
                    }
                }
        );
    }
}
