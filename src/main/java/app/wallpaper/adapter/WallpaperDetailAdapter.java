/*
 * Feeds a RecyclerView of full-screen wallpaper detail pages, mixing wallpapers with native ad
 * slots. The constructor may splice ad items into the list. getItemViewType maps each item's type
 * string to one of four holders built in onCreateViewHolder, and onBindViewHolder either fills an
 * ad slot from InfoFlowAdLoader or calls the holder's bind. Every holder reads the adapter's
 * shared controlsVisible and filterMode, so a toggle on one page (animatePanel) reaches
 * neighbouring pages through refreshRange and on-screen pages through resetOtherHolders, which
 * walks the attachedHolders set. Image holders load a preview URL and a full URL through
 * ImageLoader and show a loading group driven by progress messages posted to a Handler.
 */
package app.wallpaper.adapter;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import analytics.AnalyticsLogger;
import stats.StatsReporter;

import com.airbnb.lottie.LottieAnimationView;
import com.applovin.exoplayer2.a.DownloadGrantAndSyncCallback;
import androidx.appcompat.widget.StringBundles;
import com.belbera.customizechanger.R;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.belbera.customizechanger.bean.AdConfigBean;
import com.belbera.customizechanger.bean.TagBean;
import com.belbera.customizechanger.bean.WallpaperBean;
import com.belbera.customizechanger.manage.AdConfigManager;
import com.belbera.customizechanger.manage.SubscriptionChecker;
import com.belbera.customizechanger.ui.fragment.wallpaper.impl.WallpaperDetailFragmentView;
import com.belbera.customizechanger.ui.fragment.wallpaper.impl.WallpaperDetailPresenter;
import com.belbera.customizechanger.widget.tag.TagCloudLayout;

import app.ads.InfoFlowAdLoader;
import app.ads.SelectImageNativeAdViewFactory;
import app.common.DeviceUtils;
import app.facedialog.ClickHandler;
import app.imageload.ImageLoadCallback;
import app.imageload.ImageLoader;
import app.imageload.ProcessDetailsCache;
import app.imageload.ProgressListener;
import app.packages.LoginChecker;
import app.skeleton.ShimmerManager;
import app.tag.TagAdapter;
import app.ui.click.PageClickListener;
import app.ui.widget.ViewClickListener;
import media.picker.adapter.ClickDispatcher;
import app.common.AccountManager;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public final class WallpaperDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public LayoutInflater inflater;
    public TagBean tag;
    public RecyclerView recyclerView;
    /**
     * Six resource ids chosen per page by position modulo the array length and passed first to
     * ImageLoader.postLoadTask; for example, position 8 gives 8 % 6 = 2, the third id.
     */
    public final int[] placeholderIds = new int[]{2131231707, 2131231708, 2131231709,
        2131231710, 2131231711, 2131231712};

    /**
     * Backing list for every position lookup. Once ads are inserted it is a new list, not the one
     * the caller passed in, so later changes to the caller's list do not reach the adapter.
     */
    public List<WallpaperBean> wallpapers;
    public DetailCallback callback;
    public WallpaperDetailPresenter presenter;
    public InfoFlowAdLoader adLoader;
    public AdLoadListener listener;
    /**
     * Selects the action-button layout in updateActionButtons and gates the VIP lock icon. The
     * code handles 1, 2 and 3; any other value leaves the buttons as they were.
     */
    public int filterMode = 1;
    /**
     * Shared by all holders: bind, updateTagVisibility and resetOtherHolders read it, and
     * animatePanel writes it, so one page's toggle decides how every other page is drawn.
     */
    public boolean controlsVisible = true;
    /**
     * Filled by the image load success callbacks with each URL that finished loading.
     */
    public HashMap<String, Boolean> loadedUrls = new HashMap<>();
    /**
     * Holders currently in use. bind and onViewAttachedToWindow add to it and
     * onViewDetachedFromWindow removes from it; being a set, a holder added by both paths appears
     * once.
     */
    public HashSet<BaseViewHolder> attachedHolders = new HashSet<>();
    public AdConfigBean adConfig;

    /**
     * Builds the adapter around the given list. Ad items are spliced in only when the ad config
     * allows the DETAIL_INFO unit to show.
     */
    public WallpaperDetailAdapter(FragmentActivity context, ArrayList<WallpaperBean> wallpapers, WallpaperDetailPresenter presenter, TagBean tag) {
        this.adConfig = AdConfigManager.getInstance().getConfig(AdConfigBean.AdUnit.DETAIL_INFO);
        this.context = context;
        this.wallpapers = wallpapers;
        inflater = LayoutInflater.from(context);
        DeviceUtils.getScreenHeight(this.context);
        this.presenter = presenter;
        this.tag = tag;

        // insertAds takes the item index modulo the interval, so an interval of 0 would throw
        // ArithmeticException; 5 is used instead.
        if (adConfig.getInterval() == 0) {
            adConfig.setInterval(5);
        }
        adLoader = new InfoFlowAdLoader(this.context, AdConfigBean.AdUnit.DETAIL_INFO.getId(), new SelectImageNativeAdViewFactory(this.context));
        // The same isAdShown check runs twice: the first call splices in ads, and the second,
        // negated, logs that ads are off. At most one of the two branches runs.
        if (AdConfigManager.getInstance().isAdShown(AdConfigBean.AdUnit.DETAIL_INFO)) {
            this.wallpapers = insertAds(this.wallpapers);
        }
        if (!AdConfigManager.getInstance().isAdShown(AdConfigBean.AdUnit.DETAIL_INFO)) {
            LoginChecker.trackEvent("detailPage", "ad_close");
        }
    }

    // Adds an ad item after every interval-th item following the last existing ad item.
    public ArrayList<WallpaperBean> insertAds(List<WallpaperBean> wallpapers) {
        // Returns a new list, which is empty for null or empty input. If no element equals a fresh
        // ad item, lastIndexOf gives -1. With interval 5 the test (i + 1) % 5 == 0 then puts an ad
        // after indexes 4, 9, 14, that is after every fifth wallpaper.
        ArrayList<WallpaperBean> result = new ArrayList<>();
        if (wallpapers != null && wallpapers.size() > 0) {
            int lastAdIndex = wallpapers.lastIndexOf(WallpaperBean.createAdItem());

            for (int i = 0; i < wallpapers.size(); i++) {
                result.add(wallpapers.get(i));
                // Items at or before the last existing ad never trigger an insert, so a list that
                // already holds ads gets new ones only after its tail. Counting restarts from that
                // last ad.
                if (i > lastAdIndex && (i - lastAdIndex) % adConfig.getInterval() == 0) {
                    result.add(WallpaperBean.createAdItem());
                }
            }
        }
        return result;
    }

    /**
     * Treats end as exclusive and clamps both ends to the list, then ignores ranges lying wholly
     * outside it. With 10 items, refreshRange(6, 13) refreshes positions 6 to 9, and
     * refreshRange(-3, 5) refreshes positions 0 to 4.
     */
    public void refreshRange(int start, int end) {
        if (start > getItemCount() - 1) {
            return;
        }
        if (end < 0) {
            return;
        }
        if (start < 0) {
            start = 0;
        }
        if (end > getItemCount() - 1) {
            // Setting end to getItemCount() rather than count minus one keeps it exclusive, so the
            // last item is still included in end - start.
            end = getItemCount();
        }
        notifyItemRangeChanged(start, end - start);
    }

    /**
     * Brings every attached holder except the given one in line with the current filterMode and
     * controlsVisible. clearAnimation stops any running panel animation first, so the visibility
     * set here is not overridden by a leftover animation.
     */
    public void resetOtherHolders(BaseViewHolder currentHolder) {
        for (BaseViewHolder holder : attachedHolders) {
            if (holder != currentHolder) {
                holder.updateActionButtons();
                holder.actionPanel.clearAnimation();
                if (controlsVisible) {
                    holder.actionPanel.setVisibility(View.VISIBLE);
                } else {
                    holder.actionPanel.setVisibility(View.GONE);
                }
                holder.updateTagVisibility();
            }
        }
    }

    /**
     * Type codes: 3 for dynamic or charge, 5 for ad, 4 for sticker (case-insensitive), and 1 for
     * everything else. onCreateViewHolder and onBindViewHolder rely on these same numbers.
     */
    public int getItemViewType(int position) {

        if (TextUtils.equals(wallpapers.get(position).getType(), "dynamic") ||
            TextUtils.equals(wallpapers.get(position).getType(), "charge")) {
            return 3;
        } else if ( wallpapers.get(position).getType().equals("ad") ) {
            return 5;
        } else if (wallpapers.get(position).getType().equalsIgnoreCase("sticker")) {
            return 4;
        } else {
            return 1;
        }
    }

    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    /**
     * Ad positions get a native ad view or a pending load. Every other position is bound as a
     * wallpaper page, and its holder is recorded in attachedHolders.
     */
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 5) {
            if (holder instanceof AdViewHolder) {
                AdViewHolder adViewHolder = (AdViewHolder) holder;
                adViewHolder.adContainer.removeAllViews();
                adViewHolder.adLayout.setVisibility(View.VISIBLE);
                // Starts the shimmer placeholder; it stays until a cached ad view is found here or
                // the load callback handles it.
                ShimmerManager.getInstance().applyShimmer(adViewHolder.itemView.getContext().getResources().getColor(2131100053), adViewHolder.adLayout);
                View nativeAd = adLoader.getNativeAdView(position);
                if (nativeAd != null) {
                    // A cached ad view may still sit in the container of the holder it was last
                    // shown in. A View can have only one parent, and addView throws
                    // IllegalStateException otherwise, so it is detached first.
                    ViewParent parent = nativeAd.getParent();
                    if (parent != null) {
                        ((ViewGroup) parent).removeView(nativeAd);
                    }
                    ShimmerManager.getInstance().clearShimmer(adViewHolder.adLayout);
                    adViewHolder.adLayout.setVisibility(View.GONE);
                    adViewHolder.adContainer.addView(nativeAd);
                } else {
                    // No ad is cached for this position, so the loader is asked for one, and the
                    // callback receives this holder to fill when the ad arrives.
                    adLoader.loadAdWithListener(position, new ConstraintAdLoadCallback(adViewHolder));
                }
            }
        } else {
            if (holder instanceof BaseViewHolder) {
                BaseViewHolder baseViewHolder = (BaseViewHolder) holder;
                attachedHolders.add(baseViewHolder);
                baseViewHolder.bind(wallpapers.get(position), position);
                // The click listener is rebuilt on every bind so that it carries the current
                // position and holder.
                baseViewHolder.itemView.setOnClickListener(new ClickDispatcher(position, this, baseViewHolder, 1));
            }
        }
    }

    /**
     * Inflates a layout and holder per type code from getItemViewType. Any code other than 3, 5
     * and 4 falls through to the plain image holder.
     */
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        RecyclerView.ViewHolder vh;
        View view;

        if (type == 3) {
            view = inflater.inflate(2131558792, viewGroup, false);
            vh = new ImageViewHolder(view);

        } else if (type == 5) {
            view = inflater.inflate(2131558651, viewGroup, false);
            vh = new AdViewHolder(view);

        } else if (type == 4) {
            view = inflater.inflate(2131558794, viewGroup, false);
            vh = new PhotoViewHolder(view);
        } else {
            view = inflater.inflate(2131558793, viewGroup, false);
            vh = new PlainImageViewHolder(view);
        }

        return vh;
    }

    /**
     * Re-registers holders that come back on screen without a new bind, so resetOtherHolders still
     * reaches them.
     */
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (holder instanceof BaseViewHolder) {
            attachedHolders.add((BaseViewHolder) holder);
        }
    }

    /**
     * Ad holders never enter the set, so only wallpaper holders need removing.
     */
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (holder instanceof BaseViewHolder) {
            if (attachedHolders.contains(holder)) {
                attachedHolders.remove((BaseViewHolder) holder);
            }
        }
    }


    /**
     * Positions count ad items too, so they match adapter positions, not indexes in the caller's
     * original list.
     */
    public WallpaperBean getWallpaper(int position) {
        return wallpapers.get(position);
    }

    public final int getItemCount() {
        return wallpapers.size();
    }

    public interface AdLoadListener {

    }

    public interface DetailCallback {

    }

    /**
     * Shared binding for wallpaper pages. It fills the creator, tags, collect count, VIP marks and
     * action buttons, and applies the adapter-wide controlsVisible and filterMode. Subclasses add
     * image loading and sticker-specific views.
     */
    public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
        // The adapter that binds this holder (its presenter serves the holder's clicks).
        public final WallpaperDetailAdapter adapter = WallpaperDetailAdapter.this;
        /**
         * Last bound adapter position. The click listeners created in bind receive it.
         */
        public int position;
        public WallpaperBean wallpaper;
        public static final int DEFAULT_STATE = 0;
        public boolean collected = false;
        public ConstraintLayout actionPanel;
        public ConstraintLayout infoPanel;
        public Group tagGroup;
        public LinearLayout tagContainer;
        public TagCloudLayout tagCloud;
        public AppCompatImageView downloadIcon;
        public AppCompatImageView lockIcon;
        public AppCompatImageView ratingIcon;
        public AppCompatImageView likeIcon;
        public AppCompatImageView vipBadge;
        public AppCompatImageView vipIcon;
        public AppCompatImageView creatorIcon;
        public AppCompatImageView collectIcon;
        public AppCompatTextView collectCountLabel;
        public LinearLayout pictureSetPanel;
        public AppCompatTextView actionLabel;
        public LinearLayout topPanel;
        public LinearLayout bottomPanel;
        public LinearLayout sidePanel;
        public RelativeLayout creatorPanel;
        public LottieAnimationView loadingAnimation;
        public AppCompatTextView countLabel;
        /**
         * When true, a reset call to updateLoading leaves the loading animation visible;
         * updateLoading clears it on every call after its null check, except when the user is
         * logged out.
         */
        public boolean loadPending = false;

        /**
         * Looks up the shared page views by id. A missing id leaves the field null, and only
         * collectIcon, collectCountLabel, loadingAnimation and actionPanel are null-checked later.
         */
        public BaseViewHolder(View view) {
            super(view);
            LottieAnimationView animationView = (LottieAnimationView)view.findViewById(2131362520);
            tagGroup = (Group)view.findViewById(2131362545);
            ratingIcon = (AppCompatImageView)view.findViewById(2131362119);
            downloadIcon = (AppCompatImageView)view.findViewById(2131362192);
            actionPanel = (ConstraintLayout)view.findViewById(2131362767);
            creatorPanel = (RelativeLayout)view.findViewById(2131362698);
            creatorIcon = (AppCompatImageView)view.findViewById(2131362000);
            loadingAnimation = (LottieAnimationView)view.findViewById(2131362382);
            pictureSetPanel = (LinearLayout)view.findViewById(2131362817);
            tagContainer = (LinearLayout)view.findViewById(2131362295);
            likeIcon = (AppCompatImageView)view.findViewById(2131362401);
            collectIcon = (AppCompatImageView)view.findViewById(2131362398);
            actionLabel = (AppCompatTextView)view.findViewById(2131362979);
            topPanel = (LinearLayout)view.findViewById(R.id.top);
            AppCompatImageView ivTopBg = (AppCompatImageView)view.findViewById(2131362397);
            AppCompatTextView tvTopTitle = (AppCompatTextView)view.findViewById(2131362968);
            bottomPanel = (LinearLayout)view.findViewById(2131362210);
            vipBadge = (AppCompatImageView)view.findViewById(2131362718);
            vipIcon = (AppCompatImageView)view.findViewById(2131362719);
            sidePanel = (LinearLayout)view.findViewById(2131362820);
            ConstraintLayout content = (ConstraintLayout)view.findViewById(R.id.content);
            countLabel = (AppCompatTextView)view.findViewById(2131362018);
            lockIcon = (AppCompatImageView)view.findViewById(2131363198);
            collectCountLabel = (AppCompatTextView)view.findViewById(2131362969);
            infoPanel = (ConstraintLayout)view.findViewById(2131362039);
            tagCloud = (TagCloudLayout)view.findViewById(2131362948);
        }

        /**
         * Shows the tag group only while controls are visible and the page has tags or a nonzero
         * sticker piece. The tag cloud itself appears only when its adapter produced children.
         */
        public void updateTagVisibility() {
            infoPanel.clearAnimation();
            if (controlsVisible) {
                if (tagCloud.getChildCount() > 0 || wallpaper.getStickerPiece() != 0) {
                    tagGroup.setVisibility(View.VISIBLE);
                    if (tagCloud.getChildCount() <= 0) {
                        tagCloud.setVisibility(View.GONE);
                    } else {
                        tagCloud.setVisibility(View.VISIBLE);
                    }
                } else {
                    tagGroup.setVisibility(View.GONE);
                    tagCloud.setVisibility(View.GONE);
                }
            } else {
                tagGroup.setVisibility(View.GONE);
                tagCloud.setVisibility(View.GONE);
            }

        }

        /**
         * A logged-out user is always shown as not collected, whatever the bean says. The
         * collected field is updated before the null check, so it stays correct even without an
         * icon view.
         */
        public void updateCollectIcon() {
            if (AccountManager.isLoggedIn()) {
                collected = wallpaper.isCollection();
            } else {
                collected = false;
            }
            if (collectIcon == null) {
                return;
            }
            if (collected) {
                collectIcon.setImageResource(2131231528);
            } else {
                collectIcon.setImageResource(2131231527);
            }
        }

        /**
         * Zero or a negative count shows a fixed string resource at 11dp. Positive counts use 12dp
         * and are shortened above 9,999.
         */
        public void updateCollectCount() {
            if (collectCountLabel == null) {
                return;
            }
            int count = wallpaper.getCollect();
            if (count <= 0) {
                collectCountLabel.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
                collectCountLabel.setText(2131886548);
            } else {
                collectCountLabel.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                String text;
                // Below 10,000 the raw number is shown. From 10,000 to 999,999 it is divided by
                // 1,000 and given one decimal, so 15600 becomes "15.6k". From 1,000,000 up it is
                // divided by a million, so 2500000 becomes "2.5M". The decimal separator follows
                // the default locale.
                if (count < 10000) {
                    text = String.valueOf(count);
                } else {
                    if (count >= 10000 && count < 1000000) {
                        DecimalFormat df = new DecimalFormat(".0k");
                        float countf = (float)count;
                        text = df.format(countf / 1000.0F);
                    } else {
                        DecimalFormat df = new DecimalFormat(".0M");
                        float countf = (float)count;
                        text = df.format(countf / 1000000.0F);
                    }
                }
                collectCountLabel.setText(text);
            }
        }

        /**
         * Mode 1 shows the first icon and label with download and rating hidden. Mode 2 shows the
         * rating for charge wallpapers and the download for others. Mode 3 always shows the
         * rating. In mode 1 countLabel is only hidden, for charge pages, and never shown, so its
         * visibility from an earlier mode otherwise persists.
         */
        public void updateActionButtons() {
            if (filterMode == 1) {
                if (isChargeWallpaper()) {
                    countLabel.setVisibility(View.GONE);
                }
                likeIcon.setImageResource(2131231602);
                actionLabel.setText(2131886560);
                downloadIcon.setVisibility(View.GONE);
                ratingIcon.setVisibility(View.GONE);
            } else if (filterMode == 2) {
                if (isChargeWallpaper()) {
                    likeIcon.setImageResource(2131231582);
                    actionLabel.setText(2131886529);
                    countLabel.setVisibility(View.VISIBLE);
                    downloadIcon.setVisibility(View.GONE);
                    ratingIcon.setVisibility(View.VISIBLE);
                } else {
                    likeIcon.setImageResource(2131231480);
                    actionLabel.setText(2131886536);
                    downloadIcon.setVisibility(View.VISIBLE);
                    ratingIcon.setVisibility(View.GONE);
                }
            } else if (filterMode == 3) {
                likeIcon.setImageResource(2131231582);
                actionLabel.setText(2131886529);
                downloadIcon.setVisibility(View.GONE);
                ratingIcon.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Hides or shows the info panel. Only on VISIBLE are the tag views recomputed, so hiding
         * keeps their last state beneath the hidden panel.
         */
        public void setPanelVisibility(int visible) {
            infoPanel.setVisibility(visible);
            if (visible == View.VISIBLE) {
                if (tagCloud.getChildCount() > 0 || wallpaper.getStickerPiece() != 0 ) {
                    tagGroup.setVisibility(View.VISIBLE);
                    if (tagCloud.getChildCount() <= 0) {
                        tagCloud.setVisibility(View.GONE);
                    } else {
                        tagCloud.setVisibility(View.VISIBLE);
                    }
                } else {
                    tagGroup.setVisibility(View.GONE);
                    tagCloud.setVisibility(View.GONE);
                }
            }
        }

        /**
         * Shows the loading animation at frame 0, paused, when presenter.ensureFollowCached is
         * true for this wallpaper, and hides it otherwise. With reset=true and the user logged in,
         * it only hides the animation, unless a load is pending.
         */
        public void updateLoading(boolean reset) {
            if (loadingAnimation == null) {
                return;
            }

            // Logged-out users always take the non-reset path and return early, so loadPending is
            // not cleared for them.
            if (!AccountManager.isLoggedIn()) {
                if (presenter.ensureFollowCached(wallpaper)) {
                    loadingAnimation.setVisibility(View.VISIBLE);
                    loadingAnimation.setEnabled(true);
                    loadingAnimation.setRepeatCount(0);
                    loadingAnimation.setProgress(0.0F);
                    loadingAnimation.pauseAnimation();
                } else {
                    loadingAnimation.setVisibility(View.GONE);
                }
                return;
            }

            if (!reset) {
                if (presenter.ensureFollowCached(wallpaper)) {
                    loadingAnimation.setVisibility(View.VISIBLE);
                    loadingAnimation.setEnabled(true);
                    loadingAnimation.setRepeatCount(0);
                    loadingAnimation.setProgress(0.0F);
                    loadingAnimation.pauseAnimation();
                } else {
                    loadingAnimation.setVisibility(View.GONE);
                }
            } else {
                // A pending load keeps the animation visible through one reset; the flag is
                // cleared just below.
                if (!loadPending) {
                    loadingAnimation.setVisibility(View.GONE);
                }
            }

            loadPending = false;
        }

        /**
         * Toggles the action panel with a view animation and flips the shared controlsVisible.
         * Animation listeners receive this holder and handle the finished state. Neighbouring
         * pages are only refreshed when showing.
         */
        public void animatePanel(int position, boolean show) {
            if (actionPanel == null) {
                return;
            }
            if (show) {
                animateTags(View.VISIBLE);
                lockIcon.setVisibility(View.GONE);
                Animation anim = AnimationUtils.loadAnimation(context, 2130772023);
                actionPanel.startAnimation(anim);
                anim.setAnimationListener(new ShowAnimationListener(this));
                controlsVisible = true;

                // Rebinds up to 8 pages on each side, excluding this one (end is exclusive), so
                // pages already bound off-screen pick up the new controlsVisible. refreshRange
                // clamps indexes that run past either end of the list.
                refreshRange(position + 1, position + 8);
                refreshRange(position - 8, position);

            } else {
                animateTags(View.GONE);
                // While hiding, a lock icon marks VIP wallpapers, but only when no purchase is in
                // progress and filterMode is 1.
                if (wallpaper.isVip() && !SubscriptionChecker.purchasing && filterMode == 1) {
                    lockIcon.setVisibility(View.VISIBLE);
                }
                Animation anim = AnimationUtils.loadAnimation(context, 2130772024);
                actionPanel.startAnimation(anim);
                anim.setAnimationListener(new HideAnimationListener(this));
                controlsVisible = false;
            }
        }

        /**
         * Slides the info panel when there is tag or sticker content. The offset is 64dp rounded
         * plus the panel height; at density 3 with a 200px panel that is 192.5 + 200 = 392.5px.
         * Showing animates from that offset to 0 and hiding from 0 to it, over 300 ms, and the
         * listener receives the target visibility.
         */
        public void animateTags(int visibility) {
            if (tagCloud.getChildCount() > 0 || wallpaper.getStickerPiece() != 0) {
                ObjectAnimator animator;
                tagGroup.setVisibility(visibility);
                if (visibility == View.VISIBLE) {
                    animator = ObjectAnimator.ofFloat(infoPanel, View.TRANSLATION_Y, new float[]{Resources.getSystem().getDisplayMetrics().density * 64.0F + 0.5F + (float)infoPanel.getHeight(), 0.0F});

                } else {
                    animator = ObjectAnimator.ofFloat(infoPanel, View.TRANSLATION_Y, new float[]{0.0F, Resources.getSystem().getDisplayMetrics().density * 64.0F + 0.5F + (float)infoPanel.getHeight()});
                }
                animator.setDuration(300L);
                animator.addListener(new StepAnimatorListener(this, visibility));
                animator.start();

            }
        }

        /**
         * Rebinds every view for a page. Steps later in the method override earlier ones: the VIP
         * icon set here can be hidden again by the transparent or sticker check, and the lock icon
         * depends on the action panel visibility set just before it.
         */
        public void bind(WallpaperBean wallpaper, int position) {
            this.wallpaper = wallpaper;
            this.position = position;
            // Tags are read from the adapter list at position, which is the same bean that
            // onBindViewHolder passes as wallpaper.
            List<TagBean> tags = wallpapers.get(position).getTags();
            // Tag views start hidden so that a recycled holder does not briefly show the previous
            // page's tags; updateTagVisibility decides afterwards from the new cloud's child
            // count.
            tagGroup.setVisibility(View.GONE);
            tagCloud.setVisibility(View.GONE);
            TagAdapter tagAdapter = new TagAdapter(itemView.getContext(), tags);
            tagCloud.setAdapter(tagAdapter);

            tagCloud.setItemClickListener(new com.applovin.impl.privacy.a.TagItemClickListener(this, tags));

            // Whether the creator panel appears is decided by presenter.ensureFollowCached, and
            // the same check drives the loading animation in updateLoading. The avatar is loaded
            // at a size read from a dimension resource.
            if (presenter.ensureFollowCached(this.wallpaper)) {
                this.creatorPanel.setVisibility(View.VISIBLE);
                int size = (int) context.getResources().getDimension(2131165860);
                ImageLoader.loadWithPlaceholder(context, creatorIcon, presenter.ensureAuthor(this.wallpaper).getCreatorAvatar(),
                    2131231548, 2131231317, size);
            } else {
                loadingAnimation.setVisibility(View.GONE);
                creatorPanel.setVisibility(View.GONE);
            }

            // The follow state is checked through the presenter with a callback that holds this
            // holder.
            presenter.checkFollowStatus(this.wallpaper, new com.applovin.exoplayer2.e.b.FollowStateAndRefreshCallback(this, 3));

            if (this.wallpaper.isImageSet()) {
                pictureSetPanel.setVisibility(View.VISIBLE);
                // set页面的 pictureset_show埋点
                WallpaperDetailPresenter presenter = WallpaperDetailAdapter.this.presenter;
                // The picture-set show event is logged only when the presenter has a category. Ids
                // are turned into strings by concatenation, so a null image id is logged as
                // "null".
                if (presenter.category != null) {
                    String primaryTab = presenter.source;
                    String secondaryTab = presenter.fromPage;
                    long secondaryTabId = presenter.category.getId();
                    Long imageId = this.wallpaper.getId();
                    Bundle bundle = StringBundles.of("primary_tab", primaryTab, "secondary_tab", secondaryTab);
                    bundle.putString("secondary_tab_id", "" + secondaryTabId);
                    bundle.putString("imageid", "" + imageId);
                    AnalyticsLogger.logEvent(bundle, "detailPage_pictureset_show");
                }
            } else {
                pictureSetPanel.setVisibility(View.GONE);
            }

            // Collect state must be computed before the count and buttons because
            // updateCollectIcon writes the collected field.
            updateCollectIcon();
            updateCollectCount();
            updateActionButtons();

            if (this.wallpaper.isVip()) {
                vipBadge.setVisibility(View.VISIBLE);
                vipIcon.setVisibility(View.VISIBLE);
            } else {
                vipBadge.setVisibility(View.GONE);
                vipIcon.setVisibility(View.GONE);
            }

            // Clears any leftover animation so the shared controlsVisible, not a half-finished
            // show or hide, decides the action panel's visibility.
            actionPanel.clearAnimation();
            if (controlsVisible) {
                actionPanel.setVisibility(View.VISIBLE);
            } else {
                actionPanel.setVisibility(View.GONE);
            }

            updateTagVisibility();

            // 初始化展示
            if (actionPanel.getVisibility() == View.GONE || actionPanel.getVisibility() == View.INVISIBLE) {
                // With controls hidden, VIP pages show a lock unless a purchase is in progress,
                // and any filterMode other than 1 hides it again. With controls visible the lock
                // is always hidden.
                if (!SubscriptionChecker.purchasing
                    && this.wallpaper.isVip()) {
                    this.lockIcon.setVisibility(View.VISIBLE);
                } else {
                    this.lockIcon.setVisibility(View.GONE);
                }
                if (filterMode != 1) {
                    this.lockIcon.setVisibility(View.GONE);
                }
            } else if (actionPanel.getVisibility() == View.VISIBLE) {
                this.lockIcon.setVisibility(View.GONE);
            }

            // Transparent wallpapers, stickers and the presenter's isFavoriteChanged state all
            // hide the top and side panels and the VIP icon. This overrides the VIP icon
            // visibility set earlier in bind.
            if (this.wallpaper.getTransparent() == 1 || presenter.isFavoriteChanged || this.wallpaper.getType().equalsIgnoreCase("sticker")) {
                this.topPanel.setVisibility(View.GONE);
                this.sidePanel.setVisibility(View.GONE);
                this.vipIcon.setVisibility(View.GONE);
            } else {
                this.sidePanel.setVisibility(View.VISIBLE);
                this.topPanel.setVisibility(View.VISIBLE);
                if (this.wallpaper.isVip()) {
                    this.vipIcon.setVisibility(View.VISIBLE);
                } else {
                    this.vipIcon.setVisibility(View.GONE);
                }
            }

            // Listeners are recreated on each bind so they capture this holder and its current
            // position.
            creatorPanel.setOnClickListener(new com.applovin.impl.adview.activity.b.CreatorPageAndKeyboardHideClickListener(this, 5));
            pictureSetPanel.setOnClickListener(new app.actions.ClickDispatcher(this, 7));
            tagContainer.setOnClickListener(new PageClickListener(this, 8));
            topPanel.setOnClickListener(new ExpandToggleListener(this, position));
            bottomPanel.setOnClickListener(new ViewClickListener(this, 6));
            sidePanel.setOnClickListener(new ClickHandler(this, 7));
            loadingAnimation.setOnClickListener(new com.applovin.impl.a.a.DialogDismissAndFollowClickListener(this, 7));
        }

        /**
         * TextUtils.equals accepts null, so a wallpaper with no type is simply not a charge
         * wallpaper.
         */
        public boolean isChargeWallpaper() {
            if (TextUtils.equals(wallpaper.getType(), "charge")) {
                return true;
            }
            return false;
        }
    }

    /**
     * Holder for the dynamic and charge types (code 3). It adds only view lookups and relies on
     * the base bind.
     */
    public final class ImageViewHolder extends BaseViewHolder {
        public ImageView imageView;
        public PlayerView playerView;

        public ImageViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.image);
            playerView = view.findViewById(2131362706);
        }
    }

    /**
     * Holder for stickers (code 4). It shows a PhotoView that becomes zoomable once a sticker
     * image loads, and a download button tied to the sticker piece.
     */
    public final class PhotoViewHolder extends BaseViewHolder {
        public PhotoView photoView;
        public AppCompatButton downloadStickerButton;
        public Group groupLoading;
        /**
         * Created in the holder constructor without a Looper, so it uses the thread that built the
         * holder. That lets progress callbacks from any thread toggle the loading group: message 1
         * shows it and message 2 hides it.
         */
        public Handler handler = new Handler(new Handler.Callback() {
            public boolean handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        groupLoading.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        groupLoading.setVisibility(View.GONE);
                        break;
                }
                return false;
            }
        });

        public PhotoViewHolder(View view) {
            super(view);
            photoView = (PhotoView)view.findViewById(R.id.image);
            groupLoading = (Group)view.findViewById(2131362725);
            downloadStickerButton = (AppCompatButton)view.findViewById(2131362891);
        }

        /**
         * Zoom is turned off and FIT_CENTER is used until the load succeeds, so the placeholder is
         * not zoomable. The success callback then switches to MATRIX and enables zoom only for
         * stickers.
         */
        public void bind(WallpaperBean wallpaper, int position) {
            super.bind(wallpaper, position);
            photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            photoView.setZoomable(false);
            groupLoading.setVisibility(View.GONE);

            if (context != null) {
                // Registers for download progress of this page's full URL, forwarding progress and
                // completion to the handler so the loading group changes on the handler's thread.
                ProcessDetailsCache.getInstance().addProgressListener(wallpapers.get(position).getUrl(), new ProgressListener() {
                    public void onProgress(final int progress) {
                        handler.sendMessage(handler.obtainMessage(1, progress));
                    }

                    public void complete() {
                        handler.sendEmptyMessage(2);
                    }
                });
                ImageLoadCallback callback = new ImageLoadCallback() {

                    public void onSuccess(String sourceUrl) {
                        photoView.setScaleType(ImageView.ScaleType.MATRIX);
                        if (wallpaper.getType().equalsIgnoreCase("sticker")) {
                            photoView.setZoomable(true);
                        } else {
                            photoView.setZoomable(false);
                        }
                        loadedUrls.put(sourceUrl, true);
                    }

                    // Failures are reported only when a detail callback is set. The report's page
                    // name comes from the presenter reached through that callback's owner.
                    public void onFailure(String url) {
                        DetailCallback detailCallback = WallpaperDetailAdapter.this.callback;
                        if (detailCallback != null) {
                            StatsReporter.reportImageLoadFail(url,
                                ((WallpaperDetailPresenter) ((WallpaperDetailFragmentView) ((DownloadGrantAndSyncCallback) detailCallback).owner).presenter).fromPage);
                        }
                    }
                };
                // Loads the preview URL and then the full URL, with a placeholder picked by
                // position modulo six. The last argument is true for stickers.
                ImageLoader.postLoadTask(placeholderIds[position % placeholderIds.length], context, photoView, callback, wallpapers.get(position).getPreUrl(),
                    wallpapers.get(position).getUrl(), wallpapers.get(position).getType().equalsIgnoreCase("sticker"));
            }

            photoView.setOnClickListener(new ToggleClickListener(this, position));
            downloadStickerButton.setOnClickListener(new StickerDownloadClickListener(this, wallpaper));
        }


        /**
         * Same tag rules as the base version. In addition, the sticker download button is shown
         * only when the sticker piece is exactly 1 and the controls are visible.
         */
        public void updateTagVisibility    () {
            infoPanel.clearAnimation();
            if (controlsVisible) {
                if (tagCloud.getChildCount() > 0 || wallpaper.getStickerPiece() != 0) {
                    tagGroup.setVisibility(View.VISIBLE);
                    if (tagCloud.getChildCount() <= 0) {
                        tagCloud.setVisibility(View.GONE);
                    } else {
                        tagCloud.setVisibility(View.VISIBLE);
                    }

                    if (wallpaper.getStickerPiece() == 1) {
                        downloadStickerButton.setVisibility(View.VISIBLE);
                    } else {
                        downloadStickerButton.setVisibility(View.GONE);
                    }
                } else {
                    tagGroup.setVisibility(View.GONE);
                    tagCloud.setVisibility(View.GONE);
                    downloadStickerButton.setVisibility(View.GONE);
                }
            } else {
                tagGroup.setVisibility(View.GONE);
                tagCloud.setVisibility(View.GONE);
                downloadStickerButton.setVisibility(View.GONE);
            }
        }

        /**
         * Unlike updateTagVisibility, the download button is only shown here when the sticker
         * piece is 1 and is not hidden otherwise inside that branch. It keeps its previous state
         * for any other nonzero piece.
         */
        public void setPanelVisibility(int visible) {
            infoPanel.setVisibility(visible);
            if (visible == View.VISIBLE) {
                if (tagCloud.getChildCount() > 0 || wallpaper.getStickerPiece() != 0 ) {
                    tagGroup.setVisibility(View.VISIBLE);
                    if (tagCloud.getChildCount() <= 0) {
                        tagCloud.setVisibility(View.GONE);
                    } else {
                        tagCloud.setVisibility(View.VISIBLE);
                    }

                    if (wallpaper.getStickerPiece() == 1) {
                        downloadStickerButton.setVisibility(View.VISIBLE);
                    }
                } else {
                    tagGroup.setVisibility(View.GONE);
                    tagCloud.setVisibility(View.GONE);
                    downloadStickerButton.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Holder for the default type (code 1). It loads a plain ImageView with the same progress and
     * placeholder handling as the sticker holder, without zoom.
     */
    public final class PlainImageViewHolder extends BaseViewHolder {
        public ImageView imageView;
        public Group groupLoading;
        /**
         * Bound to the Looper of the thread that built the holder. Message 1 shows the loading
         * group and message 2 hides it.
         */
        public Handler handler = new Handler(new Handler.Callback() {
            public boolean handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        groupLoading.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        groupLoading.setVisibility(View.GONE);
                        break;
                }
                return false;
            }
        });

        public PlainImageViewHolder(View view) {
            super(view);
            imageView = (ImageView)view.findViewById(R.id.image);
            groupLoading = (Group)view.findViewById(2131362725);
        }

        public void bind(WallpaperBean wallpaper, int position) {
            super.bind(wallpaper, position);
            groupLoading.setVisibility(View.GONE);
            if (context != null) {
                ProcessDetailsCache.getInstance().addProgressListener(wallpapers.get(position).getUrl(), new ProgressListener() {

                    public void onProgress(final int progress) {
                        handler.sendMessage(handler.obtainMessage(1, progress));
                    }

                    public void complete() {
                        handler.sendEmptyMessage(2);
                    }
                });
                ImageLoadCallback callback = new ImageLoadCallback() {
                    public void onSuccess(String sourceUrl) {
                        loadedUrls.put(sourceUrl, true);
                    }

                    public void onFailure(String url) {
                        DetailCallback detailCallback = WallpaperDetailAdapter.this.callback;
                        if (detailCallback != null) {
                            StatsReporter.reportImageLoadFail(url,
                                ((WallpaperDetailPresenter) ((WallpaperDetailFragmentView) ((DownloadGrantAndSyncCallback) detailCallback).owner).presenter).fromPage);
                        }
                    }
                };
                // The ImageView keeps whatever scale type its layout sets, since this holder never
                // changes it.
                ImageLoader.postLoadTask(placeholderIds[position % placeholderIds.length], context, this.imageView, callback, wallpapers.get(position).getPreUrl(),
                    wallpapers.get(position).getUrl(), wallpapers.get(position).getType().equalsIgnoreCase("sticker"));
            }
        }
    }

    /**
     * Ad slot holder (code 5). adLayout carries the shimmer placeholder, and adContainer receives
     * the native ad view that replaces it.
     */
    public final class AdViewHolder extends RecyclerView.ViewHolder {
        public FrameLayout adContainer = null;
        public ConstraintLayout adLayout = null;
        public final WallpaperDetailAdapter adapter = WallpaperDetailAdapter.this;

        public AdViewHolder(View view) {
            super(view);
            this.adContainer = view.findViewById(R.id.ad_container);
            this.adLayout = view.findViewById(2131362836);
        }
    }
}
