/*
 * Grid adapter for wallpaper thumbnails, built on SkeletonAdapter's placeholder handling. The
 * items list mixes WallpaperBean entries with entries whose type is "ad", and getRealItemViewType
 * maps these to two holders. onBindViewHolder sizes and loads thumbnails, or attaches native ads
 * from InfoFlowAdLoader and loads them on demand. appendWallpapers and replaceWallpapers fill
 * items, inserting ad entries at the HOME_INFO interval when ads are allowed. When the presenter
 * is a FavoriteView, binding and attaching cells also report the shown wallpaper to it.
 */
package app.wallpaper.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.DetailNativeAdViewFactory;
import app.ads.InfoFlowAdLoader;
import app.ads.loader.AdScrollListener;
import app.ads.loader.NativeAdManager;
import app.click.PositionClickListener;
import app.imageload.ImageLoader;
import app.packages.LoginChecker;
import app.skeleton.ShimmerManager;
import app.skeleton.SkeletonAdapter;
import app.ui.mvp.MvpView;
import app.common.DeviceUtils;
import app.wallpaper.view2.FavoriteView;

import butterknife.R;

import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.belbera.customizechanger.bean.AdConfigBean;
import com.belbera.customizechanger.bean.WallpaperBean;
import com.belbera.customizechanger.manage.AdConfigManager;
import com.belbera.customizechanger.ui.activity.wallpaper.impl.WallpaperFragmentView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public final class WallpaperAdapter extends SkeletonAdapter {

    /**
     * Placeholder drawables cycled by position: item 7 uses index 7 % 6 = 1.
     */
    public final int[] placeholderIcons = {
            2131231593,
            2131231594,
            2131231595,
            2131231596,
            2131231597,
            2131231598,
    };
    /**
     * HOME_INFO ad settings; their interval spaces the ad entries that withAdItems inserts.
     */
    public AdConfigBean adConfig;
    public WallpaperFragmentView fragmentView;
    /**
     * Set by the constructor. Together with the HOME_INFO show flag, it decides whether loads
     * insert ad entries.
     */
    public boolean showAds = false;
    public InfoFlowAdLoader nativeAdLoader;
    public Context context = null;
    /**
     * Raw list holding both WallpaperBean and ad entries. When ads are inserted, this field is
     * reassigned to a new list rather than edited in place.
     */
    public ArrayList items = new ArrayList<WallpaperBean>();
    public WallpaperSelectedListener itemClickListener = null;
    public ClickCallback clickCallback = null;
    /**
     * The last wallpaper bound or attached. Cell sizing reads it, so it is overwritten on every
     * bind.
     */
    public WallpaperBean currentWallpaper;
    /**
     * The value "mine" hides each cell's mine badge.
     */
    public String tabType = "";
    public MvpView presenter;
    /**
     * "normal" forces every cell to the 9:16 shape, whatever the wallpaper's own size.
     */
    public String displayMode = "normal";
    /** Columns of the grid (two on a phone) and the drag listeners the other version's tablet views set. */
    public int spanCount = 2;
    public adapter.WallpaperAdapter.OnDragRequestListener dragRequestListener, pageListener, listener, creatorPageListener;

    /**
     * Ignores zero, negative and unchanged counts; otherwise every item is rebound.
     */
    public void setSpanCount(int spanCount) {
        if (spanCount > 0 && spanCount != this.spanCount) {
            this.spanCount = spanCount;
            notifyDataSetChanged();
        }
    }

    public void setColumnCount(int columnCount) {
        setSpanCount(columnCount);
    }
    /**
     * Corner radius in pixels, read once from a dimension resource and passed to each thumbnail
     * load.
     */
    public final int cornerRadius;

    public WallpaperAdapter(FragmentActivity activity, boolean shouldShowAds) {
        this.adConfig = AdConfigManager.getInstance().getConfig(AdConfigBean.AdUnit.HOME_INFO);
        this.context = activity;
        this.showAds = shouldShowAds;
        this.cornerRadius = (int) activity.getResources().getDimension(2131165941);
        // Ad views are requested from this loader by adapter position.
        this.nativeAdLoader = new InfoFlowAdLoader(this.context, AdConfigBean.AdUnit.HOME_INFO.getId(), new DetailNativeAdViewFactory(this.context));
        // Logs a home "ad_close" event when HOME_INFO ads are not shown at construction time.
        if (!AdConfigManager.getInstance().isAdShown(AdConfigBean.AdUnit.HOME_INFO)) {
            LoginChecker.trackEvent("home", "ad_close");
        }
    }

    @Override
    public final View createSkeletonView(ViewGroup viewGroup, int skeletonViewType) {
        // Skeleton cells reuse the wallpaper cell layout with the type icon and set count hidden,
        // so placeholders show no badges.
        View inflate = LayoutInflater.from(this.context).inflate(2131558791, viewGroup, false);
        inflate.findViewById(R.id.icon).setVisibility(View.GONE);
        inflate.findViewById(R.id.count).setVisibility(View.GONE);
        return inflate;
    }

    @Override
    public final RecyclerView.ViewHolder createRealViewHolder(ViewGroup viewGroup, int viewType) {
        // Type 4 is the ad cell; every other type gets a wallpaper cell.
        if (viewType == 4) {
            return new AdViewHolder(LayoutInflater.from(this.context).inflate(2131558653, viewGroup, false));
        }
        return new WallpaperViewHolder(LayoutInflater.from(this.context).inflate(2131558791, viewGroup, false));
    }

    @Override
    public final int getRealItemViewType(int position) {
        // An entry whose type is "ad" maps to the ad cell (4); every other entry maps to 0.
        return "ad".equals(((WallpaperBean) items.get(position)).getType()) ? 4 : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint({"RecyclerView"}) int i) {
        if (holder instanceof WallpaperViewHolder) {
            WallpaperBean wallpaperBean = (WallpaperBean) items.get(i);
            this.currentWallpaper = wallpaperBean;
            MvpView iRecyclerItemView = this.presenter;
            // fragmentView must be non-null whenever the presenter is a FavoriteView, since it is
            // used here without a check. The wallpaper receives its adapter position before it is
            // saved.
            if (iRecyclerItemView instanceof FavoriteView) {
                FavoriteView favoriteView = (FavoriteView) iRecyclerItemView;
                String category2 = fragmentView.getCategory(wallpaperBean);
                String resolveCategory = fragmentView.resolveCategory(this.currentWallpaper);
                long categoryId = fragmentView.presenter.getCategory().getId();
                this.currentWallpaper.position = i;
                favoriteView.saveFavorite(this.currentWallpaper, category2, resolveCategory, categoryId);
            }
            WallpaperViewHolder recyclerViewHolder = (WallpaperViewHolder) holder;
            WallpaperBean wallpaperBean2 = this.currentWallpaper;
            Context context = this.context;
            String type = wallpaperBean2.getType();
            // The type must be non-null. "charge" and "dynamic" each get their own badge. Any
            // other type hides the icon and clears its drawable, so a recycled cell shows no old
            // badge.
            if (type.equals("charge")) {
                recyclerViewHolder.typeIcon.setVisibility(View.VISIBLE);
                recyclerViewHolder.typeIcon.setImageResource(2131231468);
            } else if (type.equals("dynamic")) {
                recyclerViewHolder.typeIcon.setVisibility(View.VISIBLE);
                recyclerViewHolder.typeIcon.setImageResource(2131231489);
            } else {
                recyclerViewHolder.typeIcon.setVisibility(View.GONE);
                recyclerViewHolder.typeIcon.setImageDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            // Only image sets show a count, which is the number of images in the set.
            if (wallpaperBean2.isImageSet()) {
                recyclerViewHolder.setCount.setVisibility(View.VISIBLE);
                recyclerViewHolder.setCount.setText("" + wallpaperBean2.getWallpaperSet().size());
            } else {
                recyclerViewHolder.setCount.setVisibility(View.GONE);
            }
            // Negative collect counts show as 0; formatCount shortens large ones.
            recyclerViewHolder.collectCount.setText(formatCount(recyclerViewHolder.adapter, Math.max(wallpaperBean2.getCollect(), 0)));
            if (recyclerViewHolder.adapter.tabType.equals("mine")) {
                recyclerViewHolder.mineBadge.setVisibility(View.GONE);
            }
            if (wallpaperBean2.isVip()) {
                recyclerViewHolder.stateIcon.setVisibility(View.GONE);
            } else {
                recyclerViewHolder.stateIcon.setVisibility(View.GONE);
            }
            // Without a context, the preview is neither resized nor loaded.
            if (context != null) {
                // Each cell is half of what remains of the screen width after subtracting
                // DeviceUtils.dpToPx(context, 28). For example, a 1080 width and a result of 84
                // give 498.
                int screenWidth = (DeviceUtils.getScreenWidth(context) - DeviceUtils.dpToPx(context, 28.0f)) / 2;
                WallpaperAdapter adapter = recyclerViewHolder.adapter;
                double ratio;
                double itemHeight;
                // Missing dimensions or normal mode give height = width / 0.5625, so 498 becomes
                // 885.33.
                if (adapter.currentWallpaper.getWidth() == 0 || adapter.currentWallpaper.getHigh() == 0 || "normal".equals(adapter.displayMode)) {
                    ratio = 0.5625;
                    itemHeight = screenWidth / ratio;
                } else if (adapter.currentWallpaper.getWidth() > adapter.currentWallpaper.getHigh()) {
                    ratio = (double) adapter.currentWallpaper.getWidth() / (double) adapter.currentWallpaper.getHigh();
                    if (ratio > 16.0 / 9.0) {
                        itemHeight = screenWidth / (16.0 / 9.0);
                    } else {
                        itemHeight = screenWidth / ratio;
                    }
                } else {
                    // Portrait: height = cell width times the image's height/width ratio, capped
                    // at 9:16. For example, 1000x1500 gives 498 × 1.5 = 747, and anything taller
                    // than 16:9 stays at 885.33.
                    double ratio2 = (double) adapter.currentWallpaper.getHigh() / (double) adapter.currentWallpaper.getWidth();
                    if (ratio2 > 16.0 / 9.0) {
                        itemHeight = screenWidth / 0.5625;
                    } else {
                        itemHeight = ratio2 * screenWidth;
                    }
                }
                ViewGroup.LayoutParams layoutParams = recyclerViewHolder.preview.getLayoutParams();
                layoutParams.width = screenWidth;
                // The cast truncates the fraction, so 885.33 becomes 885.
                layoutParams.height = (int) itemHeight;
                recyclerViewHolder.preview.setLayoutParams(layoutParams);
                AppCompatImageView imageView = recyclerViewHolder.preview;
                String preUrl = wallpaperBean2.getPreUrl();
                int length = i % adapter.placeholderIcons.length;
                final int placeholderResId = adapter.placeholderIcons[length];
                final int cornerRadius = adapter.cornerRadius;
                // The listener only reports failures; the placeholder drawable is chosen from
                // placeholderIcons by position.
                ImageLoader.loadWithListener(context, imageView, preUrl, placeholderResId, cornerRadius, new WallpaperImageListener(recyclerViewHolder, wallpaperBean2));
            }
            recyclerViewHolder.ribbon.setVisibility(View.GONE);
            // The click listener receives the position i as it was at bind time, along with this
            // adapter.
            holder.itemView.setOnClickListener(new PositionClickListener(i, 2, this));
        } else if (holder instanceof AdViewHolder) {
            AdViewHolder adViewHolder = (AdViewHolder) holder;
            WallpaperBean.AdWallpaperBean adWallpaperBean = (WallpaperBean.AdWallpaperBean) items.get(i);
            // Clears any ad left from a recycled row and shows the shimmering card until an ad is
            // in place.
            adViewHolder.adContainer.removeAllViews();
            adViewHolder.adCard.setVisibility(View.VISIBLE);
            ShimmerManager.getInstance().getClass();
            ShimmerManager.applyShimmer(adViewHolder.itemView.getContext().getResources().getColor(2131100053), adViewHolder.adCard);
            // An ad already loaded for this position is shown at once. Otherwise a load starts,
            // and NativeAdLoadCallback fills the row later.
            MaxNativeAdView adView = adViewHolder.adapter.nativeAdLoader.getNativeAdView(i);
            if (adView != null) {
                // A View can have only one parent, so the ad is detached from the row that held it
                // before; addView would throw otherwise.
                ViewGroup viewGroup = (ViewGroup) adView.getParent();
                if (viewGroup != null) {
                    viewGroup.removeView(adView);
                }
                AdViewHolder.updateCallToAction(adView);
                ShimmerManager.getInstance().getClass();
                ShimmerManager.clearShimmer(adViewHolder.adCard);
                adViewHolder.adCard.setVisibility(View.GONE);
                adViewHolder.adContainer.addView(adView);
            } else {
                adViewHolder.adapter.nativeAdLoader.loadAdWithListener(i, new NativeAdLoadCallback(adViewHolder));
            }
        }
    }

    /**
     * Scroll listener added to the attached RecyclerView; it is kept so it can be removed on
     * detach.
     */
    private AdScrollListener adScrollListener;

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        NativeAdManager nativeAdService = this.nativeAdLoader;
        // The loader receives the RecyclerView it serves. A null view is still stored, but no
        // scroll listener is added.
        nativeAdService.recyclerView = recyclerView;
        if (recyclerView != null) {
            this.adScrollListener = new AdScrollListener(nativeAdService);
            recyclerView.addOnScrollListener(this.adScrollListener);
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        NativeAdManager nativeAdService = this.nativeAdLoader;
        if (this.adScrollListener != null) {
            recyclerView.removeOnScrollListener(this.adScrollListener);
            this.adScrollListener = null;
        }
        // The reference is cleared only if the loader still points at this RecyclerView, so a
        // different one set meanwhile is kept.
        if (nativeAdService.recyclerView == recyclerView) {
            nativeAdService.recyclerView = null;
        }
    }

    @Override
    public final void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Only a FavoriteView presenter with a fragment view records the attached wallpaper
        // through addFavorite, after setting its position to the holder's layout position.
        boolean isFavoriteView = this.presenter instanceof FavoriteView;
        if (isFavoriteView && (holder instanceof WallpaperViewHolder) && this.fragmentView != null) {
            int layoutPosition = holder.getLayoutPosition();
            WallpaperBean wallpaperBean = (WallpaperBean) items.get(layoutPosition);
            this.currentWallpaper = wallpaperBean;
            if (this.presenter instanceof FavoriteView) {
                FavoriteView favoriteView = (FavoriteView) this.presenter;
                fragmentView.getCategory(wallpaperBean);
                String resolveCategory = fragmentView.resolveCategory(this.currentWallpaper);
                fragmentView.presenter.getCategory().getId();
                this.currentWallpaper.position = layoutPosition;
                favoriteView.addFavorite(this.currentWallpaper, resolveCategory);
            }
        }
    }

    @Override
    public final int getRealItemCount() {
        ArrayList items = this.items;
        // A null items list counts as empty.
        return items == null ? 0 : items.size();
    }

    /**
     * Returns a new list with an ad entry after every interval-th element, counted past the last
     * element equal to a fresh ad item (-1 if none matches). With interval 5 and no existing ad,
     * ads follow elements 4 and 9 (zero-based). With the last ad at index 6, the next ad follows
     * element 11. The interval must be positive, since % 0 throws ArithmeticException. A null or
     * empty list gives an empty list.
     */
    public final ArrayList<WallpaperBean> withAdItems(List<WallpaperBean> list) {
        ArrayList<WallpaperBean> arrayList = new ArrayList<>();
        if (list != null && list.size() > 0) {
            int lastIndexOf = list.lastIndexOf(WallpaperBean.createAdItem());
            for (int i = 0; i < list.size(); i++) {
                arrayList.add(list.get(i));
                if (i > lastIndexOf && (i - lastIndexOf) % this.adConfig.getInterval() == 0) {
                    arrayList.add(WallpaperBean.createAdItem());
                }
            }
        }
        return arrayList;
    }

    public final void appendWallpapers(List<WallpaperBean> list) {
        // The size is read before adding, so the notified range starts at the old size and spans
        // the whole growth of items, ad entries included. Only the new wallpapers receive random
        // types.
        int size = items.size();
        assignRandomTypes(list);
        items.addAll(list);
        if (this.showAds && AdConfigManager.getInstance().isAdShown(AdConfigBean.AdUnit.HOME_INFO)) {
            this.items = withAdItems(this.items);
        }
        notifyItemRangeInserted(size, this.items.size() - size);
    }

    /**
     * The first item always gets 3. Each other item gets 1, 2 or 3 with equal odds, since
     * floor(random × 3) is 0, 1 or 2.
     */
    public final void assignRandomTypes(List<WallpaperBean> list) {
        for (int i = 0; i < list.size(); i++) {
            if (i == 0) {
                list.get(i).setRandom(3);
            } else {
                int randomNumber = (int) Math.floor(Math.random() * 3) + 1;
                list.get(i).setRandom(randomNumber);
            }
        }
    }

    public final void replaceWallpapers(List<WallpaperBean> list) {
        // Unlike appendWallpapers, ad entries are inserted before random types are assigned, so ad
        // entries get a random type too. The whole list is then rebound.
        this.items.clear();
        this.items.addAll(list);
        if (this.showAds && AdConfigManager.getInstance().isAdShown(AdConfigBean.AdUnit.HOME_INFO)) {
            this.items = withAdItems(this.items);
        }
        assignRandomTypes(this.items);
        this.viewState = 24576;
        notifyDataSetChanged();
        notifyDataSetChanged();
    }

    /**
     * Counts below 10000 are shown as they are. Counts up to 1000000 are divided by 1000 and shown
     * with one decimal and a k; larger counts are divided by 1000000 with an M. For example, 12340
     * gives 12.3k and 2500000 gives 2.5M.
     */
    private String formatCount(WallpaperAdapter wallpaperAdapter, int count) {
        float f = (float) count;
        if (f < 10000.0f) {
            return String.valueOf(count);
        } else if (f >= 10000.0f && f < 1000000.0f) {
            return new DecimalFormat(".0k").format((double) (f / 1000.0f));
        } else {
            return new DecimalFormat(".0M").format((double) (f / 1000000.0f));
        }
    }

    /**
     * Has no methods. Only whether one is set matters, since that turns on failure reporting in
     * WallpaperImageListener.
     */
    public interface ClickCallback {
    }

    public interface WallpaperSelectedListener {
        void onWallpaperSelected(WallpaperBean wallpaperBean, int position);
    }

    public final class AdViewHolder extends RecyclerView.ViewHolder {

        // Owning adapter, read by the ad load callback
        public final WallpaperAdapter adapter = WallpaperAdapter.this;
        public FrameLayout adContainer = null;
        public CardView adCard = null;

        public AdViewHolder(View view) {
            super(view);
            this.adContainer = view.findViewById(com.applovin.mediation.adapters.facebook.R.id.ad_container);
            this.adCard = view.findViewById(R.id.ad_card);
        }

        /**
         * Hides the call-to-action button when its text is empty and shows it otherwise. An ad
         * view without such a button is left as it is.
         */
        public static void updateCallToAction(MaxNativeAdView maxNativeAdView) {
            Button callToActionButton = maxNativeAdView.getCallToActionButton();
            if (callToActionButton != null) {
                if (TextUtils.isEmpty(callToActionButton.getText().toString())) {
                    callToActionButton.setVisibility(View.GONE);
                } else {
                    callToActionButton.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    public final class WallpaperViewHolder extends RecyclerView.ViewHolder {

        // Owning adapter, read by the image load listener
        public final WallpaperAdapter adapter = WallpaperAdapter.this;
        // Marks charge and dynamic wallpapers
        public AppCompatImageView typeIcon = null;
        public AppCompatImageView stateIcon = null;
        // Number of images in a wallpaper set
        public AppCompatTextView setCount = null;
        /**
         * Shows the wallpaper's formatted collect count.
         */
        public AppCompatTextView collectCount = null;
        /**
         * Thumbnail view whose size is set on each bind, before its image loads.
         */
        public AppCompatImageView preview;
        // Ribbon
        public TextView ribbon;
        // Hidden on the "mine" tab
        public View mineBadge;

        public WallpaperViewHolder(View view) {
            super(view);
            this.preview = (AppCompatImageView) view.findViewById(com.bytedance.R.id.image);
            this.typeIcon = (AppCompatImageView) view.findViewById(R.id.icon);
            this.stateIcon = (AppCompatImageView) view.findViewById(R.id.state_img);
            this.setCount = (AppCompatTextView) view.findViewById(R.id.count);
            this.ribbon = (TextView) view.findViewById(R.id.ribbon);
            this.collectCount = (AppCompatTextView) view.findViewById(R.id.collectCount);
            this.mineBadge = view.findViewById(R.id.mine_badge);
        }
    }
}
