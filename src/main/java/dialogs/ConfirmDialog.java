/*
 * Two-button confirmation dialog whose title, left-button text, right-button text and right-button
 * color come from public fields. onCreate reads them once on the first show, so they must be set
 * before it and later changes do not reach the views. Empty strings and a color of -1 keep the
 * layout's defaults. Each button's clicks go to a dispatcher class given this dialog and a
 * selector value.
 */
package dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatTextView;

import app.telbelio.ClickDispatcher;
import app.telbelio.ViewClickDispatcher;

import butterknife.R;

public final class ConfirmDialog extends Dialog {
    public ConfirmListener listener;

    public AppCompatTextView titleView;

    public AppCompatTextView leftButton;

    public AppCompatTextView rightButton;

    public String title;

    public String message;

    public String rightText;

    public int rightColor;

    public ConfirmDialog(final Context context) {
        super(context, 2131951923);
        this.listener = null;
        // -1 means keep the layout's text color; any other value is used as a color resource id in
        // onCreate.
        this.rightColor = -1;
        setCanceledOnTouchOutside(false);
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);

        setContentView(2131558528);
        titleView = findViewById(R.id.title);
        leftButton = findViewById(2131362496);
        rightButton = findViewById(2131362763);

        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }

        if (!TextUtils.isEmpty(message)) {
            // The message field fills the left button's text, not a separate body view.
            leftButton.setText(message);
        }

        if (!TextUtils.isEmpty(rightText)) {
            rightButton.setText(rightText);
        }

        if (rightColor != -1) {
            rightButton.setTextColor(getContext().getResources().getColor(rightColor));
        }

        leftButton.setOnClickListener(
                new ClickDispatcher(this, 4)
        );
        rightButton.setOnClickListener(
                new ViewClickDispatcher(this, 3)
        );
    }

    public interface ConfirmListener {
        void onCancel();

        void onConfirm();
    }
}
