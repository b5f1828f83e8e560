/*
 * Requests portfolio works for the Integer id in the first parameter. It calls getPortfolioWorks
 * inside flatMap and passes the response through LoginChecker before it reaches the subscriber.
 */
package app.wallpaper.task;

import app.packages.LoginChecker;

import com.belbera.customizechanger.bean.WallpaperBean;

import data.sticker.StickerRepositoryImpl;

import java.util.List;

import app.network.ApiServiceProvider;

import app.request.ApiRequest;

import rx.Observable;
import rx.functions.Func1;

public final class CategoryListTask extends ApiRequest<List<WallpaperBean>> {

  public StickerRepositoryImpl api = null;

  public CategoryListTask() {
    super(null);
    api = new StickerRepositoryImpl();
  }

  @Override
  public final Observable<List<WallpaperBean>> buildObservable() {
    // The first parameter must be an Integer; a null or another type throws while the observable
    // is built.
    return Observable.just(Integer.valueOf(((Integer) getFirstParam()).intValue())).flatMap(new Func1() {
      @Override
      public final Object call(Object input) {
        Integer categoryId = (Integer) input;
        StickerRepositoryImpl repository = CategoryListTask.this.api;
        int id = categoryId;
        // getClass() only dereferences repository.api and throws NullPointerException if it is
        // null; the request itself goes through ApiServiceProvider.
        repository.api.getClass();
        return ApiServiceProvider.getApiService().getPortfolioWorks(id).flatMap(new LoginChecker());
      }
    });
  }
}
