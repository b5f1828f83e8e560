/*
 * Hosts a wheel picker that a PickerController supplies, shown inside a plain dialog that submits
 * the picker's selection on confirm. bindPicker must come first: it stores the controller and sets
 * picker styling. showPicker then shows the dialog, whose onCreate puts the controller's content
 * view into the container. The confirm button submits through the controller and then closes the
 * dialog.
 */
package com.belbera.customizechanger.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.belbera.customizechanger.R;

import pickerstyle.DividerStyle;
import pickerstyle.PickerConfig;
import pickerstyle.WheelStyle;

import picker.PickerHost;

import pickerview.PickerController;

public class UploadCategoryDialog extends Dialog implements PickerHost {
    public FrameLayout container;
    public AppCompatButton confirmButton;
    public AppCompatTextView titleView;

    public PickerController presenter;

    /**
     * Protected, so only subclasses or classes in this package can create it.
     */
    protected UploadCategoryDialog(Context context) {
        super(context);
    }

    @Override
    public void bindPicker(PickerController p) {
        // These are static fields on WheelStyle, PickerConfig and DividerStyle, so the text sizes
        // of 14, the colours and the divider width of 1 apply to every picker that reads those
        // classes, not only this one.
        WheelStyle.textSizePrimary = 14;
        WheelStyle.textSizeSecondary = 14;
        PickerConfig.enabled = false;
        // Colours are read from this dialog's context resources at bind time, so bindPicker needs
        // a dialog built with a valid context.
        WheelStyle.textColorPrimary = getContext().getResources().getColor(R.color.picker_selected_text);
        WheelStyle.textColorSecondary = getContext().getResources().getColor(R.color.text_primary);
        DividerStyle.lineWidth = 1F;
        DividerStyle.lineColor = getContext().getResources().getColor(R.color.gray_divider);
        this.presenter = p;
    }

    @Override
    public void showPicker() {
        show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_upload_category);
        // Full width and as tall as its content; the width is set after setContentView, once the
        // window has its content.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams
                .WRAP_CONTENT);

        // The views are looked up in onCreate, which a Dialog runs on its first show, so these
        // fields stay null until then.
        container = (FrameLayout) this.findViewById(R.id.upload_category_container);
        confirmButton = (AppCompatButton) this.findViewById(R.id.btn_confirm);
        titleView = (AppCompatTextView) this.findViewById(R.id.upload_category_title);

        // bindPicker must run before the dialog is first shown, or presenter is null here.
        // Android throws if contentView already has a parent.
        container.addView(this.presenter.contentView);

        String title = null;
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        } else {
            titleView.setText(R.string.please_choose);
        }
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submission goes through the controller before the dialog is dismissed; no other
                // button in this layout is wired here.
                presenter.submit();
                UploadCategoryDialog.this.dismiss();
            }
        });
    }
}
