/*
 * Builds a list request from a Map given as the first parameter. A non-empty map is flat-mapped
 * through a CallbackAdapter built with this task and the map. A null or empty map emits a single
 * null instead.
 */
package app.wallpaper.task;

import app.ixdenex.CallbackAdapter;

import com.belbera.customizechanger.bean.WallpaperBean;

import data.sticker.StickerRepositoryImpl;

import java.util.List;
import java.util.Map;

import app.request.ApiRequest;

import rx.Observable;

public final class WallpaperListTask extends ApiRequest<List<WallpaperBean>> {

  public StickerRepositoryImpl api = null;

  public WallpaperListTask() {
    super(null);
    api = new StickerRepositoryImpl();
  }

  @Override
  public final Observable<List<WallpaperBean>> buildObservable() {
    Map map = (Map) getFirstParam();
    if (map != null && map.size() != 0) {
      // The same map is both emitted and given to the adapter's constructor.
      return Observable.just(map).flatMap(new CallbackAdapter(this, 4, map));
    }
    return Observable.just(null);
  }
}
