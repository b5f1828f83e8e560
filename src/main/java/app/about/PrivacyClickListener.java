/*
 * Click handler that opens the privacy page in WebClientActivity. It builds the URL and title from
 * string resources, using the presenter's activity.
 */
package app.about;

import android.os.Bundle;
import android.view.View;

import com.belbera.customizechanger.ui.activity.about.impl.AboutUsView;
import com.belbera.customizechanger.ui.activity.web.WebClientActivity;

import app.network.ApiClientConfig;
import app.ui.mvp.AbstractMvpView;

import app.click.ClickListener;

public final class PrivacyClickListener extends ClickListener {

    public final AboutUsView view;

    public PrivacyClickListener(AboutUsView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        // The view's presenter supplies the activity, which both resolves the resources and starts
        // the web screen.
        AbstractMvpView presenter = (AboutUsPresenter) view.presenter;
        Bundle bundle = new Bundle();
        bundle.putString("url", ApiClientConfig.serverUrl(presenter.mActivity.getResources().getString(2131886638)));
        bundle.putString("title", presenter.mActivity.getString(2131886562));
        WebClientActivity.start(presenter.mActivity, bundle);
    }
}
