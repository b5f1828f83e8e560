/*
 * Centered dialog with a text field, an optional title and cancel and confirm buttons. title must
 * be set before the first show, because onCreate copies it into the view once and an empty title
 * keeps the layout's text. Each button passes this dialog and a selector value to its click
 * listener class.
 */
package dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import app.ui.click.ActionClickListener;
import app.ui.widget.ViewClickListener;

import butterknife.R;

public final class InputDialog extends Dialog {
    public InputListener listener;

    public EditText input;

    public TextView titleView;

    public TextView cancelButton;

    public TextView confirmButton;

    public String title;

    public InputDialog(final Context context) {
        super(context, 2131951923);
        // This constructor leaves touch-outside behavior unchanged, unlike the confirm and message
        // dialogs.
        this.listener = null;
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(2131558673);
        input = findViewById(2131362239);
        titleView = findViewById(R.id.title);
        cancelButton = findViewById(2131362070);
        confirmButton = findViewById(2131362140);

        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }

        cancelButton.setOnClickListener(
                new ActionClickListener(this, 8)
        );

        confirmButton.setOnClickListener(
                new ViewClickListener(this, 7)
        );
    }

    public interface InputListener {
    }
}
