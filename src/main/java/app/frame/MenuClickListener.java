/*
 * One click handler serves two adapters, chosen by type: 0 for MenuAdapter rows, any other value
 * for SetImageWallpaperAdapter items. It keeps the adapter and the position it was bound with. On
 * a click it reads the item at that position from the adapter as it is at that moment.
 */
package app.frame;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belbera.customizechanger.ui.activity.customize.photoframe.impl.FrameActivityView;

import ai.mirror.DispatchListener;

import app.wallpaper.adapter.SetImageWallpaperAdapter;

public final class MenuClickListener implements View.OnClickListener {
    public final RecyclerView.Adapter adapter;
    public final int position;
    /**
     * Must match the adapter's class, since onClick casts the adapter according to this value.
     */
    public final int type;

    public MenuClickListener(RecyclerView.Adapter adapter, int position, int type) {
        this.type = type;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                MenuAdapter menuAdapter = (MenuAdapter) this.adapter;
                int menuPosition = this.position;
                // Read from getCurrentList at click time, so a list submitted after binding
                // decides which entry is chosen.
                Object item = menuAdapter.getCurrentList().get(menuPosition);

                ((FrameActivityView) ((DispatchListener) menuAdapter.callbacks).target).selectFunction((StickerType) item);
                return;
            // Any other type treats the adapter as SetImageWallpaperAdapter and reports the bean at
            // position. Without a listener, the click is ignored.
            default:
                SetImageWallpaperAdapter setImageAdapter = (SetImageWallpaperAdapter) this.adapter;
                int itemPosition = this.position;
                SetImageWallpaperAdapter.OnItemClickListener onItemClickListener = setImageAdapter.listener;
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(setImageAdapter.beans.get(itemPosition), itemPosition);
                    return;
                }
                return;
        }
    }
}
