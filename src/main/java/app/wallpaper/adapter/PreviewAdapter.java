/*
 * Binds WallpaperBean entries to preview tiles, each with an image and a progress ring drawn on an
 * overlay view. Every bind hides the overlay, registers a PreviewProgressListener with
 * ProcessDetailsCache under the bean's getUrl(), and queues an ImageLoader task that is given both
 * the preview and main URLs. The listener never touches views; it posts messages to the holder's
 * Handler, where message 1 shows the overlay and redraws the ring and message 2 hides it.
 */
package app.wallpaper.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.imageload.CircleProgressDrawable;
import app.imageload.ImageLoader;
import app.imageload.ProcessDetailsCache;

import com.bytedance.R;
import com.belbera.customizechanger.bean.WallpaperBean;

import java.util.List;

public final class PreviewAdapter
        extends RecyclerView.Adapter {
    public Context context;
    public List<WallpaperBean> beans;
    public PreviewCallback listener = null;

    public PreviewAdapter(Activity activity, List<WallpaperBean> beans) {
        context = activity;
        this.beans = beans;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                2131558798,
                parent, false);
        return new PreviewViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        PreviewViewHolder viewHolder = (PreviewViewHolder) holder;
        WallpaperBean bean = beans.get(position);
        viewHolder.bind(bean);
        // With a null context the tile is still bound and clickable but gets neither an image load
        // nor a progress listener.
        if (context != null) {
            ProcessDetailsCache.getInstance().addProgressListener(bean.getUrl(),
                    new PreviewProgressListener(viewHolder));
            ImageLoader.postLoadTask(2131231599, context, viewHolder.image,
                    null, bean.getPreUrl(), bean.getUrl(), false);
        }
        holder.itemView.setOnClickListener(
                new com.applovin.impl.mediation.debugger.ui.a.TemplateRetryAndToolbarItemClickListener(this, 5));
    }

    @Override
    public int getItemCount() {
        return beans == null ? 0 : beans.size();
    }

    public interface PreviewCallback {
    }

    public final class PreviewViewHolder extends RecyclerView.ViewHolder {
        public Handler handler;
        public CircleProgressDrawable progressDrawable;
        public AppCompatImageView image = null;
        public View overlay = null;

        public PreviewViewHolder(@NonNull View itemView) {
            super(itemView);
            // Handler(Callback) uses the looper of the thread running this constructor, which is
            // the thread RecyclerView creates holders on, so the view changes below run there
            // whatever thread reports progress.
            handler = new Handler(new Handler.Callback() {
                @Override
                public boolean handleMessage(Message msg) {
                    switch (msg.what) {
                        case 1:
                            overlay.setVisibility(View.VISIBLE);
                            // msg.obj is the Integer boxed by PreviewProgressListener.onProgress;
                            // message codes other than 1 and 2 are ignored.
                            progressDrawable.progress = (Integer) msg.obj;
                            progressDrawable.invalidateSelf();
                            break;
                        case 2:
                            overlay.setVisibility(View.GONE);
                            break;
                    }
                    return false;
                }
            });
            image = itemView.findViewById(R.id.image);
            overlay = itemView.findViewById(2131362722);
            progressDrawable = new CircleProgressDrawable();
            overlay.setBackground(progressDrawable);
        }

        void bind(WallpaperBean bean) {
            // Hiding the overlay on every bind keeps a recycled holder from showing a ring left
            // over from its previous bean.
            overlay.setVisibility(View.GONE);
        }
    }
}
