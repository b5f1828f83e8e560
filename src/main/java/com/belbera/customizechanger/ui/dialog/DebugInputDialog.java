/*
 * Dialog with an optional title, a text input and confirm and cancel buttons. Both buttons only
 * dismiss, and the typed text is not read in this class.
 */
package com.belbera.customizechanger.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.R;

public class DebugInputDialog extends Dialog {
    public InputListener listener = null;
    public String title;

    public TextView titleView, confirmView, cancelView;

    public EditText inputView;

    public DebugInputDialog(Context context) {
        super(context, 2131951890);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558722);
        inputView = findViewById(2131362330);
        titleView = findViewById(R.id.title);
        confirmView = findViewById(2131362021);
        cancelView = findViewById(2131362154);
        // An empty title keeps the layout's own text.
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
        confirmView.setOnClickListener(v -> {
            dismiss();
        });
        cancelView.setOnClickListener(v -> {
            dismiss();
        });
    }

    public interface InputListener {
    }
}
