package app.gallery2;

import ads.DirUtils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import c9.a0_2;
import c9.l_2;
import c9.v0_2;

import com.base.aicreater.R;
import com.base.telrevo.bean.AiGuideBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import kotlin.Lazy;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import app.reflect2.i_2;

/**
 * Pager adapter for the guide items. It keeps every bound holder so that updatePlayback can reach
 * pages already on screen.
 */
public final class GuideGalleryAdapter extends RecyclerView.Adapter<GuideGalleryAdapter.GalleryViewHolder> {
    public final List<AiGuideBean> guideBeans;
    /**
     * Holders are added on every bind and removed on recycle. Because this is a set, rebinding the
     * same holder adds nothing.
     */
    public final HashSet<GalleryViewHolder> holders;
    public final AppCompatImageView coverImage;
    /**
     * The page last passed to updatePlayback; it starts at 0.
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
        holders.add(holder);

        final AiGuideBean dataInList = guideBeans.get(position);
        // boundPosition records the pager page selected at bind time, not this item's own
        // position.
        int pagerPosition = currentPosition;
        // set bound position.
        holder.boundPosition = pagerPosition;

        // load video;
        holder.getVideoPlaceholder().setVisibility(View.VISIBLE);
        final RequestBuilder<Drawable> apply1 = Glide
                .with(holder.itemView.getContext())
                .load(dataInList.videoPlaceholder)
                .c();
        apply1.into(holder.getVideoPlaceholder());

        // Each holder creates its player once and reuses it across rebinds. onViewRecycled clears
        // the field, so a recycled holder gets a new player here.
        if (holder.player == null) {
            Context viewContext = holder.itemView.getContext();
            Context appContext = holder.itemView.getContext();
            l_2 renderersFactory = new l_2(appContext);
            renderersFactory.b = true;
            holder.player = new v0_2.a_2(viewContext, renderersFactory).a();
        }
        v0_2 player = holder.player;
        {
            if (player != null) {
                GuideGalleryAdapter adapter = this;

                int repeatMode = 1;
                player.K(repeatMode);

                GalleryPlayerListener listener = holder.playerListener;
                if (listener != null) {
                    player.h(listener);
                }

                // Each bind creates a new listener that carries this binding's position. The
                // holder keeps it so that the next bind can hand the old one to the player before
                // replacing it.
                listener = new GalleryPlayerListener(adapter, holder, position, player);
                holder.playerListener = listener;
                player.E(listener);

                Object obj = holder.playerViewLazy.getValue();
                com.google.android.exoplayer2.ui.PlayerView playerView = (com.google.android.exoplayer2.ui.PlayerView) obj;
                playerView.setPlayer(player);

                a0_2 mediaItem = a0_2.b(dataInList.videoSrc);
                player.S(Collections.singletonList(mediaItem));
                player.b();
            }
        }

        // load image.
        final RequestBuilder<Drawable> apply2 = Glide
                .with(holder.itemView.getContext())
                .load(dataInList.imageSrc);
        final Object image = holder.imageView.getValue();
        final RequestBuilder<Drawable> drawableTypeRequest2 = apply2;
        final AppCompatImageView drawableImageViewTarget2 = (AppCompatImageView) image;
        drawableTypeRequest2.into(drawableImageViewTarget2);
    }

    /**
     * Runs on every page change. It starts the selected page's player and pauses the others, but
     * only among holders still tracked in the set.
     */
    public final void updatePlayback(int pagerPosition) {
        currentPosition = pagerPosition;

        final Bundle bundle = new Bundle();
        bundle.putBoolean("play_video", true);

        for (GalleryViewHolder holderItem : holders) {
            int holderAdapterPos = holderItem.getBindingAdapterPosition();
            // Holders without an adapter position are skipped, but they stay in the set.
            if (holderAdapterPos == RecyclerView.NO_POSITION) {
                continue;
            }
            int position = holderAdapterPos;
            // Every holder records the same selected page, which matches what onBindViewHolder
            // stores.
            holderItem.boundPosition = currentPosition;

            // The bundle above always holds true, so this branch always runs.
            if (bundle.getBoolean("play_video", false)) {
                if (position == currentPosition) {
                    // Current page video - play
                    v0_2 itemPlayer = holderItem.player;
                    if (itemPlayer != null) {
                        int playbackState = itemPlayer.H();
                        // The player is started only when its state is 3 or 2; in any other state
                        // it is left alone.
                        if (playbackState == 3 || playbackState == 2) {
                            if (!itemPlayer.isPlaying()) {
                                itemPlayer.l(true);
                            }
                        }
                    }
                } else {
                    // Other page videos - pause
                    v0_2 itemPlayer = holderItem.player;
                    if (itemPlayer != null) {
                        if (itemPlayer.isPlaying()) {
                            itemPlayer.l(false);
                        }
                        itemPlayer.X();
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
        View itemView = DirUtils.inflaterFor(parent, "parent")
                .inflate(R.layout.layout_guide_gallery_item, parent, false);
        return new GalleryViewHolder(itemView);
    }

    @Override
    public final void onViewRecycled(GalleryViewHolder viewHolder) {
        GalleryViewHolder ht = (GalleryViewHolder) viewHolder;
        super.onViewRecycled(ht);

        // Removing the holder first keeps updatePlayback away from a holder whose player is being
        // dropped.
        holders.remove(ht);

        v0_2 itemPlayer = ht.player;
        if (itemPlayer != null) {
            itemPlayer.k0();
            itemPlayer.d0();
        }

        // Cleared so that the next bind of this holder builds a new player.
        ht.player = null;
    }

    public final class GalleryViewHolder extends RecyclerView.ViewHolder {
        public final Lazy imageView;
        public final Lazy videoPlaceholderView;
        public final Lazy playerViewLazy;
        /**
         * Stays -1 until the first bind.
         */
        public int boundPosition = -1;
        public v0_2 player;
        public GalleryPlayerListener playerListener;

        public GalleryViewHolder(View view) {
            super(view);
            imageView = i_2.g(() -> (AppCompatImageView) view.findViewById(R.id.image));
            videoPlaceholderView = i_2.g(() -> (AppCompatImageView) view.findViewById(R.id.placeholder));
            playerViewLazy = i_2.g(() -> (com.google.android.exoplayer2.ui.PlayerView) view.findViewById(R.id.playerView));
        }

        public final AppCompatImageView getVideoPlaceholder() {
            Object obj = videoPlaceholderView.getValue();
            return (AppCompatImageView) obj;
        }

    }

    @Override
    public int getItemCount() {
        return guideBeans.size();
    }
}
