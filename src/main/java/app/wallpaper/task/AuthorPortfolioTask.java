/*
 * Fetches the author portfolio for an id given as the first parameter, then passes the response
 * through LoginChecker before it reaches subscribers.
 */
package app.wallpaper.task;

import com.belbera.customizechanger.bean.AuthorPortfolio;

import app.network.ApiServiceProvider;
import data.sticker.StickerRepositoryImpl;
import app.request.ApiRequest;
import app.packages.LoginChecker;
import rx.Observable;

public final class AuthorPortfolioTask extends ApiRequest<AuthorPortfolio> {
    public StickerRepositoryImpl request = null;

    public AuthorPortfolioTask() {
        super(null);
        if (request == null) {
            request = new StickerRepositoryImpl();
        }
    }

    @Override
    public Observable<AuthorPortfolio> buildObservable() {
        // The first parameter must be a boxed Integer. The cast unboxes it, so a null here throws
        // NullPointerException while the observable is being built.
        int wallpaperId = (int) getFirstParam();
        return ApiServiceProvider.getApiService().getAuthorPortfolio(wallpaperId)
                .flatMap(new LoginChecker());
    }
}
