/*
 * Binds each guide item to a RecyclerView page that shows a placeholder image, a looping ExoPlayer
 * video and a Glide-loaded image. Every bound holder is kept in a set, so updatePlayback can reach
 * each live page: it plays the selected page's player and pauses and rewinds the rest.
 * onViewRecycled removes the holder from that set and releases its player, and the next bind
 * builds a new one. currentPosition is written by updatePlayback and copied into holders as
 * boundPosition, both at bind time and during each playback update.
 */
package app.gallery2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;

import com.base.aicreater.R;
import com.base.telrevo.bean.AiGuideBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import com.google.android.exoplayer2.Player;
import kotlin.Lazy;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;


public final class GuideGalleryAdapter extends RecyclerView.Adapter<GuideGalleryAdapter.GalleryViewHolder> {
    /**
     * Backing list. The item count and every bind read from this same list reference, so a change
     * to its contents shows up only after the adapter is notified.
     */
    public final List<AiGuideBean> guideBeans;
    /**
     * Holders bound and not yet recycled. Because it is a set, binding the same holder again does
     * not add a second entry.
     */
    public final HashSet<GalleryViewHolder> holders;
    public final AppCompatImageView coverImage;
    /**
     * Page last passed to updatePlayback; it stays 0 until the first call.
     */
    public int currentPosition;

    public GuideGalleryAdapter(
            ArrayList<AiGuideBean> guideBeans,
            AppCompatImageView coverImage) {
        this.guideBeans = guideBeans;
        this.coverImage = coverImage;
        holders = new HashSet<GuideGalleryAdapter.GalleryViewHolder>();
    }

    @Override
    public final void onBindViewHolder(GalleryViewHolder holder, final int position) {
        // Registers the holder so later updatePlayback calls can reach its player.
        holders.add(holder);

        final AiGuideBean dataInList = guideBeans.get(position);
        // boundPosition receives the pager's current page, not this item's own position.
        int pagerPosition = currentPosition;
        // set bound position.
        holder.boundPosition = pagerPosition;

        // load video;
        holder.getVideoPlaceholder().setVisibility(View.VISIBLE);
        final RequestBuilder<Drawable> apply1 = Glide
                .with(holder.itemView.getContext())
                .load(dataInList.videoPlaceholder)
                .centerCrop();
        apply1.into(holder.getVideoPlaceholder());

        // A player is built only for a new holder or one whose player was released and nulled in
        // onViewRecycled, so rebinding a live holder reuses its player.
        if (holder.player == null) {
            Context viewContext = holder.itemView.getContext();
            Context appContext = holder.itemView.getContext();
            DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(appContext);
            // Decoder fallback lets ExoPlayer try another decoder when the preferred one fails to
            // initialize.
            renderersFactory.setEnableDecoderFallback(true);
            holder.player = new ExoPlayer.Builder(viewContext, renderersFactory).build();
        }
        ExoPlayer player = holder.player;
        {
            if (player != null) {
                GuideGalleryAdapter adapter = this;

                // REPEAT_MODE_ONE loops the single media item.
                int repeatMode = Player.REPEAT_MODE_ONE;
                player.setRepeatMode(repeatMode);

                // The previous listener is removed first, so a reused player does not also report
                // to a listener built for an earlier position.
                GalleryPlayerListener listener = holder.playerListener;
                if (listener != null) {
                    player.removeListener(listener);
                }

                listener = new GalleryPlayerListener(adapter, holder, position, player);
                holder.playerListener = listener;
                player.addListener(listener);

                // The lazy lookup runs findViewById on first access and caches the PlayerView.
                Object obj = holder.playerViewLazy.getValue();
                com.google.android.exoplayer2.ui.PlayerView playerView = (com.google.android.exoplayer2.ui.PlayerView) obj;
                playerView.setPlayer(player);

                // setMediaItems replaces whatever the player held before. A newly built player
                // does not start until playWhenReady is set, which updatePlayback does for the
                // selected page.
                MediaItem mediaItem = MediaItem.fromUri(dataInList.videoSrc);
                player.setMediaItems(Collections.singletonList(mediaItem));
                player.prepare();
            }
        }

        // load image.
        final RequestBuilder<Drawable> apply2 = Glide
                .with(holder.itemView.getContext())
                .load(dataInList.imageSrc);
        // The image view comes from the holder's lazy lookup and is resolved on first use.
        final Object image = holder.imageView.getValue();
        final RequestBuilder<Drawable> drawableTypeRequest2 = apply2;
        final AppCompatImageView drawableImageViewTarget2 = (AppCompatImageView) image;
        drawableTypeRequest2.into(drawableImageViewTarget2);
    }

    /**
     * Makes pagerPosition the current page, then walks every tracked holder to play that page's
     * video and stop the others.
     */
    public final void updatePlayback(int pagerPosition) {
        currentPosition = pagerPosition;

        // The flag is set true here, so the play/pause branch below runs for every holder.
        final Bundle bundle = new Bundle();
        bundle.putBoolean("play_video", true);

        for (GalleryViewHolder holderItem : holders) {
            int holderAdapterPos = holderItem.getBindingAdapterPosition();
            // A holder with no adapter position has no page to compare against, so it is skipped.
            if (holderAdapterPos == RecyclerView.NO_POSITION) {
                continue;
            }
            int position = holderAdapterPos;
            // Every holder gets the current page as boundPosition, not its own position.
            holderItem.boundPosition = currentPosition;

            if (bundle.getBoolean("play_video", false)) {
                // With currentPosition 2, the holder at position 2 plays, while those at 1 and 3
                // pause and seek back to 0.
                if (position == currentPosition) {
                    // Current page video - play
                    ExoPlayer itemPlayer = holderItem.player;
                    if (itemPlayer != null) {
                        int playbackState = itemPlayer.getPlaybackState();
                        // Only READY or BUFFERING players are started; an idle or ended player is
                        // left as it is.
                        if (playbackState == Player.STATE_READY || playbackState == Player.STATE_BUFFERING) {
                            if (!itemPlayer.isPlaying()) {
                                itemPlayer.setPlayWhenReady(true);
                            }
                        }
                    }
                } else {
                    // Other page videos - pause
                    ExoPlayer itemPlayer = holderItem.player;
                    if (itemPlayer != null) {
                        if (itemPlayer.isPlaying()) {
                            itemPlayer.setPlayWhenReady(false);
                        }
                        // The seek runs even when the player was not playing, so coming back to a
                        // page restarts its video from the beginning.
                        itemPlayer.seekTo(0);
                    }
                }
            }

            // When Unit.INSTANCE is null, every tracked holder is rebound. That reloads its images and
            // media and replaces its listener.
            if (Unit.INSTANCE == null) {
                onBindViewHolder(holderItem, position);
            }
        }
    }

    @Override
    public final GalleryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_guide_gallery_item, parent, false);
        return new GalleryViewHolder(itemView);
    }

    @Override
    public final void onViewRecycled(GalleryViewHolder viewHolder) {
        GalleryViewHolder ht = (GalleryViewHolder) viewHolder;
        super.onViewRecycled(ht);

        // Dropping the holder from the set keeps updatePlayback from touching a player that is
        // about to be released.
        holders.remove(ht);

        ExoPlayer itemPlayer = ht.player;
        if (itemPlayer != null) {
            itemPlayer.stop();
            // release frees the player's decoders and surfaces; a released player cannot be used
            // again.
            itemPlayer.release();
        }

        // Nulling the field makes the next bind of this holder build a new player.
        ht.player = null;
    }

    /**
     * Inner (non-static) holder that resolves its three views lazily and carries per-page player
     * state, which the adapter manages.
     */
    public final class GalleryViewHolder extends RecyclerView.ViewHolder {
        public final Lazy imageView;
        public final Lazy videoPlaceholderView;
        public final Lazy playerViewLazy;
        /**
         * -1 until the first bind sets it.
         */
        public int boundPosition = -1;
        public ExoPlayer player;
        public GalleryPlayerListener playerListener;

        public GalleryViewHolder(View view) {
            super(view);
            imageView = kotlin.LazyKt.lazy(() -> (AppCompatImageView) view.findViewById(R.id.image));
            videoPlaceholderView = kotlin.LazyKt.lazy(() -> (AppCompatImageView) view.findViewById(R.id.placeholder));
            playerViewLazy = kotlin.LazyKt.lazy(() -> (com.google.android.exoplayer2.ui.PlayerView) view.findViewById(R.id.playerView));
        }

        public final AppCompatImageView getVideoPlaceholder() {
            Object obj = videoPlaceholderView.getValue();
            return (AppCompatImageView) obj;
        }

    }

    @Override
    public int getItemCount() {
        // Item count is the size of the backing list.
        return guideBeans.size();
    }
}
