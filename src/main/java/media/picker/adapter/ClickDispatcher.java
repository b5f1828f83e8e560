/*
 * One click listener class shared by two adapters, where the type chosen at construction decides
 * what owner and target hold. Type 0 handles a tap on a media thumbnail: in single-select mode it
 * toggles the selection, and then it reports the position and media to the adapter's result
 * listener. Any other type handles a tap on a wallpaper detail item by switching both the fragment
 * toolbar and the item's action panel, based on the panel's visibility before the click.
 */
package media.picker.adapter;

import android.view.View;

import com.media.picker.bean.MediaInfo;
import com.belbera.customizechanger.ui.fragment.wallpaper.impl.WallpaperDetailFragmentView;

import app.wallpaper.adapter.WallpaperDetailAdapter;
import app.wallpaper.detail.ItemCallback;
import media.selection.SelectionManager;
import picker.MediaResultListener;

public final class ClickDispatcher implements View.OnClickListener {
    public final int type;
    public final Object owner;
    public final Object target;
    public final int position;

    /**
     * Argument order differs from field order: position comes first and type last.
     */
    public ClickDispatcher(int position, Object owner, Object target, int type) {
        this.type = type;
        this.owner = owner;
        this.target = target;
        this.position = position;
    }

    public final void onClick(View view) {
        switch(this.type) {
            case 0: {
                MediaAdapter.MediaViewHolder holder = (MediaAdapter.MediaViewHolder) this.owner;
                MediaInfo media = (MediaInfo) this.target;
                int position = this.position;

                MediaAdapter adapter = holder.adapter;
                // Selection only changes in single-select mode; in multi-select mode a thumbnail
                // tap just reports the item.
                if (adapter.config.singleSelect) {
                    MediaAdapter.toggleSingleSelection(adapter, media, position);
                }
                MediaResultListener listener = holder.adapter.selectionListener;
                if (listener != null) {
                    SelectionManager.getInstance().containsMedia(media);
                    listener.onResult(position, media);
                }
                break;
            }
            default: {
                WallpaperDetailAdapter adapter = (WallpaperDetailAdapter) owner;
                WallpaperDetailAdapter.BaseViewHolder holder = (WallpaperDetailAdapter.BaseViewHolder) target;
                int position = this.position;

                WallpaperDetailAdapter.AdLoadListener listener = adapter.listener;
                if (listener != null) {
                    WallpaperDetailFragmentView fragmentView = ((ItemCallback) listener).view;
                    fragmentView.getClass();
                    // The toolbar call and the panel call both receive false when the panel is
                    // visible and true when it is not, so the two switch in step.
                    if (holder.actionPanel.getVisibility() == View.VISIBLE) {
                        fragmentView.animateToolbar(false);
                    } else {
                        fragmentView.animateToolbar(true);
                    }
                }
                View adView = holder.actionPanel;
                if (adView != null) {
                    if (adView.getVisibility() == View.VISIBLE) {
                        holder.animatePanel(position, false);
                    } else {
                        holder.animatePanel(position, true);
                    }
                }
            }
        }
    }
}
