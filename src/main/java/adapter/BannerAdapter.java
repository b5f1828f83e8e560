/*
 * Shows the product's banner pictures, one center-cropped page per entry in items; each page is a
 * bare image view built in code, and binding only loads the entry's url into it through
 * ImageLoader.
 */
package adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.belbera.customizechanger.bean.StickerProductBannerBean;

import java.util.ArrayList;
import java.util.List;

import app.imageload.ImageLoader;

/** The product page's banner: one page a picture of the product. */
public final class BannerAdapter extends RecyclerView.Adapter<BannerAdapter.Holder> {
    public final List<StickerProductBannerBean> items = new ArrayList<>();

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView image = new ImageView(parent.getContext());
        // Matching the parent both ways makes each picture fill its whole page.
        image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new Holder(image);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ImageLoader.loadImage(holder.image.getContext(), holder.image, items.get(position).getUrl());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each entry reports its own view type, yet onCreateViewHolder ignores it, so every type
        // gets the same image page.
        return items.get(position).getViewType();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final ImageView image;

        public Holder(ImageView image) {
            super(image);
            this.image = image;
        }
    }
}
