/*
 * Shows a list of WallpaperBean items in a RecyclerView, each row with a preview image, a title, a
 * VIP badge and a mark on the item equal to the selected one. Previews load through ImageLoader at
 * a fixed size, with a placeholder chosen by position. Clicks go through an ItemClickListener to
 * the optional WallpaperSelectListener; the adapter itself does not change the selection.
 */
package app.alnetix;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.imageload.ImageLoader;

import com.bytedance.R;
import com.belbera.customizechanger.bean.WallpaperBean;

import java.util.List;

public final class WallpaperAdapter extends RecyclerView.Adapter {

	public final int imageSize;
	public List<WallpaperBean> wallpapers;
	public WallpaperSelectListener listener;

	/**
	 * Starts as the first wallpaper; rows are marked by equals against it, and a null value marks
	 * no row.
	 */
	public WallpaperBean selected;

	/**
	 * Cycled by position modulo six, so position 7 uses the second entry.
	 */
	public final int[] placeholders = {2131231593, 2131231594, 2131231595, 2131231596, 2131231597, 2131231598};
	public Context context;
	public final class WallpaperViewHolder extends RecyclerView.ViewHolder {

		public AppCompatImageView imageView = null;
		public AppCompatTextView titleView = null;
		public AppCompatImageView vipBadge = null;
		public AppCompatImageView selectedView = null;

		public WallpaperViewHolder(View itemView) {
			super(itemView);
			this.imageView = itemView.findViewById(R.id.image);
			this.titleView = itemView.findViewById(R.id.title);
			this.vipBadge = itemView.findViewById(R.id.vip_badge);
			this.selectedView = itemView.findViewById(R.id.selected);
		}
	}

	public WallpaperAdapter(Context context, List<WallpaperBean> list) {
		this.context = context;
		this.wallpapers = list;
		this.imageSize = (int) context.getResources().getDimension(2131165941);
		// The list must hold at least one item, since the first one is read here.
		this.selected = this.wallpapers.get(0);
	}

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
		WallpaperViewHolder holder = (WallpaperViewHolder) viewHolder;
		WallpaperBean wallpaper = this.wallpapers.get(position);
		if (this.selected == null || !this.selected.equals(wallpaper)) {
			holder.selectedView.setVisibility(View.GONE);
		} else {
			holder.selectedView.setVisibility(View.VISIBLE);
		}
		if (wallpaper.isVip()) {
			// 0 and 8 are the values of View.VISIBLE and View.GONE.
			holder.vipBadge.setVisibility(0);
		} else {
			holder.vipBadge.setVisibility(8);
		}
		holder.titleView.setText(wallpaper.getName());
		if (holder.imageView != null) {
			Context context = holder.imageView.getContext();
			AppCompatImageView appCompatImageView = holder.imageView;
			String preUrl = wallpaper.getPreUrl();
			int placeholderRes = placeholders[position % placeholders.length];
			ImageLoader.loadWithPlaceholder(context, appCompatImageView, preUrl, placeholderRes, placeholderRes, this.imageSize);
		}
		// A new listener per bind captures the position at bind time; the adapter's listener is
		// looked up only when the row is clicked.
		holder.itemView.setOnClickListener(new ItemClickListener(this, position));
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
		return new WallpaperViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(2131558662, viewGroup, false));
	}

	@Override
	public final int getItemCount() {
		// A null list counts as empty.
		if (this.wallpapers == null) {
			return 0;
		}
		return this.wallpapers.size();
	}

	public interface WallpaperSelectListener {

		void onSelected(WallpaperBean bean);
	}
}
