package dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.ProgressBar;

import androidx.fragment.app.DialogFragment;

/** A loading spinner over the screen; back goes first to {@link #onBackPressedListener}. Argument "isCancelable". */
public final class LoadingDialogFragment extends DialogFragment {

    public interface OnBackPressedListener {
        /** True when back was handled. */
        boolean onBackPressed();
    }

    public OnBackPressedListener onBackPressedListener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        boolean cancelable = getArguments() != null && getArguments().getBoolean("isCancelable");
        setCancelable(cancelable);
        Dialog dialog = new Dialog(requireContext());
        dialog.setContentView(new ProgressBar(requireContext()));
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener((d, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_UP && onBackPressedListener != null
                && onBackPressedListener.onBackPressed());
        return dialog;
    }

    /** Dismisses it when it is shown (nothing otherwise). */
    @Override
    public void dismiss() {
        if (isAdded()) {
            dismissAllowingStateLoss();
        }
    }
}
