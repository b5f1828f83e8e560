/*
 * Deletes one portfolio wallpaper. The first parameter, a WallpaperBean, supplies the id, which is
 * wrapped in a RequestDeletePortfolioWp and sent to deletePortfolioWork. The response then passes
 * through LoginChecker.
 */
package app.wallpaper.task;

import com.belbera.customizechanger.bean.RequestDeletePortfolioWp;
import com.belbera.customizechanger.bean.WallpaperBean;

import app.network.ApiServiceProvider;
import data.sticker.StickerRepositoryImpl;
import app.request.ApiRequest;
import app.packages.LoginChecker;
import rx.Observable;

public final class DeletePortfolioWpTask extends ApiRequest<Void> {
    public StickerRepositoryImpl request = null;

    public DeletePortfolioWpTask() {
        super(null);
        if (request == null) {
            request = new StickerRepositoryImpl();
        }
    }

    @Override
    public Observable<Void> buildObservable() {
        WallpaperBean bean = (WallpaperBean) getFirstParam();
        RequestDeletePortfolioWp deletePortfolioWallpaper = new RequestDeletePortfolioWp();
        // The numeric id is converted to its decimal text by string concatenation, so an id of 42
        // is sent as "42".
        deletePortfolioWallpaper.setImageId(bean.getId() + "");
        return ApiServiceProvider.getApiService().deletePortfolioWork(deletePortfolioWallpaper)
                .flatMap(new LoginChecker());
    }
}
