/*
 * Grid adapter with skeleton rows for the user's portfolio wallpapers, optionally led by an upload
 * tile. setItems rebuilds items, inserting a placeholder bean of type ADD_PORTFOLIO at index 0,
 * assigns random layout types and notifies. getRealItemViewType maps that placeholder to view type
 * 110, so createRealViewHolder and onBindViewHolder give it the upload layout and an
 * UploadClickListener. Other rows are wallpaper tiles whose type icon, set count, audit or collect
 * state and cover size come from the bean, with the cover loaded through ImageLoader. Taps reach
 * listener through the holders' adapter field.
 */
package app.mine.portfolio;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.R;

import com.belbera.customizechanger.bean.WallpaperBean;

import app.common.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

import actions.WallpaperMoreClickListener;
import app.imageload.ImageLoader;
import app.skeleton.SkeletonAdapter;

public final class WallpaperAdapter extends SkeletonAdapter {
    /**
     * Drawable ids passed to ImageLoader, one per tile, picked by position; position 7 uses index
     * 7 % 6 = 1.
     */
    public final int[] placeholderIds = {
            2131231593,
            2131231594,
            2131231595,
            2131231596,
            2131231597,
            2131231598
    };
    /**
     * Read once from a dimension resource and passed to every cover load as the corner radius.
     */
    public final int cornerRadius;
    public Context context = null;
    public ArrayList<WallpaperBean> items = new ArrayList<>();
    /**
     * Null until assigned from outside this class; both click handlers do nothing while it is
     * null.
     */
    public WallpaperListener listener = null;
    /**
     * Overwritten by every bind and read in the same bind for cover sizing, so it holds the most
     * recently bound tile.
     */
    public WallpaperBean currentBean;

    public WallpaperAdapter(FragmentActivity context) {
        this.context = context;
        this.cornerRadius = (int) context.getResources().getDimension(2131165941);
    }

    public interface WallpaperListener {
    }

    /** Columns of the grid (two on a phone) and the space between tiles the other version's tablet view sets. */
    public int spanCount = 2;
    public float spacing;

    /**
     * Records whether setItems inserted the upload placeholder; WallpaperClickListener reads it to
     * shift positions back by one.
     */
    public boolean showAddPortfolio = true;
    /**
     * Any value other than "normal" turns on aspect-ratio sizing of covers; with "normal" every
     * tile is 9:16.
     */
    public String displayMode = "normal";

    /**
     * Every bean gets 1, 2 or 3 via setRandom, since floor(random * 3 + 1) with random in [0, 1)
     * lands in that range. Index 0 always gets 3, and when the placeholder is present it is the
     * bean at index 0. An empty list is left untouched.
     */
    public final void randomizeTypes(List<WallpaperBean> beans) {
        for (int i = 0; i < beans.size(); i++) {
            if (i == 0) {
                beans.get(i).setRandom(3);
            } else {
                int type = (int) Math.floor((Math.random() * 3) + 1);
                beans.get(i).setRandom(type);
            }
        }
    }

    @Override
    public final View createSkeletonView(ViewGroup parent, int viewType) {
        // Skeleton rows reuse the wallpaper tile layout, with the type icon hidden.
        View view = LayoutInflater.from(context).inflate(2131558796, parent, false);
        view.findViewById(R.id.icon).setVisibility(View.GONE);
        return view;
    }

    @Override
    public final RecyclerView.ViewHolder createRealViewHolder(ViewGroup parent, int viewType) {
        // 110 is the view type getRealItemViewType returns for the upload placeholder; every other
        // type gets a wallpaper tile.
        if (viewType == 110) {
            View contentView = LayoutInflater.from(context).inflate(2131558805, parent, false);
            return new AddPortfolioViewHolder(contentView);
        } else {
            View view = LayoutInflater.from(context).inflate(2131558796, parent, false);
            return new WallpaperViewHolder(view);
        }
    }

    @Override
    public final int getRealItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public final int getRealItemViewType(int position) {
        // Calling equals on the constant keeps a null bean type from throwing here.
        if ("ADD_PORTFOLIO".equals(items.get(position).getType())) {
            return 110;
        }
        return 0;
    }

    public final void setItems(List<WallpaperBean> list, boolean showAddPortfolio) {
        // Clearing first makes each call replace the content rather than append to it.
        this.items.clear();
        this.showAddPortfolio = showAddPortfolio;
        //补位占位，用非静态实例new 一个
        if (showAddPortfolio) {
            WallpaperBean placeHolder = new WallpaperBean();
            placeHolder.setType("ADD_PORTFOLIO");
            this.items.add(0, placeHolder);
        }
        // A null list still leaves the placeholder when requested, giving an upload-only grid.
        if (list != null) {
            this.items.addAll(list);
            randomizeTypes(items);
        }
        viewState = 24576;
        notifyDataSetChanged();
        notifyDataSetChanged();
    }

    public final class WallpaperViewHolder extends RecyclerView.ViewHolder {
        public final WallpaperAdapter adapter = WallpaperAdapter.this;
        public AppCompatImageView cover = null;
        public AppCompatImageView typeIcon = null;
        public AppCompatTextView countText = null;
        public AppCompatTextView collectText = null;
        public TextView label = null;
        public ImageView moreIcon = null;
        public ImageView auditIcon = null;
        public AppCompatTextView auditText = null;
        public ConstraintLayout infoLayout = null;
        public AppCompatImageView badge = null;
        public View overlayView = null;

        public WallpaperViewHolder(View itemView) {
            super(itemView);
            cover = (AppCompatImageView) itemView.findViewById(com.bytedance.R.id.image);
            typeIcon = (AppCompatImageView) itemView.findViewById(R.id.icon);
            countText = (AppCompatTextView) itemView.findViewById(2131362153);
            collectText = (AppCompatTextView) itemView.findViewById(2131362124);
            label = (TextView) itemView.findViewById(2131362954);
            badge = (AppCompatImageView) itemView.findViewById(2131362717);
            overlayView = itemView.findViewById(2131362040);
            infoLayout = (ConstraintLayout) itemView.findViewById(2131362576);
            auditText = (AppCompatTextView) itemView.findViewById(2131362577);
            moreIcon = (ImageView) itemView.findViewById(2131362574);
            auditIcon = (ImageView) itemView.findViewById(2131362575);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        if (holder instanceof WallpaperViewHolder) {
            WallpaperBean bean = items.get(position);
            this.currentBean = bean;
            WallpaperViewHolder viewHolder = (WallpaperViewHolder) holder;
            Context context = this.context;
            String contentText = bean.getType();
            // A switch on a String needs a non-null type. "dynamic" and "charge" show their icon;
            // anything else hides it and clears the drawable, so a recycled tile shows no old
            // icon.
            switch (contentText) {
                case "dynamic": {
                    viewHolder.typeIcon.setVisibility(View.VISIBLE);
                    viewHolder.typeIcon.setImageResource(2131231489);
                    break;
                }
                case "charge": {
                    viewHolder.typeIcon.setVisibility(View.VISIBLE);
                    viewHolder.typeIcon.setImageResource(2131231468);
                    break;
                }
                default: {
                    viewHolder.typeIcon.setVisibility(View.GONE);
                    viewHolder.typeIcon.setImageDrawable(new ColorDrawable(Color.TRANSPARENT));
                    break;
                }
            }

            // Image sets show how many pictures they hold; a set of 4 shows "4".
            if (bean.isImageSet()) {
                viewHolder.countText.setVisibility(View.VISIBLE);
                viewHolder.countText.setText("" + bean.getWallpaperSet().size());
            } else {
                viewHolder.countText.setVisibility(View.GONE);
            }

            int auditStatus = bean.getAuditStatus();
            int itemType = auditStatus;
            // The do-nothing listener makes the info strip clickable, so taps on it are consumed
            // there.
            viewHolder.infoLayout.setOnClickListener(new EmptyClickListener());

            // Status 1 shows the collect count, clamped so a negative count displays as 0.
            // Statuses 2 and 0 hide the count and show the audit strip with their own text and
            // icon. Other values change neither view.
            if (itemType == 1) {
                viewHolder.infoLayout.setVisibility(View.GONE);
                viewHolder.collectText.setVisibility(View.VISIBLE);
                viewHolder.collectText.setText(String.valueOf(Math.max(bean.getCollect(), 0)));
            } else if (itemType == 2) {
                viewHolder.collectText.setVisibility(View.GONE);
                viewHolder.infoLayout.setVisibility(View.VISIBLE);
                viewHolder.auditText.setText(2131886526);
                viewHolder.auditIcon.setImageResource(2131231717);
            } else if (itemType == 0) {
                viewHolder.collectText.setVisibility(View.GONE);
                viewHolder.infoLayout.setVisibility(View.VISIBLE);
                String string = context.getResources().getString(2131886528) + "...";
                viewHolder.auditText.setText(string);
                viewHolder.auditIcon.setImageResource(2131231718);
            }

            viewHolder.overlayView.setVisibility(View.GONE);

            bean.isVip();
            viewHolder.badge.setVisibility(View.GONE);

            // Both handlers capture the audit status and bean at bind time, so they act on the
            // data this tile was bound with.
            viewHolder.cover.setOnClickListener(new WallpaperClickListener(viewHolder, itemType, position, bean));
            viewHolder.moreIcon.setOnClickListener(new WallpaperMoreClickListener(viewHolder, itemType, bean));
            if (context != null) {
                // Two columns share the screen width minus 28dp. For example, 1080px at density 3
                // gives (1080 - 84) / 2 = 498px.
                int width = (DeviceUtils.getScreenWidth(context) - DeviceUtils.dpToPx(context, 28.0F)) / 2;
                double imageHeight;
                // A zero width or height, or "normal" mode, falls back to 9:16: 498 / 0.5625 =
                // 885.33, truncated to 885.
                if (this.currentBean.getWidth() != 0 && this.currentBean.getHigh() != 0 && !"normal".equals(displayMode)) {
                    if (this.currentBean.getWidth() > this.currentBean.getHigh()) {
                        // A 1920x1080 image has ratio 1.777..., not above the cap, so its height
                        // is 498 / 1.777 = 280; a 3:1 panorama is also held at 280.
                        double ratio = (double) this.currentBean.getWidth() / this.currentBean.getHigh();
                        // landscape images are capped at 16:9
                        if (ratio > 1.7777777777777777) {
                            imageHeight = width / 1.7777777777777777;
                        } else {
                            imageHeight = width / ratio;
                        }
                    } else {
                        // A 1080x1350 image gives ratio 1.25 and height 622; 1080x2400 gives 2.22,
                        // above the cap, so its height stays at 885.
                        double ratio = (double) this.currentBean.getHigh() / this.currentBean.getWidth();
                        // portrait images are capped at 9:16
                        if (!(ratio > 1.7777777777777777)) {
                            imageHeight = ratio * width;
                        } else {
                            imageHeight = width / 0.5625;
                        }
                    }
                } else {
                    imageHeight = width / 0.5625;
                }
                int height = (int) imageHeight;

                ViewGroup.LayoutParams layoutParams = viewHolder.cover.getLayoutParams();
                layoutParams.width = width;
                layoutParams.height = height;
                // The size is applied before the load starts, so the tile lays out at its final
                // size.
                viewHolder.cover.setLayoutParams(layoutParams);

                String url = bean.getPreUrl();
                AppCompatImageView imageView = viewHolder.cover;
                ImageLoader.loadWithListener(
                        context,
                        imageView,
                        url,
                        placeholderIds[(position % placeholderIds.length)],
                        cornerRadius,
                        new ImageLoadCallback(viewHolder, bean)
                );
            }

            viewHolder.label.setVisibility(View.GONE);

        } else if (holder instanceof AddPortfolioViewHolder) {
            AddPortfolioViewHolder portfolioViewHolder = (AddPortfolioViewHolder) holder;
            // The upload tile has no bound data and only needs its click handler.
            portfolioViewHolder.itemView.setOnClickListener(new UploadClickListener(portfolioViewHolder));
        }
    }

    @Override
    public final void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

    public final class AddPortfolioViewHolder extends RecyclerView.ViewHolder {
        public final WallpaperAdapter adapter = WallpaperAdapter.this;

        public AddPortfolioViewHolder(View itemView) {
            super(itemView);
        }
    }
}
