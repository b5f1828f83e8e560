/*
 * Shows a centred progress dialog with an animation and a text view, in the app dialog style.
 * onCreate first confirms that both views exist in the inflated layout, and it throws a
 * NullPointerException naming the first one that is missing.
 */
package app.facedialog;

import android.view.Gravity;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.base.aicreater.R;

public final class LoadingDownDialog extends BaseDialog {

    public LoadingDownDialog(Activity activity) {
        super(activity, R.style.AppDialog);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View inflate = getLayoutInflater().inflate(R.layout.dialog_down_layout, null, false);
        // Holds the id of the view being checked, reported if it is missing
        int missingId = R.id.animate;
        if ((LottieAnimationView) ViewBindings.findChildViewById(inflate, missingId) != null) {
            missingId = R.id.text;
            if ((AppCompatTextView) ViewBindings.findChildViewById(inflate, missingId) != null) {
                setContentView((ConstraintLayout) inflate);
                // Neither back nor a tap outside closes it, so it stays until code dismisses it.
                setCancelable(false);
                setCanceledOnTouchOutside(false);
                // Unlike the hint dialog, the window settings come after setContentView. The
                // window is centred, dimmed to 0.6 and made full width with wrapped height, and
                // this step is skipped if getWindow returns null.
                Window window = getWindow();
                if (window != null) {
                    window.setGravity(Gravity.CENTER);
                    window.setDimAmount(0.6F);
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                return;
            }
        }
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
