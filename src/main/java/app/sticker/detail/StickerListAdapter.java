/*
 * Backs a RecyclerView that shows one sticker set: an optional header row with the set's cover,
 * name, description and count, then one row per sticker. Each sticker row shows a thumbnail on a
 * tinted background and a download icon whose look follows the bean's download status. A tap goes
 * through StickerItemClickListener to StickerItemViewHolder.startDownload, which logs an analytics
 * event, moves the status, and either reloads the image or posts a delayed
 * StickerDownloadRunnable. animatingPosition and pendingUrls are shared between these steps.
 * isDataReady guards the steps that touch the list or the activity after it may have closed.
 */
package app.sticker.detail;

import ads.AdUtils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;

import app.common.FileUtils;
import app.imageload.ImageFilterLoadTask;
import app.imageload.ImageLoader;
import app.imageload.LayerManager;
import imageload.ImageLoadListener;
import app.skeleton.SkeletonAdapter;
import app.sticker.detail2.StickerDetailPresenter;

import androidx.appcompat.widget.StringBundles;
import com.bytedance.R;
import com.belbera.customizechanger.app.MWApplication;
import com.belbera.customizechanger.bean.StickersBean;
import com.belbera.customizechanger.bean.StickersChildBean;
import com.belbera.customizechanger.manage.WallpaperPaths;
import com.belbera.customizechanger.ui.activity.sticker.impl.StickerDetailActivityView;

import java.io.File;
import java.util.HashMap;
import java.util.List;

public final class StickerListAdapter extends SkeletonAdapter {

    /**
     * Used for inflating layouts and reading resources. When it is an Activity, isDataReady also
     * requires that it is not destroyed or finishing.
     */
    public Context context;

    /**
     * The set shown. When it is null, getRealItemCount returns 0, so no rows exist.
     */
    public StickersBean stickerSet;

    /**
     * Maps a sticker URL to a waiting flag. A true entry makes startDownload defer the detail
     * through StickerDownloadRunnable instead of loading now.
     */
    public HashMap<String, Boolean> pendingUrls = new HashMap<>();

    /**
     * Cast to StickerDetailActivityView in onStickerAction and StickerDownloadRunnable, so a
     * non-null value has to be of that type.
     */
    public ImageLoadListener activityView;

    /**
     * Sticker index, not counting the header, whose download the next bind should start. -1 means
     * none.
     */
    public int animatingPosition = -1;

    /**
     * Only chooses the "source" value, "singlesticker" or "stickerset", logged with each download
     * event.
     */
    public boolean fromSingleSticker = false;

    /**
     * When true, adapter position 0 is the header and sticker index equals adapter position minus
     * one.
     */
    public boolean hasHeader = false;

    public StickerDetailPresenter presenter;

    /**
     * Passed to every ImageFilterLoadTask this adapter posts, so that thumbnail results come back
     * to this adapter.
     */
    public ActionCallback imageLoadListener = new ActionCallback(this);

    public StickerListAdapter(Activity context,
                              StickerDetailPresenter presenter,
                              ImageLoadListener activityView) {
        super();
        this.context = context;
        this.activityView = activityView;
        this.presenter = presenter;
    }

    /**
     * Handles the result of a thumbnail load for sticker index pos. A successful load of a sticker
     * in progress opens its detail; a failed load marks the sticker as failed.
     */
    public static void onStickerAction(StickerListAdapter adapter, final int pos, boolean loaded) {
        if (!adapter.isDataReady()) {
            return;
        }
        final StickersChildBean bean = adapter.stickerSet.getStickers().get(pos);
        if (bean == null) {
            return;
        }
        // Only a sticker whose download is in progress (status 2) opens its detail, and only while
        // the activity view exists and is ready.
        if (bean.getDownStatus() == 2
                && loaded
                && adapter.activityView != null) {
            StickerDetailActivityView v = (StickerDetailActivityView) adapter.activityView;
            if (!v.isActivityReady()) {
                return;
            }
            if (loaded)
                v.presenter.showStickerDetail(bean);
            else {
                v.stickerAdapter.updateItemStatus(bean, 5);
            }
        }

        // A failed load sets status 4 and rebinds the row. The rebind then shows the placeholder
        // drawable and a plain download icon.
        if (!loaded) {
            adapter.updateItemStatus(bean, 4);
        }
    }

    @Override
    public final int getRealItemCount() {
        // With a header, the header row is counted even when the list is null. For example, 12
        // stickers give 13 rows, and a null list gives 1.
        if (stickerSet == null) {
            return 0;
        }
        int count = 0;
        if (hasHeader) {
            if (stickerSet.getStickers() == null) {
                count = 1;
            } else {
                count = 1 + stickerSet.getStickers().size();
            }
        } else {
            if (stickerSet.getStickers() == null) {
                count = 0;
            } else {
                count = stickerSet.getStickers().size();
            }
        }
        return count;
    }

    @Override
    public final int getRealItemViewType(int position) {
        // Type 0 is the header and is used only at position 0 when hasHeader is set; every sticker
        // row is type 1.
        if (hasHeader) {
            if (position == 0) {
                return 0;
            }
        }
        return 1;
    }

    @Override
    public final View createSkeletonView(ViewGroup parent, int viewType) {
        // Inflates the same two layouts as createRealViewHolder, so placeholder rows have the same
        // size as real rows.
        if (viewType == 0) {
            return LayoutInflater.from(context).inflate(2131558470, parent, false);
        } else {
            return LayoutInflater.from(context).inflate(2131558471, parent, false);
        }
    }

    @Override
    public final RecyclerView.ViewHolder createRealViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View v = LayoutInflater.from(parent.getContext()).inflate(2131558470, parent, false);
            return new HeaderViewHolder(v);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(2131558471, parent, false);
            return new StickerItemViewHolder(v);
        }
    }

    /**
     * Row for one sticker. startDownload is called from the click listener and from
     * onBindViewHolder when animatingPosition matches the row.
     */
    public final class StickerItemViewHolder extends RecyclerView.ViewHolder {

        public final StickerListAdapter adapter = StickerListAdapter.this;

        public ImageFilterView cover;

        public ImageView downloadIcon;

        public Animation rotateAnimation;

        public StickerItemViewHolder(View itemView) {
            super(itemView);
            cover = itemView.findViewById(R.id.image);
            downloadIcon = itemView.findViewById(2131362210);
            rotateAnimation = AnimationUtils.loadAnimation(itemView.getContext(), 2130771986);
        }

        public final void startDownload(StickersChildBean bean, int pos) {
            // The status is read before any change, so the status 4 branch below sees the value
            // the bean had on entry.
            int downstatus = bean.getDownStatus();
            if (fromSingleSticker) {
                StickersBean parent = stickerSet;
                // pos has to be a sticker index, not an adapter position, because it indexes
                // parent.stickers directly.
                Bundle bundle = StringBundles.of("imageid", parent.imageId, "singleid", parent.stickers.get(pos).getId());
                bundle.putString("source", "singlesticker");
                AdUtils.logAnalyticsEvent(bundle, "singlesticker_download");
            } else {
                StickersBean parent = stickerSet;
                Bundle bundle = StringBundles.of("imageid", parent.imageId, "singleid", parent.stickers.get(pos).getId());
                bundle.putString("source", "stickerset");
                AdUtils.logAnalyticsEvent(bundle, "singlesticker_download");
            }
            boolean isWaiting = false;
            if (pendingUrls.containsKey(bean.getUrl())) {
                isWaiting = pendingUrls.get(bean.getUrl());
            }

            // A waiting URL or status 5 sets status 3 and shows the detail after 1000 ms through
            // StickerDownloadRunnable.
            if (isWaiting || bean.getDownStatus() == 5) {
                bean.setDownStatus(3);
                MWApplication.mainHandler.postDelayed(new StickerDownloadRunnable(this, bean), 1000);
            } else {
                // Status 4 (a failed thumbnail) sets status 2 and posts the thumbnail load again;
                // any other status only becomes 2.
                if (downstatus == 4) {
                    bean.setDownStatus(2);
                    if (isDataReady()) {
                        String url = bean.getUrl();
                        if (cover != null && context != null) {
                            cover.post(new ImageFilterLoadTask(pos, context, cover, imageLoadListener, url));
                        }
                    }
                } else {
                    bean.setDownStatus(2);
                }
            }
            // In every branch the icon becomes the spinning in-progress drawable, matching what
            // onBindViewHolder shows for status 2.
            if (downloadIcon != null) {
                downloadIcon.setImageResource(2131231120);
                downloadIcon.startAnimation(rotateAnimation);
            }
        }
    }

    /**
     * Header row; onBindViewHolder fills it from stickerSet only.
     */
    public final class HeaderViewHolder extends RecyclerView.ViewHolder {

        public final StickerListAdapter adapter = StickerListAdapter.this;

        public ImageFilterView cover;

        public ImageView vipBadge;

        public TextView name;

        public TextView desc;

        public TextView count;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            cover = itemView.findViewById(2131362888);
            vipBadge = itemView.findViewById(2131362884);
            name = itemView.findViewById(2131362886);
            desc = itemView.findViewById(2131362883);
            count = itemView.findViewById(2131362885);
        }
    }

    public final boolean isDataReady() {
        if (this.context == null) {
            return false;
        }

        // A context that is not an Activity counts as ready without any check on stickerSet. An
        // Activity needs to be alive and to have a non-empty sticker list.
        if (this.context instanceof Activity) {
            if (((Activity) this.context).isDestroyed() || ((Activity) this.context).isFinishing()) {
                return false;
            }
            if (stickerSet == null
                    || stickerSet.getStickers() == null
                    || stickerSet.getStickers().isEmpty()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Sets a bean's status and redraws its row. The bean is found with indexOf, so it is matched
     * by equals.
     */
    public final void updateItemStatus(StickersChildBean bean, int status) {
        if (bean == null) {
            return;
        }

        if (!isDataReady()) {
            return;
        }

        List<StickersChildBean> list = stickerSet.getStickers();
        int index = list.indexOf(bean);

        int indexOfParent = index;
        // indexOf gives -1 for a bean that is not in the current list, and then nothing changes.
        if (index < 0 || index > list.size() - 1) {
            return;
        }
        bean.setDownStatus(status);
        // Converts the list index to an adapter position. For example, index 2 with a header
        // redraws position 3.
        if (hasHeader) {
            indexOfParent++;
            notifyItemChanged(indexOfParent);
        } else {
            notifyItemChanged(indexOfParent);
        }
    }

    // Local path of the already downloaded sticker file, or null if it is not there.
    private String getExternalFile(String url) {
        // Drops any query string before the file name is taken. For example, "a/b/cat.png?v=2"
        // gives "cat.png".
        if (url.contains("?")) {
            url = url.substring(0, url.lastIndexOf("?"));
        }
        String fileName = url.substring(url.lastIndexOf("/") + 1);
        String dir = WallpaperPaths.getPicturesWallartDir();
        String path = null;
        if (!TextUtils.isEmpty(fileName) && !TextUtils.isEmpty(dir)) {
            String filePath;
            // Adds a separator only when the directory lacks a trailing "/", so the path never
            // gets a doubled slash.
            if (dir.endsWith("/")) {
                filePath = dir + fileName;
            } else {
                filePath = new StringBuilder(dir).append(File.separator).append(fileName).toString();
            }
            // The path is returned only when the file exists, so a null result means the sticker
            // has not been downloaded.
            if (!TextUtils.isEmpty(filePath) && FileUtils.fileExists(filePath)) {
                path = filePath;
            }
        }
        return path;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        if (holder instanceof StickerItemViewHolder) {
            // Turns the adapter position into a sticker index. Every pos used below, including
            // animatingPosition and the click listener, is a sticker index.
            if (hasHeader)
                pos--;

            StickerItemViewHolder h = (StickerItemViewHolder) holder;
            StickersChildBean bean = this.stickerSet.getStickers().get(pos);

            // Status 1 or a file already on disk both count as downloaded: the icon is hidden, and
            // a pending animatingPosition for this row is cleared.
            if (bean.getDownStatus() == 1
                    || h.adapter.getExternalFile(bean.getUrl()) != null) {
                if (pos == animatingPosition) {
                    animatingPosition = -1;
                }
                if (h.downloadIcon != null) {
                    h.downloadIcon.clearAnimation();
                }
                h.downloadIcon.setVisibility(View.GONE);
            } else {
                // Statuses 0, 3, 4 and 5 show the still download icon, and status 2 shows it
                // spinning.
                if (bean.getDownStatus() == 0
                        || bean.getDownStatus() == 4
                        || bean.getDownStatus() == 3 || bean.getDownStatus() == 5) {
                    if (h.downloadIcon != null) {
                        h.downloadIcon.clearAnimation();
                    }
                    h.downloadIcon.setVisibility(View.VISIBLE);
                    h.downloadIcon.setImageResource(2131231118);
                } else if (bean.getDownStatus() == 2) {
                    if (h.downloadIcon != null) {
                        h.downloadIcon.setImageResource(2131231120);
                        h.downloadIcon.startAnimation(h.rotateAnimation);
                    }
                    h.downloadIcon.setVisibility(View.VISIBLE);
                }
            }

            // Builds an ARGB string with alpha 8c (about 55% opaque) before the six hex digits.
            // For example, "#FF0000" gives "#8cFF0000", and a missing colour gives "#8cffffff".
            String bgColor = bean.getBgColor();
            StringBuffer bgColorStr = new StringBuffer();
            bgColorStr.append("#8c");
            if (!TextUtils.isEmpty(bgColor)) {
                bgColorStr.append(bgColor.replaceAll("#", ""));
            } else {
                bgColorStr.append("ffffff");
            }
            int integer = android.graphics.Color.parseColor(bgColorStr.toString());
            h.cover.setBackgroundColor(integer);

            // Starts the download that the click listener deferred for this row.
            if (h.adapter.animatingPosition > -1
                    && pos == h.adapter.animatingPosition) {
                h.startDownload(bean, pos);
            }

            if (h.adapter.isDataReady()) {
                // A failed thumbnail (status 4) shows the placeholder drawable instead of trying
                // the load again.
                if (bean.getDownStatus() != 4) {
                    Context context = h.adapter.context;
                    ImageFilterView cover = h.cover;
                    String url = bean.getUrl();
                    if (cover != null && context != null) {
                        cover.post(new ImageFilterLoadTask(pos, context, cover, h.adapter.imageLoadListener, url));
                    }
                } else {
                    h.cover.setImageDrawable(h.adapter.context.getResources().getDrawable(2131231759));
                }
            }

            // A new listener is created on every bind, so a recycled holder always acts on its
            // current bean and index.
            h.downloadIcon.setOnClickListener(new StickerItemClickListener(h, bean, pos));

        } else if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder h = (HeaderViewHolder) holder;
            StickersBean bean = h.adapter.stickerSet;
            if (bean != null) {
                String bgColor = bean.getBgColor();
                StringBuffer bgColorStr = new StringBuffer();
                // The header uses alpha "b3" with the same six-digit colour rule; the count text
                // uses the same colour, without the alpha prefix.
                bgColorStr.append("#b3");
                if (!TextUtils.isEmpty(bgColor)) {
                    bgColorStr.append(bgColor.replaceAll("#", ""));
                } else {
                    bgColorStr.append("ffffff");
                }
                // substring(3) drops "#b3", so bgColor "123456" gives the text colour "#123456"
                // and the background "#b3123456".
                h.count.setTextColor(android.graphics.Color.parseColor("#" + bgColorStr.substring(3)));
                h.cover.setBackgroundColor(android.graphics.Color.parseColor(bgColorStr.toString()));
                // The cover is loaded from the set's URL through ImageLoader.loadCircle.
                ImageLoader.loadCircle(h.adapter.context, h.adapter.stickerSet.getUrl(), (ImageFilterView) h.cover);
                if (h.adapter.stickerSet.isVip()) {
                    h.vipBadge.setVisibility(View.VISIBLE);
                } else {
                    h.vipBadge.setVisibility(View.GONE);
                }
                h.name.setText(h.adapter.stickerSet.getName());
                h.desc.setText(h.adapter.stickerSet.getDesc());
                String vipText = h.adapter.context.getString(2131886672);
                String freeText = h.adapter.context.getString(2131886671);
                // The count line is a formatted string resource that takes the sticker count and
                // either the free label or the VIP label.
                h.count.setText(h.adapter.context.getString(2131886673, h.adapter.stickerSet.getCount() + "", !h.adapter.stickerSet.isVip() ? freeText : vipText));
            }
        }
    }


    /** Receives the thumbnail load results of this adapter's stickers (StickerThumbnailListener). */
    public static final class ActionCallback implements LayerManager {
        /**
         * The adapter these thumbnail results belong to.
         */
        public final StickerListAdapter adapter;

        public ActionCallback(StickerListAdapter adapter) {
            this.adapter = adapter;
        }
    }
}
