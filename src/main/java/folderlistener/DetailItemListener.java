package folderlistener;

import android.content.ClipData;
import android.view.View;

import com.belbera.customizechanger.bean.WallpaperBean;
import com.belbera.customizechanger.ui.activity.favorites.deatil.impl.TableCollectFolderDetailView;

import ads.AdHelper;

/**
 * The tablet folder page's long press on a tile: a wallpaper saved already is dragged out (its file's path) to
 * another window; one not saved is unlocked first (the page's rewarded unlock, then the save).
 */
public final class DetailItemListener implements folder.FolderAdapter.ItemListener {
    public final TableCollectFolderDetailView view;

    public DetailItemListener(TableCollectFolderDetailView view) {
        this.view = view;
    }

    @Override
    public boolean onItemLongClick(int position, View tile) {
        if (view.folderAdapter == null || position < 0 || position >= view.folderAdapter.wallpapers.size()) {
            return false;
        }
        WallpaperBean wallpaper = view.folderAdapter.wallpapers.get(position);
        if (AdHelper.isDownloaded(wallpaper, true)) {
            ClipData data = ClipData.newPlainText("wallpaper", AdHelper.getFilePath(wallpaper));
            return tile.startDragAndDrop(data, new View.DragShadowBuilder(tile), wallpaper, View.DRAG_FLAG_GLOBAL | View.DRAG_FLAG_GLOBAL_URI_READ);
        }
        if (view.premiumAd != null) {
            view.premiumAd.unlockWallpaper(wallpaper, null);
        }
        return true;
    }
}
