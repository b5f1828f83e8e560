/*
 * Calls getMyPortfolio with no parameters and passes the response through LoginChecker.
 * Subscribers receive it typed as ResultUploadPortfolioBean.
 */
package app.wallpaper.task;

import com.belbera.customizechanger.bean.ResultUploadPortfolioBean;

import app.network.ApiServiceProvider;
import data.sticker.StickerRepositoryImpl;
import app.request.ApiRequest;
import rx.Observable;
import app.packages.LoginChecker;

public final class PortfolioUploadTask extends ApiRequest<ResultUploadPortfolioBean> {
    public StickerRepositoryImpl request = null;

    public PortfolioUploadTask() {
        super(null);
        if (request == null) {
            request = new StickerRepositoryImpl();
        }
    }

    @Override
    public Observable<ResultUploadPortfolioBean> buildObservable() {
        // No file is sent by this call; only the portfolio fetch runs.
        return ApiServiceProvider.getApiService().getMyPortfolio()
                .flatMap(new LoginChecker());
    }
}
