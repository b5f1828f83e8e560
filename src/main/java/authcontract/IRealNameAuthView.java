package authcontract;

import android.net.Uri;

import ea.RealNameAuthContract;

/** The real-name form's view as its presenter drives it. */
public interface IRealNameAuthView extends RealNameAuthContract {
    void showLoading();

    void hideLoading();

    /** Shows the card photo at URI on the side picked last and uploads it. */
    void showCardImage(Uri uri);

    void onVerifySuccess();

    @Override
    default void showPhoto(Uri uri) {
        showCardImage(uri);
    }
}
