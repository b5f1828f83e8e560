package app.click;

import android.view.View;

import app.wallpaper.adapter.WallpaperAdapter;

import com.belbera.customizechanger.bean.WallpaperBean;

/**
 * Row click bound to one adapter position; kind picks the adapter it belongs to. Kind 2 is a
 * WallpaperAdapter row: it hands the row's bean and position to the adapter's item listener.
 */
public final class PositionClickListener implements View.OnClickListener {

    public final int position;

    public final int kind;

    public final Object target;

    public PositionClickListener(int position, int kind, Object target) {
        this.position = position;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 2) {
            WallpaperAdapter adapter = (WallpaperAdapter) target;
            if (adapter.itemClickListener != null) {
                adapter.itemClickListener.onWallpaperSelected((WallpaperBean) adapter.items.get(position), position);
            }
        }
    }
}
