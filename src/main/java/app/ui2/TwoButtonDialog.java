/*
 * A two-button dialog whose button views exist only after onCreate runs on first show. The cancel
 * button dismisses it through ClickHandler type 0, and the OK button is wired to a ClickDispatcher
 * with type 2.
 */
package app.ui2;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.widget.AppCompatTextView;

import app.telbelio.ClickDispatcher;

import com.belbera.customizechanger.R;

public final class TwoButtonDialog extends Dialog {
    public AppCompatTextView cancelButton;
    public AppCompatTextView okButton;
    public DialogListener listener = null;

    public TwoButtonDialog(Activity activity) {
        super(activity, R.style.TwoButtonDialogStyle);
        // Touches outside the dialog do not close it. Only this setting is changed, so the back
        // key still cancels it by default.
        setCanceledOnTouchOutside(false);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_two_button);

        cancelButton = findViewById(R.id.dialog_cancel);
        okButton = findViewById(R.id.dialog_ok);

        cancelButton.setOnClickListener(new ClickHandler(this, 0));
        okButton.setOnClickListener(new ClickDispatcher(this, 2));
    }

    public interface DialogListener {}
}
