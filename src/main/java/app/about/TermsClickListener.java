/*
 * Click handler that opens the terms page in WebClientActivity. It builds the same url and title
 * Bundle as the privacy handler but reads different string resources.
 */
package app.about;

import android.os.Bundle;
import android.view.View;

import com.belbera.customizechanger.ui.activity.about.impl.AboutUsView;
import com.belbera.customizechanger.ui.activity.web.WebClientActivity;

import app.network.ApiClientConfig;
import app.ui.mvp.AbstractMvpView;

import app.click.ClickListener;

public final class TermsClickListener extends ClickListener {

    public final AboutUsView view;

    public TermsClickListener(AboutUsView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        AbstractMvpView presenter = (AboutUsPresenter) view.presenter;
        Bundle bundle = new Bundle();
        // The resource string goes through ApiClientConfig.serverUrl before it is stored under the
        // url key; the title is stored next.
        bundle.putString("url", ApiClientConfig.serverUrl(presenter.mActivity.getResources().getString(2131886636)));
        bundle.putString("title", presenter.mActivity.getString(2131886561));
        WebClientActivity.start(presenter.mActivity, bundle);
    }
}
