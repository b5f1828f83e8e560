/*
 * A clickable text span whose click calls the presenter's hideLoading, which in
 * UploadMaterialPresenter opens an in-app web page.
 */
package app.upload;

import android.view.View;

import com.belbera.customizechanger.ui.activity.upload.material.impl.UploadMaterialActivityView;

import android.text.style.ClickableSpan;

public final class HelpClickListener extends ClickableSpan {

    public final UploadMaterialActivityView view;

    public HelpClickListener(UploadMaterialActivityView activityView) {
        view = activityView;
    }

    @Override
    public final void onClick(View v) {
        view.presenter.hideLoading();
    }
}
