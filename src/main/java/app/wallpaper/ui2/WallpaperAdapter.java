/*
 * Lists wallpaper previews on top of SkeletonAdapter, building both skeleton views and real view
 * holders from the same layout. getRealItemCount reads the wallpapers list, which counts as zero
 * while it is null, until a caller assigns it. Binding loads each preview URL into the holder's
 * image and marks the wallpaper type with an icon. Only WallpaperViewHolder instances are bound;
 * other holders are left as created.
 */
package app.wallpaper.ui2;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.author2.ItemClickListener;
import app.imageload.ImageLoader;
import app.skeleton.SkeletonAdapter;

import butterknife.R;

import com.belbera.customizechanger.bean.WallpaperBean;

import java.util.List;

public final class WallpaperAdapter extends SkeletonAdapter {

  public final int placeholderSize;
  public List<WallpaperBean> wallpapers = null;
  public OnWallpaperClickListener listener = null;
  public Context context;

  public WallpaperAdapter(Context context) {
    this.context = context;
    // Pixel size read from a dimension resource, truncated to int and passed to the image loader
    // on every bind.
    placeholderSize = (int) context.getResources().getDimension(2131165942);
  }

  @Override
  public final View createSkeletonView(ViewGroup parent, int viewType) {
    final var view = LayoutInflater.from(context).inflate(2131558785, parent, false);
    // The skeleton copy hides the type icon, leaving only the image area.
    view.findViewById(R.id.icon).setVisibility(View.GONE);
    return view;
  }

  @Override
  public final RecyclerView.ViewHolder createRealViewHolder(ViewGroup parent, int viewType) {
    final var v = LayoutInflater.from(context).inflate(2131558785, parent, false);
    return new WallpaperViewHolder(v);
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
    if (holder instanceof WallpaperViewHolder) {
      WallpaperViewHolder viewHolder = (WallpaperViewHolder) holder;
      final Context context = this.context;
      // wallpapers must be non-null here and hold an entry at this position.
      final WallpaperBean wallpaperBean = wallpapers.get(position);
        // Only the "charge" and "dynamic" types show an icon
        viewHolder.bindType(wallpaperBean.getType());

        if (context != null) {
           // The same drawable serves as both placeholder and error image, and no load is
           // attempted without a context.
           ImageLoader.loadWithPlaceholder(context, viewHolder.imageView, wallpaperBean.getPreUrl(), 2131231592, 2131231592, placeholderSize);
        }

        // A new listener is created on each bind and captures the current position.
        viewHolder.itemView.setOnClickListener(new ItemClickListener(this, position, 1));
    }
  }

  @Override
  public final int getRealItemCount() {
    return wallpapers == null ? 0 : wallpapers.size();
  }

  public interface OnWallpaperClickListener {}

  public final class WallpaperViewHolder extends RecyclerView.ViewHolder {

    public AppCompatImageView imageView = null;
    public AppCompatImageView iconView = null;

    public WallpaperViewHolder(View itemView) {
      super(itemView);
        imageView = itemView.findViewById(com.bytedance.R.id.image);
        iconView = itemView.findViewById(R.id.icon);
    }

    /**
     * type must be non-null, since switching on a null String throws NullPointerException.
     */
    void bindType(String type) {
        switch (type) {
            case "charge":
                iconView.setImageResource(2131231468);
                break;
            case "dynamic":
                iconView.setImageResource(2131231489);
                break;
            default:
                // Setting a transparent drawable also clears any icon left over from the recycled
                // holder's earlier binding.
                iconView.setImageDrawable(new ColorDrawable(Color.TRANSPARENT));
                break;
        }
    }
  }
}
