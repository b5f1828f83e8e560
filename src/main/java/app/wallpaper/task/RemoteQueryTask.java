/*
 * Loads categories from the API. Mode 0 calls getCategories; any other mode calls
 * getCategoriesByType with the String first parameter as the key. Both responses pass through
 * LoginChecker.
 */
package app.wallpaper.task;

import data.sticker.StickerRepositoryImpl;

import app.network.ApiServiceProvider;

import app.packages.LoginChecker;
import app.request.ApiRequest;

import rx.Observable;

import app.common.ToastUtil;

public final class RemoteQueryTask extends ApiRequest {

  public final int mode;

  public StickerRepositoryImpl api = null;

  public RemoteQueryTask(int xmode) {
    super(null);
    mode = xmode;
    // Both branches create a StickerRepositoryImpl, so api is set for every mode.
    if (xmode != 1) {
      api = null;
      api = new StickerRepositoryImpl();
    }
    else {
      api = new StickerRepositoryImpl();
    }
  }

  @Override
  public final Observable buildObservable() {
    switch (mode) {
      case 0: {
        // getClass() only dereferences api.api and throws if it is null.
        api.api.getClass();
        return ApiServiceProvider.getApiService().getCategories().flatMap(new LoginChecker());
      }
      default: {
        String key = (String) getFirstParam();
        api.api.getClass();
        return ApiServiceProvider.getApiService().getCategoriesByType(key).flatMap(new LoginChecker());
      }
    }
  }
}
