package gallery;

import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import android.content.Intent;

import app.auto.AutoGalleryViewDelegate;
import app.auto.contract.AutoGalleryContract;

import com.belbera.customizechanger.ui.activity.auto.AutoImageDetailActivity;
import com.belbera.customizechanger.ui.activity.auto.impl.AutoGalleryActivityView;

import com.belbera.customizechanger.bean.WallpaperBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.util.ArrayList;
import java.util.List;

/**
 * The pictures of one wallpaper series in a row, each as tall as the list and as wide as the
 * screen's ratio gives, with corners rounded by cornerRadius pixels (the dimension the wallpaper
 * lists round their pictures by). A tap on one opens the series' pager at it.
 */
public final class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.PictureHolder> {
    public final int cornerRadius;
    public final List<WallpaperBean> wallpapers;
    public AutoGalleryContract.View delegate;

    public GalleryAdapter(int cornerRadius, List<WallpaperBean> wallpapers) {
        this.cornerRadius = cornerRadius;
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
        DisplayMetrics screen = parent.getResources().getDisplayMetrics();
        int width = (int) ((long) parent.getHeight() * screen.widthPixels / screen.heightPixels);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT);
        params.setMargins(cornerRadius, cornerRadius, cornerRadius, cornerRadius);
        image.setLayoutParams(params);
        return new PictureHolder(image);
    }

    @Override
    public void onBindViewHolder(@NonNull PictureHolder holder, int position) {
        Glide.with(holder.image).load(wallpapers.get(position).getUrl())
                .transform(new CenterCrop(), new RoundedCorners(cornerRadius)).into(holder.image);
        holder.image.setOnClickListener(v -> openPager(holder.getBindingAdapterPosition()));
    }

    /**
     * A picture's tap pages the series from that picture (AutoImageDetailActivity reads the
     * series under "data" and the page under "position"), through the view the delegate holds.
     */
    public void openPager(int position) {
        if (!(delegate instanceof AutoGalleryViewDelegate) || position < 0) {
            return;
        }
        AutoGalleryActivityView view = ((AutoGalleryViewDelegate) delegate).view;
        Intent intent = new Intent(view.activity, AutoImageDetailActivity.class);
        intent.putExtra("data", view.presenter.getCurrentWallpaper());
        intent.putExtra("position", position);
        view.activity.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        return wallpapers.size();
    }
}
