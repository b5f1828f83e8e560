/*
 * Loads one WallpaperBean from a Map first parameter. A non-empty map is flat-mapped through
 * RationaleAndSeriesImageCallback built with this task and the map. A null or empty map emits
 * null.
 */
package app.wallpaper.task;

import com.belbera.customizechanger.bean.WallpaperBean;

import data.sticker.StickerRepositoryImpl;

import java.util.Map;

import app.request.ApiRequest;

import rx.Observable;

public final class WallpaperLoadTask extends ApiRequest<WallpaperBean> {

  public StickerRepositoryImpl api = null;

  public WallpaperLoadTask() {
    super(null);
    api = new StickerRepositoryImpl();
  }

  @Override
  public final Observable<WallpaperBean> buildObservable() {
    Map map = (Map) getFirstParam();
    if (map != null && map.size() != 0) {
      // Only the map's size is checked here, not its keys or values.
      return Observable.just(map).flatMap(new com.applovin.exoplayer2.a.RationaleAndSeriesImageCallback(this, 6, map));
    }
    return Observable.just(null);
  }
}
