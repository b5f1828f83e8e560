/*
 * Shows the fixed loading layout in the app dialog style, and taps outside the dialog do not close
 * it.
 */
package app.facedialog;

import android.app.Activity;
import android.os.Bundle;

import com.base.aicreater.R;

public final class LoadingDialog extends BaseDialog {

    public LoadingDialog(Activity activity) {
        super(activity, R.style.AppDialog);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.loading_dialog_layout);
    }
}
