package presenter;

import app.ui.mvp.AbstractMvpView;

import com.belbera.customizechanger.ui.activity.popular.impl.PopularActivityView;

/**
 * Presenter of the one-category screen: it holds the host and its view; the category's
 * wallpapers are loaded by the WallpaperFragment that PopularActivity hosts.
 */
public final class PopularPresenter extends AbstractMvpView<PopularActivityView> {
}
