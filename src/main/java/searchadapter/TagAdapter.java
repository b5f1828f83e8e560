/*
 * Shows fixed-size wallpaper thumbnails, each loaded from the bean's preview URL with a default
 * drawable given to the loader. Taps go to the listener, if one is set, with the wallpaper and its
 * position. The items list is held by reference, so the caller's changes to it change what is
 * counted and bound.
 */
package searchadapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.bean.WallpaperBean;

import java.util.ArrayList;

import app.imageload.ImageLoader;

/** A row of wallpaper thumbnails (the "all" search page's tag and wallpaper sections): a tap goes to the listener. */
public class TagAdapter extends RecyclerView.Adapter<TagAdapter.Holder> {

    public interface OnItemClickListener {
        void onItemClick(WallpaperBean wallpaper, int position);
    }

    public final Context context;
    public ArrayList<WallpaperBean> items;
    public final Object owner;
    public OnItemClickListener listener;

    public TagAdapter(Context context, ArrayList<WallpaperBean> items, Object owner) {
        this.context = context;
        this.items = items;
        this.owner = owner;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        float d = parent.getResources().getDisplayMetrics().density;
        ImageView iv = new ImageView(parent.getContext());
        // Each thumbnail is 90 by 160 dp, a 9:16 shape, which is 270 by 480 px at density 3.0,
        // with an 8 dp margin after it.
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams((int) (90 * d), (int) (160 * d));
        lp.setMarginEnd((int) (8 * d));
        iv.setLayoutParams(lp);
        iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new Holder(iv);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        WallpaperBean bean = items.get(position);
        ImageView iv = (ImageView) holder.itemView;
        // The wallpaper's name becomes the content description, so accessibility services announce
        // the image by name.
        iv.setContentDescription(bean.getName());
        ImageLoader.loadImage(context, iv, bean.getPreUrl(), R.drawable.icon_default_avatar_small);
        iv.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(bean, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The items list must not be null; unlike ExploreAdapter, nothing here checks for null.
        return items.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        Holder(ImageView v) {
            super(v);
        }
    }
}
