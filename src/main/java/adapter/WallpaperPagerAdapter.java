/*
 * Builds each detail page in code as a black frame that stacks the wallpaper's picture, a video
 * surface for wallpapers with a mov url, a hidden spinner and a column of five controls. Binding
 * loads the picture (the full url, else the preview), records it in cache, reports it to
 * pageListener and wires the controls to actionListener. Only the page at currentPosition runs an
 * ExoPlayer, started from playerPosition; other, recycled and released pages stop theirs, and the
 * playing set tracks which holders own a player. onDataSet pulls currentPosition back into range
 * after data is replaced.
 */
package adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belbera.customizechanger.bean.WallpaperBean;
import com.belbera.customizechanger.ui.fragment.wallpaper.impl.WallpaperListFragment;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.imageload.ImageLoader;
import detail.WallpaperPageListener;

/**
 * The other version's detail pages side by side: one full-size page per wallpaper (its picture; a live
 * wallpaper's video plays on the current page), with the page's like, comment, share, landscape and
 * full-screen controls (hidden in full screen). The page tells its view through {@link #actionListener} and
 * {@link #pageListener}.
 */
public class WallpaperPagerAdapter extends RecyclerView.Adapter<WallpaperPagerAdapter.BaseHolder> {

    /**
     * View types: a wallpaper with a non-empty mov url gets a video page, anything else an image
     * page.
     */
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 3;

    public interface OnActionListener {
        void onCommentClick();

        void onShareClick();

        void onPageBound(BaseHolder holder);

        void onLikeClick();

        void onToolbarToggle();

        void onLandscapeClick();
    }

    public final Context context;
    public final FragmentManager fragmentManager;
    public final WallpaperListFragment page;
    public final int detailType;
    /**
     * The owner may replace it wholesale, or even set it to null; getItem and getItemCount handle
     * both.
     */
    public List<WallpaperBean> data = new ArrayList<>();
    /** Pictures already shown (url), so a page bound again is not counted as a new load. */
    public final HashMap<String, Boolean> cache = new HashMap<>();
    /**
     * Read only in bind, so pages already bound keep their controls until they are bound again.
     */
    public boolean fullscreen;
    /**
     * The page whose video plays when it is bound.
     */
    public int currentPosition;
    /** Where the current page's video resumes (C.TIME_UNSET: from the start). */
    public long playerPosition = C.TIME_UNSET;
    public WallpaperPageListener pageListener;
    public OnActionListener actionListener;
    /**
     * play adds a holder and stop removes it, so release can reach every player still running.
     */
    public final Set<VideoPageHolder> playing = new HashSet<>();

    public WallpaperPagerAdapter(Context context, FragmentManager fragmentManager, WallpaperListFragment page,
                                 int detailType) {
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.page = page;
        this.detailType = detailType;
    }

    /** New data: a current position past its end starts again at the first page, the video from its start. */
    public void onDataSet() {
        // Null becomes an empty list so the size checks below and later work.
        if (data == null) {
            data = new ArrayList<>();
        }
        // E.g. with currentPosition 7 and a new list of 5 pages, playback moves to page 0; with 8
        // or more pages it stays on 7.
        if (currentPosition >= data.size()) {
            currentPosition = 0;
        }
        // The saved resume point belonged to the old list, so it is always dropped.
        playerPosition = C.TIME_UNSET;
    }

    public WallpaperBean getItem(int position) {
        // Out-of-range positions or null data give null instead of throwing.
        return data != null && position >= 0 && position < data.size() ? data.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public int getItemViewType(int position) {
        WallpaperBean wallpaper = getItem(position);
        // A missing entry falls back to the image type.
        return wallpaper != null && !TextUtils.isEmpty(wallpaper.getMovUrl()) ? TYPE_VIDEO : TYPE_IMAGE;
    }

    @NonNull
    @Override
    public BaseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FrameLayout root = new FrameLayout(parent.getContext());
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // The black shows behind the picture until it has loaded.
        root.setBackgroundColor(Color.BLACK);
        // Only the video type gets the holder with a surface and a player.
        return viewType == TYPE_VIDEO ? new VideoPageHolder(root) : new ImageHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseHolder holder, int position) {
        WallpaperBean wallpaper = getItem(position);
        if (wallpaper == null) {
            return;
        }
        // Bound first, so the holder's wallpaper and controls are current when onPageBound sees
        // it.
        holder.bind(this, wallpaper, position);
        if (actionListener != null) {
            actionListener.onPageBound(holder);
        }
        if (holder instanceof VideoPageHolder) {
            VideoPageHolder videoHolder = (VideoPageHolder) holder;
            // A reused holder may still own a player from an earlier page, so every other video
            // page stops it here.
            if (position == currentPosition) {
                videoHolder.play(this, wallpaper.getMovUrl(), playerPosition);
            } else {
                videoHolder.stop(this);
            }
        }
    }

    @Override
    public void onViewRecycled(@NonNull BaseHolder holder) {
        // Frees the player of a page leaving the list, so it stops playing and holds no resources.
        super.onViewRecycled(holder);
        if (holder instanceof VideoPageHolder) {
            ((VideoPageHolder) holder).stop(this);
        }
    }

    /** Stops and frees every page's video and forgets the loaded pictures. */
    public void release() {
        // Iterates a copy, because stop removes the holder from playing, and changing the set
        // while iterating it would throw ConcurrentModificationException.
        for (VideoPageHolder holder : new ArrayList<>(playing)) {
            holder.stop(this);
        }
        cache.clear();
    }

    private static ImageView control(LinearLayout bar, int icon, String label) {
        ImageView view = new ImageView(bar.getContext());
        // 48 dp in pixels; e.g. a density of 2.0 gives 96 px square buttons, and 2.75 gives 132
        // px.
        int size = (int) (48 * bar.getResources().getDisplayMetrics().density);
        view.setLayoutParams(new LinearLayout.LayoutParams(size, size));
        view.setScaleType(ImageView.ScaleType.CENTER);
        view.setImageResource(icon);
        view.setContentDescription(label);
        // Buttons are appended, so the column reads top to bottom in the order the constructor
        // creates them.
        bar.addView(view);
        return view;
    }

    public static class BaseHolder extends RecyclerView.ViewHolder {
        public final AppCompatImageView imageView;
        /** Shown while the page's wallpaper is being unlocked and saved. */
        public final View lottieView;
        public final LinearLayout actionBar;
        public final ImageView likeView;
        public final ImageView commentView;
        public final ImageView landscapeView;
        public final ImageView toggleView;
        public final ImageView shareButton;
        public WallpaperBean wallpaper;

        public BaseHolder(FrameLayout root) {
            super(root);
            imageView = new AppCompatImageView(root.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setContentDescription("wallpaper");
            root.addView(imageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            // Called from this constructor, before subclass fields are initialized: a field a
            // subclass sets here must have no initializer, or the initializer would reset it once
            // this constructor returns.
            addContent(root);
            ProgressBar progress = new ProgressBar(root.getContext());
            progress.setVisibility(View.GONE);
            // Children stack in the order they are added: picture at the back, then subclass
            // content, this spinner, and the controls in front.
            root.addView(progress, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            lottieView = progress;
            actionBar = new LinearLayout(root.getContext());
            actionBar.setOrientation(LinearLayout.VERTICAL);
            // 0x66 is 102 of 255, so a black backing about 40% opaque.
            actionBar.setBackgroundColor(0x66000000);
            root.addView(actionBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.BOTTOM));
            // Fixed order: like, comments, share, landscape, full screen.
            likeView = control(actionBar, android.R.drawable.btn_star_big_off, "like");
            commentView = control(actionBar, android.R.drawable.ic_menu_edit, "comments");
            shareButton = control(actionBar, android.R.drawable.ic_menu_share, "share");
            landscapeView = control(actionBar, android.R.drawable.ic_menu_rotate, "landscape");
            toggleView = control(actionBar, android.R.drawable.ic_menu_view, "full screen");
        }

        /** The page's own content above its picture (a video's surface). */
        public void addContent(FrameLayout root) {
        }

        public void bind(final WallpaperPagerAdapter adapter, WallpaperBean wallpaper, final int position) {
            this.wallpaper = wallpaper;
            actionBar.setVisibility(adapter.fullscreen ? View.GONE : View.VISIBLE);
            // Filled star when isCollection is true, empty otherwise.
            likeView.setImageResource(wallpaper.isCollection() ? android.R.drawable.btn_star_big_on
                    : android.R.drawable.btn_star_big_off);
            // Offered only when the wallpaper's landscaping id is above 0.
            landscapeView.setVisibility(wallpaper.getLandscapingId() > 0 ? View.VISIBLE : View.GONE);
            // Uses the preview url when the full url is null or empty.
            final String url = !TextUtils.isEmpty(wallpaper.getUrl()) ? wallpaper.getUrl() : wallpaper.getPreUrl();
            ImageLoader.loadWithListener(itemView.getContext(), imageView, url, 0, 0, new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target,
                                            boolean isFirstResource) {
                    // Returning false lets Glide run its usual failure handling; the cache and
                    // pageListener hear nothing.
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                               DataSource dataSource, boolean isFirstResource) {
                    // Recorded only after a successful load; returning false below still lets
                    // Glide put the drawable into the image view.
                    adapter.cache.put(url, Boolean.TRUE);
                    if (adapter.pageListener != null) {
                        // position is the one captured at this bind, not read again when the load
                        // ends.
                        adapter.pageListener.onPageLoaded(position);
                    }
                    return false;
                }
            });
            // Listeners are read at tap time, so ones set after binding still receive the taps.
            imageView.setOnClickListener(v -> {
                if (adapter.pageListener != null) {
                    adapter.pageListener.onPageTap(position);
                }
            });
            likeView.setOnClickListener(v -> {
                if (adapter.actionListener != null) {
                    adapter.actionListener.onLikeClick();
                }
            });
            commentView.setOnClickListener(v -> {
                if (adapter.actionListener != null) {
                    adapter.actionListener.onCommentClick();
                }
            });
            shareButton.setOnClickListener(v -> {
                if (adapter.actionListener != null) {
                    adapter.actionListener.onShareClick();
                }
            });
            landscapeView.setOnClickListener(v -> {
                if (adapter.actionListener != null) {
                    adapter.actionListener.onLandscapeClick();
                }
            });
            toggleView.setOnClickListener(v -> {
                if (adapter.actionListener != null) {
                    adapter.actionListener.onToolbarToggle();
                }
            });
        }
    }

    public static class ImageHolder extends BaseHolder {
        public final View shareView;

        public ImageHolder(FrameLayout root) {
            super(root);
            // The same view as shareButton, under the name both holder kinds share.
            shareView = shareButton;
        }
    }

    public static class VideoHolder extends BaseHolder {
        public final View shareView;
        /**
         * Set by addContent during the base constructor; having no initializer is what keeps that
         * value once super returns.
         */
        public TextureView textureView;

        public VideoHolder(FrameLayout root) {
            super(root);
            shareView = shareButton;
        }

        @Override
        public void addContent(FrameLayout root) {
            // Fills the page above the picture but below the spinner and the controls.
            textureView = new TextureView(root.getContext());
            root.addView(textureView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /** A live wallpaper's page: its video plays while it is the current page. */
    public static class VideoPageHolder extends VideoHolder {
        public ExoPlayer player;

        public VideoPageHolder(FrameLayout root) {
            super(root);
        }

        public void play(WallpaperPagerAdapter adapter, String url, long position) {
            // Frees any player this holder already had, so binding the current page again never
            // leaves two players running.
            stop(adapter);
            player = new ExoPlayer.Builder(itemView.getContext()).build();
            // Loops the single video.
            player.setRepeatMode(Player.REPEAT_MODE_ONE);
            player.setVideoTextureView(textureView);
            player.setMediaItem(MediaItem.fromUri(url));
            // TIME_UNSET skips the seek, so playback starts at the beginning.
            if (position != C.TIME_UNSET) {
                player.seekTo(position);
            }
            player.prepare();
            player.setPlayWhenReady(true);
            // Registered so that release can stop it.
            adapter.playing.add(this);
        }

        public void stop(WallpaperPagerAdapter adapter) {
            // Removal comes first, so a holder without a player is just dropped and a second stop
            // does nothing.
            adapter.playing.remove(this);
            if (player != null) {
                player.stop();
                player.release();
                // Nulled so a later stop skips it and the next play builds a fresh player.
                player = null;
            }
        }
    }
}
