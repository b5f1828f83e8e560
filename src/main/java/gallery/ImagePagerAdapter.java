/*
 * Backs a pager with a list of WallpaperBean items, one page per item. onCreateViewHolder builds a
 * bare ImageView for each page, and onBindViewHolder has Glide load that item's URL into it. The
 * list is held by reference and not copied, so the page count and pages follow whatever the caller
 * puts in it; after changing the list, the caller must notify the adapter, as RecyclerView
 * requires.
 */
package gallery;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belbera.customizechanger.bean.WallpaperBean;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * ViewPager2 pages of one series: each page shows one of its pictures, full size, fitted.
 */
public final class ImagePagerAdapter extends RecyclerView.Adapter<ImagePagerAdapter.PageHolder> {
    public final List<WallpaperBean> images;

    public ImagePagerAdapter(List<WallpaperBean> images) {
        this.images = images;
    }

    public static final class PageHolder extends RecyclerView.ViewHolder {
        public final ImageView image;

        public PageHolder(ImageView image) {
            super(image);
            this.image = image;
        }
    }

    @NonNull
    @Override
    public PageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view is built in code with no layout file; MATCH_PARENT on both axes fills the page,
        // and FIT_CENTER keeps the whole picture visible at its own aspect ratio.
        ImageView image = new ImageView(parent.getContext());
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new PageHolder(image);
    }

    @Override
    public void onBindViewHolder(@NonNull PageHolder holder, int position) {
        // Glide is tied to the view, so rebinding a recycled holder starts a new load into that
        // view and replaces the earlier one.
        Glide.with(holder.image).load(images.get(position).getUrl()).into(holder.image);
    }

    @Override
    public int getItemCount() {
        return images.size();
    }
}
