/*
 * Click handler for a sticker's download button on the detail page. It logs a
 * "singlesticker_download_click" analytics event built from the presenter's tab, its category and
 * the wallpaper id. It then opens StickerDetailActivity for that id from the presenter's activity.
 */
package app.wallpaper.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import analytics.AnalyticsLogger;

import androidx.core.content.ContextCompat;

import com.belbera.customizechanger.bean.Category;
import com.belbera.customizechanger.bean.WallpaperBean;
import com.belbera.customizechanger.ui.activity.sticker.StickerDetailActivity;
import com.belbera.customizechanger.ui.fragment.wallpaper.impl.WallpaperDetailPresenter;

public final class StickerDownloadClickListener implements View.OnClickListener {

    public final WallpaperDetailAdapter.PhotoViewHolder owner;
    public final WallpaperBean wallpaper;

    public StickerDownloadClickListener(WallpaperDetailAdapter.PhotoViewHolder photoViewHolder, WallpaperBean wallpaperBean) {
        this.owner = photoViewHolder;
        this.wallpaper = wallpaperBean;
    }

    @Override
    public final void onClick(View view) {
        WallpaperDetailPresenter presenter = this.owner.adapter.presenter;
        WallpaperBean wallpaperBean = this.wallpaper;
        String source = presenter.source;
        String fromPage = presenter.fromPage;
        Category category = presenter.category;
        // No category gives id 0, which is sent only with a non-empty fromPage. An empty source or
        // fromPage leaves out its keys entirely.
        long categoryId = category == null ? 0L : category.getId();
        Bundle bundle = new Bundle();
        if (!TextUtils.isEmpty(source)) {
            bundle.putString("primary_tab", source);
        }
        if (!TextUtils.isEmpty(fromPage)) {
            bundle.putString("secondary_tab", fromPage);
            bundle.putString("secondary_tab_id", categoryId + "");
        }
        bundle.putString("imageid", wallpaperBean.getId() + "");
        AnalyticsLogger.logEvent(bundle, "singlesticker_download_click");
        Activity activity = this.owner.adapter.presenter.mActivity;
        final long id = wallpaperBean.getId();
        // The detail screen receives the wallpaper id as a long in the "imageId" extra. The null
        // options bundle starts it with no launch options.
        Intent intent = new Intent(activity, StickerDetailActivity.class);
        intent.putExtra("imageId", id);
        final Activity activity2 = activity;
        final Intent intent2 = intent;
        final Bundle bundle2 = null;
        ContextCompat.startActivity(activity2, intent2, bundle2);
    }
}
