package com.belbera.customizechanger.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.belbera.customizechanger.R;

import picker.PickerDivider;
import picker.PickerOptions;
import picker.PickerTextStyle;

import pickerhost.PickerDialogHost;

import pickerview.PickerPresenter;

/**
 * Hosts a picker whose content view comes from the presenter, with a single confirm button.
 */
public class UploadCategoryDialog extends Dialog implements PickerDialogHost {
    public FrameLayout container;
    public AppCompatButton confirmButton;
    public AppCompatTextView titleView;

    public PickerPresenter presenter;

    protected UploadCategoryDialog() {
        super(null);
    }

    /**
     * These are static fields, so the style applies to every picker that reads them, not just this
     * dialog. They are set before the presenter is stored.
     */
    @Override
    public void setPresenter(PickerPresenter p) {
        PickerTextStyle.textSize = 14;
        PickerTextStyle.outerTextSize = 14;
        PickerOptions.cyclic = false;
        PickerTextStyle.centerTextColor = getContext().getResources().getColor(R.color.picker_selected_text);
        PickerTextStyle.outerTextColor = getContext().getResources().getColor(R.color.text_primary);
        PickerDivider.width = 1F;
        PickerDivider.color = getContext().getResources().getColor(R.color.gray_divider);
        this.presenter = p;
    }

    @Override
    public void showDialog() {
        show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_upload_category);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams
                .WRAP_CONTENT);

        container = (FrameLayout) this.findViewById(R.id.upload_category_container);
        confirmButton = (AppCompatButton) this.findViewById(R.id.btn_confirm);
        titleView = (AppCompatTextView) this.findViewById(R.id.upload_category_title);

        // setPresenter must run before the dialog is first shown, or presenter is null here.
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
                // confirm runs before dismiss, while the dialog and its views still exist.
                presenter.confirm();
                UploadCategoryDialog.this.dismiss();
            }
        });
    }
}
