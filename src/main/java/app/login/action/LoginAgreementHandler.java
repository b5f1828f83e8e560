/*
 * Opens the user agreement or the privacy policy in WebClientActivity, passing a bundle with a
 * "url", built from a string resource through ApiClientConfig.serverUrl, and a "title" from
 * another string resource.
 */
package app.login.action;

import android.os.Bundle;

import app.login.contract.LoginAgreementCallback;
import app.network.ApiClientConfig;
import app.ui.mvp.AbstractMvpView;
import ui.PresenterView;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.ui.activity.web.WebClientActivity;

public final class LoginAgreementHandler extends AbstractMvpView<PresenterView>
        implements LoginAgreementCallback {

    @Override
    public void openUserAgreement() {
        // mActivity comes from AbstractMvpView and is dereferenced here, so it must be set before
        // either method runs.
        Bundle bundle = new Bundle();
        bundle.putString("url", ApiClientConfig.serverUrl(mActivity.getResources().getString(R.string.user_protocol_gold)));
        bundle.putString("title", mActivity.getString(R.string.user_protocol));
        WebClientActivity.start(mActivity, bundle);
    }

    @Override
    public void openPrivacyPolicy() {
        // Same steps as openUserAgreement, only with the privacy resources.
        Bundle bundle = new Bundle();
        bundle.putString("url", ApiClientConfig.serverUrl(mActivity.getResources().getString(R.string.privacy_protocol_gold)));
        bundle.putString("title", mActivity.getString(R.string.user_secret));
        WebClientActivity.start(mActivity, bundle);
    }
}
