/*
 * Handles a tap on a wallpaper card in an author strip, unless LoginChecker reports a fast repeat
 * click. It builds detail arguments from the captured tab ids plus the adapter's current category
 * and author. It then opens the wallpaper detail screen from the owning fragment with the whole
 * list and request code 1002. Finally it reports the click to analytics and logs it under the
 * author's name.
 */
package app.author2;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.StringBundles;
import com.belbera.customizechanger.bean.WallpaperBean;
import com.belbera.customizechanger.ui.activity.wallpaper.WallpaperDetailActivity;

import ads.AnalyticsBridge;
import app.misc.AppUtils;
import app.packages.LoginChecker;

public final class WallpaperClickListener implements View.OnClickListener {

    public final WallpaperAdapter adapter;
    public final String tabPrimaryId;
    public final String tabId;
    public final WallpaperBean wallpaper;
    public final int position;
    public final long id;

    public WallpaperClickListener(WallpaperAdapter adapter, String tabPrimaryId, String tabId, WallpaperBean wallpaper, int position, long id) {
        this.adapter = adapter;
        this.tabPrimaryId = tabPrimaryId;
        this.tabId = tabId;
        this.wallpaper = wallpaper;
        this.position = position;
        this.id = id;
    }

    @Override
    public final void onClick(View view) {
        WallpaperAdapter wallpaperAdapter = adapter;
        String tabPrimaryId = this.tabPrimaryId;
        String tabId = this.tabId;
        WallpaperBean wallpaper = this.wallpaper;
        int position = this.position;
        long id = this.id;
        wallpaperAdapter.getClass();
        if (!LoginChecker.isFastClick()) {
            Bundle args = StringBundles.of("tab_primary_id", tabPrimaryId, "tab_id", tabId);
            args.putParcelable("category", wallpaperAdapter.callbacks.getCategory());
            args.putString("from_page", "author");
            args.putBoolean("is_setImage", true);
            args.putParcelable("author", wallpaperAdapter.author);
            WallpaperDetailActivity.startDetail(wallpaperAdapter.fragmentView.fragment, args, wallpaperAdapter.wallpapers, wallpaper, 1002);
            // Re-read from the adapter's list at the captured position, so the report uses the
            // list as it is at click time rather than the captured wallpaper.
            WallpaperBean bean = wallpaperAdapter.wallpapers.get(position);
            AnalyticsBridge.reportWallpaper(bean, tabPrimaryId, tabId, id);
            AppUtils.INSTANCE.logAtlasClick(wallpaperAdapter.author.getName(), "home", bean.getId());
        }
    }
}
