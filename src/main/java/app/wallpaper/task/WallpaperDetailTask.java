/*
 * Fetches one page of an author's works. The three Integer parameters are unboxed when the
 * observable is built. getAuthorWorks then runs inside flatMap, and its response is mapped through
 * MediaFunc.
 */
package app.wallpaper.task;

import com.belbera.customizechanger.bean.WallPaper;

import data.sticker.StickerRepositoryImpl;

import media.MediaFunc;

import app.network.ApiServiceProvider;

import app.request.ApiRequest;

import rx.Observable;
import rx.functions.Func1;

/**
 * A creator's works, one page: params are the creator id, page and page size (Integers).
 */
public final class WallpaperDetailTask extends ApiRequest<WallPaper> {

  public StickerRepositoryImpl api = null;

  public WallpaperDetailTask() {
    super(null);
    api = new StickerRepositoryImpl();
  }

  @Override
  public final Observable<WallPaper> buildObservable() {
    // A null parameter throws here, while the observable is built and before any subscription.
    final int firstArg = (Integer) getFirstParam();
    final int secondArg = (Integer) getSecondParam();
    final int thirdArg = (Integer) getThirdParam();
    // The emitted value only triggers the step; the lambda uses the captured values, not its
    // input.
    return Observable.just(Integer.valueOf(secondArg)).flatMap(new Func1() {
      @Override
      public final Object call(Object input) {
        StickerRepositoryImpl repository = WallpaperDetailTask.this.api;
        // Throws NullPointerException if repository.api is null; otherwise the call has no effect.
        repository.api.getClass();
        return ApiServiceProvider.getApiService().getAuthorWorks(firstArg, secondArg, thirdArg)
            .flatMap(new MediaFunc());
      }
    });
  }
}
