/*
 * Click handler for one adapter row that looks up the wallpaper at the position captured at bind
 * time and passes it to the adapter's listener, read at click time, doing nothing when none is
 * set.
 */
package app.alnetix;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {

	public final WallpaperAdapter adapter;
	public final int position;

	public ItemClickListener(WallpaperAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public final void onClick(View view) {
		WallpaperAdapter adapter = this.adapter;
		int i = this.position;
		WallpaperAdapter.WallpaperSelectListener listener = adapter.listener;
		if (listener != null) {
			listener.onSelected(adapter.wallpapers.get(i));
		}
	}
}
