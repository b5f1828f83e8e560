package span;

import android.content.ClipData;
import android.view.View;

import com.belbera.customizechanger.bean.WallpaperBean;
import com.belbera.customizechanger.ui.activity.mine.portfolio.impl.TableAddCollectListActivityView;

import adapter.WallpaperAdapter;
import ads.AdHelper;

/**
 * The tablet picker's long press on a tile: a wallpaper saved already is dragged out (its file's path) to another
 * window; one not saved is unlocked first (the page's rewarded unlock, then the save).
 */
public final class SpanChangeListener implements WallpaperAdapter.OnDragRequestListener {
    public final TableAddCollectListActivityView view;

    public SpanChangeListener(TableAddCollectListActivityView view) {
        this.view = view;
    }

    @Override
    public void onDragRequested(WallpaperAdapter.ItemHolder holder, WallpaperBean wallpaper, int type) {
        View tile = holder.itemView;
        if (AdHelper.isDownloaded(wallpaper, true)) {
            ClipData data = ClipData.newPlainText("wallpaper", AdHelper.getFilePath(wallpaper));
            tile.startDragAndDrop(data, new View.DragShadowBuilder(tile), wallpaper, View.DRAG_FLAG_GLOBAL | View.DRAG_FLAG_GLOBAL_URI_READ);
        } else if (view.rewardAd != null) {
            view.rewardAd.unlockWallpaper(wallpaper, null);
        }
    }
}
