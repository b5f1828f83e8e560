/*
 * Shows one text message in a dialog that an outside touch does not dismiss. The message may be
 * set before or after the view exists. setMessage stores it and updates the view if it is bound,
 * and onStart copies a stored non-empty message into the view once onCreate has bound it.
 */
package dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

/**
 * 弹出框提示
 */

public final class LoadingMessageDialog extends Dialog {
    public String message;
    public TextView messageView;

    public LoadingMessageDialog(Activity activity) {
        super(activity, 2131951924);
        setCanceledOnTouchOutside(false);
    }

    public void setMessage(String message) {
        this.message = message;
        if (messageView != null) {
            messageView.setText(message);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558748);
        messageView = findViewById(2131363194);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!TextUtils.isEmpty(message)) {
            messageView.setText(message);
        }
    }
}
