/*
 * Single-action dialog with a title and one button whose label comes from the message field. Both
 * strings are read once in onCreate, so they must be set before the first show; empty values keep
 * the layout's defaults. Outside taps do not close it, and the button's clicks go to an external
 * listener class given this dialog and a selector value.
 */
package dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;

import butterknife.R;

public final class MessageDialog extends Dialog {

    public MessageListener listener;

    public AppCompatTextView titleView;

    public AppCompatTextView actionButton;

    public String title;

    public String message;

    public MessageDialog(final FragmentActivity context) {
        super(context, 2131951923);

        this.listener = null;

        setCanceledOnTouchOutside(false);
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(2131558540);
        titleView = findViewById(R.id.title);
        actionButton = findViewById(2131362061);

        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }

        if (!TextUtils.isEmpty(message)) {
            // The message is shown as the button's label rather than as body text.
            actionButton.setText(message);
        }

        actionButton.setOnClickListener(
                new com.applovin.impl.mediation.debugger.ui.a.TemplateRetryAndToolbarItemClickListener(this, 7)
        );
    }

    public interface MessageListener {
        void onAction();
    }
}
