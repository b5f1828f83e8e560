/*
 * Binds a list of WallpaperBean items to rows that show an image and a Lottie loading indicator.
 * On each bind the row registers an ImageLoadListener for the wallpaper URL with
 * ProcessDetailsCache, then asks ImageLoader to load the image with a rotating placeholder, the
 * preview URL, the full URL and a sticker flag. Progress messages show the indicator and
 * completion hides it, both through the row's Handler.
 */
package wallpaper2;

import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.imageload.ImageLoader;
import app.imageload.ProcessDetailsCache;

import com.airbnb.lottie.LottieAnimationView;
import com.bytedance.R;
import com.belbera.customizechanger.bean.WallpaperBean;

import java.util.ArrayList;
import java.util.List;

public final class WallpaperAdapter extends RecyclerView.Adapter {
    /**
     * Placeholders cycle by position: index 7 uses 7 % 6 = 1, the second id.
     */
    public final int[] placeholderIds = new int[] {
            2131231707,
            2131231708,
            2131231709,
            2131231710,
            2131231711,
            2131231712
    };

    public List<WallpaperBean> wallpapers;

    public WallpaperAdapter(final ArrayList<WallpaperBean> list) {
        this.wallpapers = list;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup container, final int unused) {
        final View foregroundView = LayoutInflater.from(container.getContext()).inflate(2131558693, container, false);
        return new WallpaperViewHolder(foregroundView);
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int index) {
        final WallpaperViewHolder viewHolder = (WallpaperViewHolder) holder;
        final WallpaperBean bean = wallpapers.get(index);
        if (holder.itemView.getContext() == null) {
            return;
        }
        // Every bind starts with the indicator hidden, so a recycled row does not keep the
        // previous item's loading state; the first progress message makes it visible again.
        viewHolder.loadingView.setVisibility(View.GONE);
        // The listener is keyed by the full URL, the same one passed to the loader below.
        ProcessDetailsCache.getInstance().addProgressListener(wallpapers.get(index).getUrl(), new ImageLoadListener(viewHolder));
        // getType must not be null, and the sticker check ignores case, so "Sticker" also counts.
        ImageLoader.postLoadTask(
                placeholderIds[index % placeholderIds.length],
                viewHolder.itemView.getContext(),
                viewHolder.image,
                null,
                bean.getPreUrl(),
                bean.getUrl(),
                bean.getType().equalsIgnoreCase("sticker")
                );
    }

    @Override
    public final int getItemCount() {
        // A null list shows no rows.
        if (wallpapers == null) {
            return 0;
        }
        return wallpapers.size();
    }

    public final class WallpaperViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public LottieAnimationView loadingView;

        /**
         * Created along with the holder, so it uses that thread's Looper, normally the main
         * thread, where views may be changed.
         */
        public Handler handler = new Handler(new Handler.Callback() {
            @Override
            public final boolean handleMessage(final Message message) {
                // Only the message code matters; the progress value carried by message 1 is
                // ignored. Returning false lets the Handler's own handleMessage run as well.
                if (message.what == 1) {
                    loadingView.setVisibility(View.VISIBLE);
                } else if (message.what == 2) {
                    loadingView.setVisibility(View.GONE);
                }
                return false;
            }
        });

        public WallpaperViewHolder(final View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            loadingView = itemView.findViewById(2131362520);
        }
    }
}
