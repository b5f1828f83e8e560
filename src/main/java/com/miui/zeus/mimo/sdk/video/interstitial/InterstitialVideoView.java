/*
 * Renders an interstitial video ad. initViews inflates the base layout with the video and
 * background image, and setAdInfo then builds a media-controller overlay, sizes the root view for
 * the E to H screen types, fills in text and a rounded icon, and inflates an end page into its
 * container. Ad clicks go through setTapClickListener, which accepts only short, nearly stationary
 * taps, and are reported to ClickTracker through whatever controller was last given to
 * setInterstitialMediaController. setMuted and the controller setter act on the view holder that
 * setAdInfo creates, so they do not reach it before that call.
 */
package com.miui.zeus.mimo.sdk.video.interstitial;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.miui.zeus.mimo.sdk.video.TextureVideoView;

import ad.ClickTracker;
import ad.InterstitialAdImpl;

import base.BaseVideoView;

import constant.ViewType;

import data.AdInfo;

import device.DisplayUtil;

import media.CloseClickListener;
import media.CountDownClickListener;
import media.ItemClickListener;
import media.MediaViewHolder;
import media.VolumeClickListener;

import ui.ScreenUtil;

import util.Logger;
import util.ResUtil;
import util.ViewUtil;

/**
 * Supplies BaseVideoView with its video and background views through the overridden getters; the
 * public fields keep the views and ad data that setAdInfo builds.
 */
public class InterstitialVideoView extends BaseVideoView {
    public TextureVideoView videoView;
    public ImageView backgroundImage;
    /**
     * Rebuilt on every setAdInfo call and null until then, which is why setMuted and
     * setInterstitialMediaController check it.
     */
    public MediaViewHolder viewHolder;
    /**
     * Holds what ViewUtil.inflate returns for the base layout; setAdInfo overwrites its width and
     * height for the E to H screen types.
     */
    public View rootView;
    public Context context;
    public FrameLayout endPageContainer;
    public FrameLayout mediaContainer;
    /**
     * Because the end page is inflated with attachToRoot true, this holds endPageContainer itself
     * rather than the inflated layout's root, so lookups search the whole container.
     */
    public View endPageView;
    public AdInfo adInfo;
    /**
     * Read at click time by getAdViewClickListener, which casts it to
     * InterstitialAdImpl.MediaControllerImpl.
     */
    public InterstitialMediaController mediaController;

    public InterstitialVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initViews(Context context) {
        this.context = context;

        // Layout and view ids are resolved by name at runtime through ResUtil, so every name used
        // in this class must match a packaged resource exactly.
        rootView = ViewUtil.inflate(context, ResUtil.layoutId("mimo_interstitial_view_video_ad"), this);
        videoView = (TextureVideoView) ViewUtil.findTypedView(rootView, ResUtil.resId("mimo_interstitial_view_video"),
                ViewType.TYPE_VIDEO);
        backgroundImage = (ImageView) ViewUtil.findTypedView(rootView,
                ResUtil.resId("mimo_interstitial_view_background_image"), ViewType.TYPE_PICTURE);

        mediaContainer = rootView.findViewById(ResUtil.resId("mimo_interstitial_media_container"));
        endPageContainer = rootView.findViewById(ResUtil.resId("mimo_intersitital_end_page_container"));

        // The video and background go through the tap filter rather than plain click listeners, so
        // a drag across the video is not reported as an ad click.
        setTapClickListener(videoView, getAdViewClickListener());
        setTapClickListener(backgroundImage, getAdViewClickListener());
    }

    @Override
    public ImageView getBackgroundImageView() {
        return backgroundImage;
    }

    @Override
    public TextureVideoView getTextureVideoView() {
        return videoView;
    }

    @Override
    public void setMuted(boolean isMute) {
        // Does nothing until setAdInfo has built the holder; the volume button is selected while
        // sound is on, the inverse of isMute.
        if (viewHolder != null) {
            viewHolder.videoView.setMute(isMute);
            viewHolder.volumeButton.setSelected(!isMute);
        }
    }

    @Override
    public void setAdInfo(AdInfo adInfo) {
        this.adInfo = adInfo;

        // Each call builds a fresh holder bound to this view and adInfo; the overlay below is
        // inflated into mediaContainer only when that holder has no root view yet.
        viewHolder = new MediaViewHolder(getContext(), this, adInfo);
        String adMediaControllerViewName = "mimo_interstitial_media_controller_horizontal";
        ViewGroup parentViewGroup = mediaContainer;
        AdInfo finalAdInfo = adInfo;
        if (viewHolder.rootView == null) {
            String screenType = adInfo.getScreenType();
            // Screen types E to H, in either orientation, map to the matching screenvertical
            // layout; any other type, or an empty one, keeps the horizontal controller layout.
            if (!TextUtils.isEmpty(screenType)) {
                switch (screenType) {
                    case "screenVerticalE":
                    case "screenHorizontalE":
                        adMediaControllerViewName = "mimo_interstitial_media_controller_screenvertical_e";
                        break;
                    case "screenVerticalF":
                    case "screenHorizontalF":
                        adMediaControllerViewName = "mimo_interstitial_media_controller_screenvertical_f";
                        break;
                    case "screenVerticalG":
                    case "screenHorizontalG":
                        adMediaControllerViewName = "mimo_interstitial_media_controller_screenvertical_g";
                        break;
                    case "screenVerticalH":
                    case "screenHorizontalH":
                        adMediaControllerViewName = "mimo_interstitial_media_controller_screenvertical_h";
                }
            }
            viewHolder.rootView =
                    ViewUtil.inflate(getContext(), ResUtil.layoutId(adMediaControllerViewName), parentViewGroup);

            viewHolder.adImageLayout = (ViewGroup) ViewUtil.findTypedView(viewHolder.rootView,
                    ResUtil.resId("mimo_interstitial_ad_image_layout"), ViewType.TYPE_OTHER);
            viewHolder.countDown = (TextView) ViewUtil.findTypedView(viewHolder.rootView,
                    ResUtil.resId("mimo_interstitial_tv_count_down"), ViewType.TYPE_COUNTDOWN);
            viewHolder.volumeButton = viewHolder.rootView.findViewById(
                    ResUtil.resId("mimo_interstitial_iv_volume_button"));
            viewHolder.title = (TextView) ViewUtil.findTypedView(viewHolder.rootView,
                    ResUtil.resId("mimo_interstitial_title"), ViewType.TYPE_BRAND);
            viewHolder.summary = (TextView) ViewUtil.findTypedView(viewHolder.rootView,
                    ResUtil.resId("mimo_interstitial_summary"), ViewType.TYPE_SUMMARY);
            viewHolder.dsp =
                    (TextView) ViewUtil.findTypedView(viewHolder.rootView, ResUtil.resId("mimo_interstitial_dsp"),
                            ViewType.TYPE_ADMARK);
            viewHolder.downloadButton = (TextView) ViewUtil.findTypedView(viewHolder.rootView,
                    ResUtil.resId("mimo_interstitial_download_btn"), ViewType.TYPE_BUTTON);
            viewHolder.icon = (ImageView) ViewUtil.findTypedView(viewHolder.rootView,
                    ResUtil.resId("mimo_interstitial_icon"), ViewType.TYPE_ICON);
            viewHolder.closeImage = viewHolder.rootView.findViewById(ResUtil.resId(
                    "mimo_interstitial_close_img"));
            viewHolder.volumeButton.setOnClickListener(new VolumeClickListener(viewHolder));
            viewHolder.countDown.setOnClickListener(new CountDownClickListener(viewHolder));
            viewHolder.closeImage.setOnClickListener(new CloseClickListener(viewHolder));
            // The holder itself receives the video callbacks of its own videoView.
            viewHolder.videoView.setOnVideoAdListener(viewHolder);
            // These item views may be missing from a given controller layout, so each one gets an
            // ItemClickListener only when it was found.
            if (viewHolder.adImageLayout != null) {
                viewHolder.adImageLayout.setOnClickListener(new ItemClickListener(viewHolder));
            }
            if (viewHolder.title != null) {
                viewHolder.title.setOnClickListener(new ItemClickListener(viewHolder));
            }
            if (viewHolder.summary != null) {
                viewHolder.summary.setOnClickListener(new ItemClickListener(viewHolder));
            }
            if (viewHolder.dsp != null) {
                viewHolder.dsp.setOnClickListener(new ItemClickListener(viewHolder));
            }
            if (viewHolder.downloadButton != null) {
                viewHolder.downloadButton.setOnClickListener(new ItemClickListener(viewHolder));
            }
            if (viewHolder.icon != null) {
                viewHolder.icon.setOnClickListener(new ItemClickListener(viewHolder));
            }
        }

        Context context = this.context;
        // margin is twice a per-type dp inset for the first layout axis; it stays 0 for types
        // outside E to H, and a 0 skips all of the resizing below.
        int margin = 0;
        String screenType = adInfo.getScreenType();
        if (!TextUtils.isEmpty(screenType)) {
            switch (screenType) {
                case "screenVerticalE":
                case "screenVerticalF":
                    margin = ScreenUtil.dpToPx(context, 10) * 2;
                    break;
                case "screenVerticalG":
                case "screenVerticalH":
                    margin = ScreenUtil.dpToPx(context, 60) * 2;
                    break;
                case "screenHorizontalE":
                case "screenHorizontalF":
                    margin = ScreenUtil.dpToPx(context, 177) * 2;
                    break;
                case "screenHorizontalG":
                case "screenHorizontalH":
                    margin = ScreenUtil.dpToPx(context, 270) * 2;
            }
        }
        // margin2 is the matching doubled inset for the other axis.
        int margin2 = 0;
        if (margin != 0) {
            if (!TextUtils.isEmpty(screenType)) {
                switch (screenType) {
                    case "screenVerticalE":
                    case "screenVerticalF":
                        margin2 = ScreenUtil.dpToPx(context, 295) * 2;
                        break;
                    case "screenVerticalG":
                    case "screenVerticalH":
                        margin2 = ScreenUtil.dpToPx(context, 190) * 2;
                        break;
                    case "screenHorizontalE":
                    case "screenHorizontalF":
                        margin2 = ScreenUtil.dpToPx(context, 60) * 2;
                        break;
                    case "screenHorizontalG":
                    case "screenHorizontalH":
                        margin2 = ScreenUtil.dpToPx(context, 12) * 2;
                }
            }
            // The cast requires rootView's current layout params to be FrameLayout.LayoutParams.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) rootView.getLayoutParams();
            // For vertical types the width comes from the screen height and the height from the
            // screen width, so the axes are swapped relative to the horizontal types.
            int width2 = (!TextUtils.isEmpty(screenType) && (
                    "screenVerticalE".equals(screenType) || "screenVerticalF".equals(screenType)
                            || "screenVerticalG".equals(screenType) || "screenVerticalH".equals(screenType))) ?
                    DisplayUtil.getScreenHeight(context) - margin
                    : DisplayUtil.getScreenWidth(context) - margin;
            int height2 = (!TextUtils.isEmpty(screenType) && (
                    "screenVerticalE".equals(screenType) || "screenVerticalF".equals(screenType)
                            || "screenVerticalG".equals(screenType) || "screenVerticalH".equals(screenType))) ?
                    DisplayUtil.getScreenWidth(context) - margin2
                    : DisplayUtil.getScreenHeight(context) - margin2;
            // Clamp one side to a minimum size and derive the other one from it at 9:16
            switch (screenType) {
                // Width drives E and F: if width2 came out as 400, it is raised to 650 and height2
                // becomes 650 * 9 / 16 = 365 after integer division; a width of 1600 stays and
                // gives a height of 900.
                case "screenVerticalE":
                case "screenVerticalF":
                case "screenHorizontalE":
                case "screenHorizontalF":
                    width2 = width2 >= 650 ? width2 : 650;
                    height2 = (width2 * 9) / 16;
                    break;
                // For horizontal G and H the height drives: a height under 650 becomes 650, and
                // the width becomes 650 * 9 / 16 = 365.
                case "screenHorizontalG":
                case "screenHorizontalH":
                    height2 = height2 >= 650 ? height2 : 650;
                    width2 = (height2 * 9) / 16;
                    break;
                // Vertical G and H use a floor of 1000, which gives a width of at least 1000 * 9 /
                // 16 = 562 px.
                case "screenVerticalG":
                case "screenVerticalH":
                    height2 = height2 >= 1000 ? height2 : 1000;
                    width2 = (height2 * 9) / 16;
                    break;
            }
            // rectSize only carries the two values through unchanged to width and height.
            int[] rectSize = new int[]{width2, height2};
            int width = rectSize[0];
            int height = rectSize[1];
            Logger.d("InterstitialVideoView",
                    "widthMargin=" + margin + ", heightMargin=" + margin2 + ",width=" + width + ",height=" + height);
            // Writing the params back with setLayoutParams requests a new layout pass at the
            // computed size.
            layoutParams.width = width;
            layoutParams.height = height;
            rootView.setLayoutParams(layoutParams);
        }

        // The base class receives the ad only after the root view has been sized.
        super.setAdInfo(adInfo);

        viewHolder.title.setText(adInfo.getTitle());
        viewHolder.summary.setText(adInfo.getSummary());
        viewHolder.downloadButton.setText(adInfo.getButtonText());
        viewHolder.dsp.setText(adInfo.getDspName());
        ViewUtil.applyRipple(viewHolder.downloadButton);

        String iconPath = finalAdInfo.iconPath;
        // An empty icon path, or a file that fails to decode, leaves the overlay icon untouched.
        Bitmap originBitmap = TextUtils.isEmpty(iconPath) ? null
                : BitmapFactory.decodeFile(iconPath, ScreenUtil.decodeOptions());
        if (originBitmap != null) {
            // The icon is rounded by drawing a 30 dp rounded rect as a mask; SRC_IN then keeps
            // only the icon pixels that fall inside it.
            int radius = ScreenUtil.dpToPx(viewHolder.context, 30);
            int width = originBitmap.getWidth();
            int height = originBitmap.getHeight();
            Bitmap resultBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(resultBitmap);
            Paint paint = new Paint();
            Rect rect = new Rect(0, 0, width, height);
            RectF rectF = new RectF(rect);

            paint.setAntiAlias(true);
            canvas.drawRoundRect(rectF, radius, radius, paint);

            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(originBitmap, null, rect, paint);

            // cutBoarder is fixed at 4, so only the last case runs: it drops the top radius rows,
            // which leaves square top corners and rounded bottom ones. A 200 x 200 icon with a 90
            // px radius comes out 200 x 110.
            int cutBoarder = 4;
            switch (cutBoarder) {
                case 1:
                    resultBitmap = Bitmap.createBitmap(resultBitmap, 0, 0, width - radius, height);
                    break;
                case 2:
                    resultBitmap = Bitmap.createBitmap(resultBitmap, width - radius, 0, width - radius, height);
                    break;
                case 3:
                    resultBitmap = Bitmap.createBitmap(resultBitmap, 0, 0, width, height - radius);
                    break;
                case 4:
                    resultBitmap = Bitmap.createBitmap(resultBitmap, 0, radius, width, height - radius);
                default:
                    break;
            }
            viewHolder.icon.setImageBitmap(resultBitmap);
        }

        int endPageViewId;
        // The end page is portrait for vertical C and D, and landscape for horizontal C and D, for
        // any other type and for an empty type.
        ViewGroup endPageCneViewGroup = endPageContainer;
        String screenType1 = finalAdInfo.getScreenType();
        if (!TextUtils.isEmpty(screenType1)) {
            switch (screenType1) {
                case "screenVerticalC":
                case "screenVerticalD":
                    endPageViewId = ResUtil.layoutId("mimo_interstitial_end_page_portrait");
                    break;
                case "screenHorizontalC":
                case "screenHorizontalD":
                    endPageViewId = ResUtil.layoutId("mimo_interstitial_end_page_landscape");
                    break;
                default:
                    endPageViewId = ResUtil.layoutId("mimo_interstitial_end_page_landscape");
            }
        } else {
            endPageViewId = ResUtil.layoutId("mimo_interstitial_end_page_landscape");
        }
        // Inflated into endPageContainer again on every setAdInfo call.
        endPageView = LayoutInflater.from(endPageCneViewGroup.getContext()).inflate(endPageViewId, endPageCneViewGroup,
                true);
        // Every end-page view is optional: text and images are set only when the view is found,
        // and setTapClickListener ignores null views.
        ImageView closeImg = endPageView.findViewById(ResUtil.resId("mimo_interstitial_close_img"));
        ImageView mainPic = (ImageView) ViewUtil.findTypedView(endPageView,
                ResUtil.resId("mimo_interstitial_ad_main_pic"), ViewType.TYPE_PICTURE);
        ImageView icon = (ImageView) ViewUtil.findTypedView(endPageView, ResUtil.resId("mimo_interstitial_icon"),
                ViewType.TYPE_ICON);
        TextView tvTitle = (TextView) ViewUtil.findTypedView(endPageView, ResUtil.resId("mimo_interstitial_title"),
                ViewType.TYPE_BRAND);
        TextView tvSummary = (TextView) ViewUtil.findTypedView(endPageView,
                ResUtil.resId("mimo_interstitial_summary"), ViewType.TYPE_SUMMARY);
        TextView tvDownloadBtn = (TextView) ViewUtil.findTypedView(endPageView,
                ResUtil.resId("mimo_interstitial_button"), ViewType.TYPE_BUTTON);
        TextView tvDSP = (TextView) ViewUtil.findTypedView(endPageView, ResUtil.resId("mimo_interstitial_dsp"),
                ViewType.TYPE_ADMARK);
        ViewGroup bg = (ViewGroup) ViewUtil.findTypedView(endPageView, ResUtil.resId("mimo_interstitial_end_bg"),
                ViewType.TYPE_OTHER);
        // Images are decoded straight from the file paths held in the ad info.
        if (mainPic != null) {
            mainPic.setImageBitmap(
                    BitmapFactory.decodeFile(finalAdInfo.mainPicPath, ScreenUtil.decodeOptions()));
        }
        if (icon != null) {
            icon.setImageBitmap(
                    BitmapFactory.decodeFile(finalAdInfo.iconPath, ScreenUtil.decodeOptions()));
        }
        if (tvTitle != null) {
            tvTitle.setText(finalAdInfo.getTitle());
        }
        if (tvSummary != null) {
            tvSummary.setText(finalAdInfo.getSummary());
        }
        if (tvDownloadBtn != null) {
            tvDownloadBtn.setText(finalAdInfo.getButtonText());
            ViewUtil.applyRipple(tvDownloadBtn);
        }
        if (tvDSP != null) {
            tvDSP.setText(finalAdInfo.getDspName());
        }
        // The close button uses EndPageCloseClickListener; every other end-page element, the
        // background included, reports an ad click.
        setTapClickListener(closeImg, new EndPageCloseClickListener(this));
        setTapClickListener(mainPic, getAdViewClickListener());
        setTapClickListener(icon, getAdViewClickListener());
        setTapClickListener(tvTitle, getAdViewClickListener());
        setTapClickListener(tvSummary, getAdViewClickListener());
        setTapClickListener(tvDownloadBtn, getAdViewClickListener());
        setTapClickListener(tvDSP, getAdViewClickListener());
        setTapClickListener(bg, getAdViewClickListener());
    }

    /**
     * Creates a new listener on each call. The controller is read when the click happens, so
     * clicks before setInterstitialMediaController are dropped without effect.
     */
    private OnClickListener getAdViewClickListener() {
        return new OnClickListener() {
            @Override
            public void onClick(View view) {
                InterstitialVideoView.InterstitialMediaController controller = mediaController;

                if (controller != null) {
                    // The controller is cast to InterstitialAdImpl.MediaControllerImpl, and the ad
                    // of its outer instance is passed to ClickTracker together with the tapped
                    // view.
                    ClickTracker.track(((InterstitialAdImpl.MediaControllerImpl) controller).this$0.ad, view);
                }
            }
        };
    }

    // Delivers a click only for a short tap that stays within the touch slop
    public final void setTapClickListener(final View view, final View.OnClickListener clickListener) {
        // Replaces any touch listener already on the view; a null view is skipped, so views that
        // are missing from a layout can be passed in directly.
        if (view != null) {
            view.setOnTouchListener(new OnTouchListener() {
                // Scaled touch slop, fetched lazily on the first event; -1 marks it as not yet
                // fetched.
                private int touchSlop = -1;
                private float touchDownX;
                private float touchDownY;
                private long touchDownTime;

                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    if (touchSlop < 0) {
                        this.touchSlop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
                    }

                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        touchDownX = event.getRawX();
                        touchDownY = event.getRawY();
                        touchDownTime = System.currentTimeMillis();
                    } else if (event.getAction() == MotionEvent.ACTION_UP) {
                        float upX = event.getRawX();
                        float upY = event.getRawY();

                        float offsetX = Math.abs(upX - touchDownX);
                        float offsetY = Math.abs(upY - touchDownY);
                        // Example: with a slop of 24 px, lifting 10 px right and 5 px down from
                        // the press point passes the distance test, but the listener still fires
                        // only if the press lasted less than the platform tap timeout.
                        float timeOffset = Math.abs(System.currentTimeMillis() - touchDownTime);
                        if (offsetX < touchSlop && offsetY < touchSlop) {
                            if (timeOffset < ViewConfiguration.getTapTimeout()) {
                                if (clickListener != null) {
                                    clickListener.onClick(view);
                                }
                            }
                        }
                    }
                    // Returning true consumes every event, so the view's own onTouchEvent and any
                    // regular OnClickListener on it never run.
                    return true;
                }
            });
        }

    }

    /**
     * Stores the controller for click tracking and copies it to the current view holder if
     * setAdInfo has already created one.
     */
    public void setInterstitialMediaController(InterstitialMediaController controller) {
        mediaController = controller;

        if (viewHolder != null) {
            viewHolder.controller = controller;
        }
    }

    /**
     * Declares no methods; getAdViewClickListener relies on implementations being
     * InterstitialAdImpl.MediaControllerImpl.
     */
    public interface InterstitialMediaController {
    }
}
