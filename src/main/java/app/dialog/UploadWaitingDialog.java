/*
 * Waiting dialog that shows an animation view and a text label and cannot be dismissed by the
 * user. The constructor turns off both outside-touch and back-key cancellation. onCreate inflates
 * the layout, binds the text view and makes the window full width, wrap-content height and
 * undimmed. onStart writes message into the label, or a default uploading string when message is
 * blank, so message must be set before show() to take effect.
 */
package app.dialog;

import androidx.viewbinding.ViewBindings;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.LabelTextBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.base.aicreater.R;


public final class UploadWaitingDialog extends Dialog {
    public LabelTextBinding binding;

    public UploadWaitingDialog(Context context) {
        super(context, R.style.AppDialog);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    /**
     * Read only in onStart, so a change made while the dialog is showing appears only the next
     * time it starts.
     */
    public String message = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.dialog_upload_waiting, null, false);
        int id = R.id.animate;
        // The animation view must exist but is not kept in the binding.
        if ((LottieAnimationView) ViewBindings.findChildViewById(view, id) != null) {
            id = R.id.text;
            AppCompatTextView text = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (text != null) {
                ConstraintLayout root = (ConstraintLayout) view;
                binding = new LabelTextBinding(root, text);
                setContentView(root);

                Window window = getWindow();
                if (window != null) {
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // Dim amount 0 leaves the screen behind the dialog unshaded.
                    window.setDimAmount(0f);
                }
                return;
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onStart() {
        super.onStart();
        // A null, empty or whitespace-only message falls back to string_uploading; for example, a
        // message of "  " shows the default.
        if (message == null || kotlin.text.StringsKt.isBlank(message)) {
            // 默认文本
            binding.tvLabel.setText(getContext().getString(R.string.string_uploading));
        } else {
            binding.tvLabel.setText(message);
        }
    }
}
