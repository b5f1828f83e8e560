package gallery;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.auto.contract.AutoGalleryContract;

import com.belbera.customizechanger.bean.WallpaperBean;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * The pictures of one wallpaper series in a row, each itemWidth pixels wide at the screen's
 * height ratio.
 */
public final class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.PictureHolder> {
    public final int itemWidth;
    public final List<WallpaperBean> wallpapers;
    public AutoGalleryContract.View delegate;

    public GalleryAdapter(int itemWidth, List<WallpaperBean> wallpapers) {
        this.itemWidth = itemWidth;
        this.wallpapers = wallpapers == null ? new ArrayList<>() : wallpapers;
    }

    public static final class PictureHolder extends RecyclerView.ViewHolder {
        public final ImageView image;

        public PictureHolder(ImageView image) {
            super(image);
            this.image = image;
        }
    }

    @NonNull
    @Override
    public PictureHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView image = new ImageView(parent.getContext());
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        image.setLayoutParams(new RecyclerView.LayoutParams(itemWidth, ViewGroup.LayoutParams.MATCH_PARENT));
        return new PictureHolder(image);
    }

    @Override
    public void onBindViewHolder(@NonNull PictureHolder holder, int position) {
        Glide.with(holder.image).load(wallpapers.get(position).getUrl()).into(holder.image);
    }

    @Override
    public int getItemCount() {
        return wallpapers.size();
    }
}
