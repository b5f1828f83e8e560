/*
 * Click handler on a detail-page item. It steps the adapter-wide filterMode through a three-state
 * cycle and restyles the clicked holder's icons and label to match. It then resets the other
 * holders and logs a preview-click analytics event tagged with the presenter's tab, category and
 * the wallpaper id.
 */
package app.wallpaper.adapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import analytics.AnalyticsLogger;

import com.belbera.customizechanger.bean.Category;
import com.belbera.customizechanger.ui.fragment.wallpaper.impl.WallpaperDetailPresenter;

public final class ExpandToggleListener implements View.OnClickListener {

    /**
     * Holder whose views are restyled; its adapter holds the one filterMode, so a click on any
     * holder advances the same cycle.
     */
    public final WallpaperDetailAdapter.BaseViewHolder owner;

    @Override
    public final void onClick(View view) {
        WallpaperDetailAdapter.BaseViewHolder holder = this.owner;
        // The cycle runs 1 to 2 (download icon shown), 2 to 3 (rating icon shown), then 3 back to
        // 1 (both hidden). Any other value changes no view, but the reset and the event below
        // still run.
        int i = holder.adapter.filterMode;
        if (i == 1) {
            // A charge wallpaper skips state 2: from 1 it goes straight to 3 and also shows the
            // count label.
            if (owner.isChargeWallpaper()) {
                holder.likeIcon.setImageResource(2131231582);
                holder.actionLabel.setText(2131886529);
                holder.countLabel.setVisibility(View.VISIBLE);
                holder.downloadIcon.setVisibility(View.GONE);
                holder.ratingIcon.setVisibility(View.VISIBLE);
                holder.adapter.filterMode = 3;
            } else {
                holder.likeIcon.setImageResource(2131231480);
                holder.actionLabel.setText(2131886536);
                holder.downloadIcon.setVisibility(View.VISIBLE);
                holder.ratingIcon.setVisibility(View.GONE);
                holder.adapter.filterMode = 2;
            }
        } else if (i == 2) {
            holder.likeIcon.setImageResource(2131231582);
            holder.actionLabel.setText(2131886529);
            holder.downloadIcon.setVisibility(View.GONE);
            holder.ratingIcon.setVisibility(View.VISIBLE);
            holder.adapter.filterMode = 3;
        } else if (i == 3) {
            // The count label shown on the way into 3 for a charge wallpaper is hidden again on
            // the return to 1.
            if (owner.isChargeWallpaper()) {
                holder.countLabel.setVisibility(View.GONE);
            }
            holder.likeIcon.setImageResource(2131231602);
            holder.actionLabel.setText(2131886560);
            holder.downloadIcon.setVisibility(View.GONE);
            holder.ratingIcon.setVisibility(View.GONE);
            holder.adapter.filterMode = 1;
        }
        WallpaperDetailAdapter.BaseViewHolder baseviewHolder = owner;
        WallpaperDetailAdapter wallpaperAdapter = baseviewHolder.adapter;
        wallpaperAdapter.resetOtherHolders(baseviewHolder);
        WallpaperDetailPresenter presenter = wallpaperAdapter.presenter;
        String source = presenter.source;
        String fromPage = presenter.fromPage;
        Category category = presenter.category;
        // With no category the id is 0; it is only sent together with a non-empty fromPage.
        long categoryId = category == null ? 0L : category.getId();
        Long id = owner.wallpaper.getId();
        String value = "wallpaper_detail_page";
        // Example: source "home", an empty fromPage and id 42 give page=wallpaper_detail_page,
        // primary_tab=home and imageid=42, with no secondary_tab keys.
        Bundle bundle = androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("page", value));
        if (!TextUtils.isEmpty(source)) {
            bundle.putString("primary_tab", source);
        }
        if (!TextUtils.isEmpty(fromPage)) {
            bundle.putString("secondary_tab", fromPage);
            bundle.putString("secondary_tab_id", categoryId + "");
        }
        bundle.putString("imageid", id + "");
        AnalyticsLogger.logEvent(bundle, "detailPage_preview_click");
    }

    public ExpandToggleListener(WallpaperDetailAdapter.BaseViewHolder baseViewHolder, int position) {
        this.owner = baseViewHolder;
    }
}
