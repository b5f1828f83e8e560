/*
 * Shows the string_upload_min_limit toast on each click, ignoring the clicked view.
 */
package app.createprofile;

import android.view.View;

import com.base.aicreater.R;

import app.common.ToastUtil;

public final class UploadMinLimitClickListenerThree implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ToastUtil.show(R.string.string_upload_min_limit);
    }
}
