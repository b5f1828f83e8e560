/*
 * Handles a tap on the upload tile that WallpaperAdapter places first in the grid. It logs a click
 * event, shows the fragment's upload-type dialog, creating it only on first use, and then logs a
 * page-show event.
 */
package app.mine.portfolio;

import android.os.Bundle;
import android.view.View;

import com.belbera.customizechanger.ui.fragment.mine.impl.MinePortFolioAllWpFragmentView;

import analytics.AnalyticsLogger;

import dialogs.UploadTypeDialog;

import app.mine.MinePortFolioAllWpListener;

public final class UploadClickListener implements View.OnClickListener {
    public final WallpaperAdapter.AddPortfolioViewHolder holder;

    public UploadClickListener(WallpaperAdapter.AddPortfolioViewHolder holder) {
        this.holder = holder;
    }

    @Override public final void onClick(View v) {
        WallpaperAdapter.WallpaperListener listener = holder.adapter.listener;
        if (listener != null) {
            // The adapter's listener must be a MinePortFolioAllWpListener; its view field supplies
            // the fragment.
            MinePortFolioAllWpListener wpListener = (MinePortFolioAllWpListener) listener;
            Bundle bundle = new Bundle();
            bundle.putString("source", "mypage");
            AnalyticsLogger.logEvent(bundle, "material_upload_click");
            MinePortFolioAllWpFragmentView fragmentView = wpListener.view;
            // Created once and then reused, so later taps show the same dialog.
            if (fragmentView.moreDialog == null) {
                fragmentView.moreDialog = new UploadTypeDialog(fragmentView.requireActivity());
            }
            fragmentView.moreDialog.show();
            AnalyticsLogger.logEvent(null, "material_uploadpage_show");
        }
    }
}
