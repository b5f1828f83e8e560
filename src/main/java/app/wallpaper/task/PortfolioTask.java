/*
 * Routes the first parameter to one of three calls by the type fixed at construction. Type 0 adds
 * a portfolio from an UploadCreatePortfolioBean, 1 fetches the follow list from a Map, and any
 * other value deletes faces by a list of ids. Responses for 0 and 1 pass through LoginChecker.
 */
package app.wallpaper.task;

import com.belbera.customizechanger.bean.DeleteMyFaceRequestBody;
import com.belbera.customizechanger.bean.UploadCreatePortfolioBean;

import java.util.List;
import java.util.Map;

import app.network.ApiServiceProvider;
import data.sticker.StickerRepositoryImpl;
import app.request.ApiRequest;
import app.packages.LoginChecker;
import rx.Observable;

public final class PortfolioTask extends ApiRequest {
    public final int type;
    public StickerRepositoryImpl request;

    public PortfolioTask(int type) {
        super(null);
        this.type = type;
        request = new StickerRepositoryImpl();
    }

    @Override
    public Observable buildObservable() {
        switch (type) {
            case 0:
                UploadCreatePortfolioBean upCreateBean = (UploadCreatePortfolioBean) getFirstParam();
                return ApiServiceProvider.getApiService().addPortfolio(upCreateBean)
                        .flatMap(new LoginChecker());
            case 1:
                Map map = (Map) getFirstParam();
                return ApiServiceProvider.getApiService().getFollowList(map)
                        .flatMap(new LoginChecker());
            default:
                // The delete branch returns the service observable as is, without LoginChecker, so
                // its emissions reach subscribers unchanged. The ids list is carried in a
                // DeleteMyFaceRequestBody.
                List ids = (List) getFirstParam();
                DeleteMyFaceRequestBody body = new DeleteMyFaceRequestBody();
                body.setIds(ids);
                return ApiServiceProvider.getApiService().deleteMyFaces(body);
        }
    }
}
