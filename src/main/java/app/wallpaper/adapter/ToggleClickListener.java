/*
 * Toggles a photo holder's action panel on tap. When the panel is visible, animateToolbar and
 * animatePanel both get false; otherwise both get true. Both decisions read the panel's visibility
 * before animatePanel runs, so they stay in step.
 */
package app.wallpaper.adapter;

import android.view.View;

import app.wallpaper.detail.ItemCallback;

import com.belbera.customizechanger.ui.fragment.wallpaper.impl.WallpaperDetailFragmentView;

public final class ToggleClickListener implements View.OnClickListener {

    public final int position;
    public final WallpaperDetailAdapter.PhotoViewHolder owner;

    @Override
    public final void onClick(View view) {
        WallpaperDetailAdapter.AdLoadListener adLoadListener = this.owner.adapter.listener;
        if (adLoadListener != null) {
            // The listener must be an ItemCallback, or this cast throws ClassCastException. With
            // no listener set, the toolbar is left alone.
            WallpaperDetailFragmentView fragmentView = ((ItemCallback) adLoadListener).view;
            if (this.owner.actionPanel.getVisibility() == View.VISIBLE) {
                fragmentView.animateToolbar(false);
            } else {
                fragmentView.animateToolbar(true);
            }
        }
        View actionPanel = this.owner.actionPanel;
        if (actionPanel != null) {
            if (actionPanel.getVisibility() == View.VISIBLE) {
                this.owner.animatePanel(this.position, false);
            } else {
                this.owner.animatePanel(this.position, true);
            }
        }
    }

    public ToggleClickListener(WallpaperDetailAdapter.PhotoViewHolder photoViewHolder, int position) {
        this.owner = photoViewHolder;
        this.position = position;
    }
}
