/*
 * Handles a tap on one gallery thumbnail. Unless the tap counts as a fast repeat click, it builds
 * a bundle describing the source tab and category. It opens WallpaperDetailActivity for result
 * with the adapter's full wallpaper list and the tapped bean. It then reports the click through
 * StatsReporter and sends a gallery_click event named after the adapter's title.
 */
package gallery;

import stats.StatsReporter;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import app.packages.LoginChecker;
import app.report.EventReporter;

import androidx.appcompat.widget.StringBundles;
import com.belbera.customizechanger.app.MWApplication;
import com.belbera.customizechanger.bean.WallpaperBean;
import com.belbera.customizechanger.ui.activity.wallpaper.WallpaperDetailActivity;

import java.util.List;

public final class WallpaperClickListener implements View.OnClickListener {

    public final WallpaperAdapter adapter;
    public final String category;
    public final WallpaperBean bean;
    public final int position;

    public WallpaperClickListener(WallpaperAdapter adapter, String category, WallpaperBean bean,
                           int position) {
        this.adapter = adapter;
        this.category = category;
        this.bean = bean;
        this.position = position;
    }

    @Override
    public void onClick(@NonNull View view) {
        // Taps that isFastClick flags are ignored entirely, so neither navigation nor reporting
        // happens twice.
        if (!LoginChecker.isFastClick()) {
            Bundle bundle = StringBundles.of("tab_primary_id", category, "tab_id", "imageSets");
            bundle.putParcelable("category", adapter.presenter.getSelectedCategory());
            bundle.putString("from_page", "imageSets");
            bundle.putBoolean("is_setImage", true);
            bundle.putBoolean("is_show_index", true);

            // Passes the whole list, not just the nine visible cells, so the detail screen can
            // page past the grid; 1003 is the request code.
            List<WallpaperBean> wallList = adapter.wallpapers;
            WallpaperDetailActivity
                .startDetail(adapter.fragmentView.fragment,
                    bundle, wallList, bean, 1003);
            // Uses the position captured at bind time to look the wallpaper up in the list again.
            StatsReporter.reportWallpaperClick(wallList.get(position),
                category, "imageSets", adapter.presenter.getSelectedCategory().getId());

            Bundle bundle2 = androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("name", adapter.title));
            EventReporter.reportEventBundle(MWApplication.instance, "gallery_click", bundle2);
        }
    }
}
