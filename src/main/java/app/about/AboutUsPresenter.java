/*
 * Presenter for the about screen's AboutUsView; it adds nothing to AbstractMvpView.
 */
package app.about;

import com.belbera.customizechanger.ui.activity.about.impl.AboutUsView;

import app.ui.mvp.AbstractMvpView;

public final class AboutUsPresenter extends AbstractMvpView<AboutUsView> {

}
