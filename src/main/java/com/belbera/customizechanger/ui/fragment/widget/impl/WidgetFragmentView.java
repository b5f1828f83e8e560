/*
 * Shows a widget preview screen: a toolbar with a back action, a preview image, a button that
 * opens another app and a retry control for the image. onViewCreated sets up the toolbar and click
 * handlers, then posts loadImageTask to the image view's message queue instead of running it
 * inline. loadImageTask shows a bundled image on a fixed list of brand and model pairs and a sized
 * remote image on every other device. A Glide listener then hides the loading animation and shows
 * or hides the retry group. unbind removes a still-pending post, and the Glide callbacks check the
 * bound views for null because they can arrive after the bindings are cleared.
 */
package com.belbera.customizechanger.ui.fragment.widget.impl;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.belbera.customizechanger.R;
import com.belbera.customizechanger.widget.MWToolbar;

import app.common.DeviceInfo;
import app.common.DeviceUtils;
import app.network.ApiClientConfig;
import app.ui.mvp.MvpView;

import app.common.LayerManager;

import butterknife.internal.DebouncingOnClickListener;



import ui.PresenterFragment;

/**
 * Description:桌面小组件
 */
public class WidgetFragmentView extends PresenterFragment<MvpView> {

    /**
     * WidgetFragmentView_ViewBinding fills these fields and sets them back to null in its unbind,
     * so code that runs later must check them.
     */
    @BindView(R.id.toolbar)
    public MWToolbar mToolbar;
    @BindView(R.id.image)
    public AppCompatImageView imageView;
    @BindView(R.id.clGroupDownload)
    public Group groupNetwork;
    @BindView(R.id.btnReload)
    public AppCompatTextView mTextReload;
    @BindView(R.id.animation_view)
    public LottieAnimationView mAnimationView;

    @Override
    public final void onViewCreated() {
        mToolbar.setTitle(R.string.widget);
        mToolbar.setBackButtonVisible(true);
        mToolbar.setBackButtonIcon(R.drawable.common_icon_back);
        // Asks the host activity to go back; the null check skips this when the fragment is no
        // longer attached.
        mToolbar.setBackButtonListener(v -> {
            if (getActivityOrNull() != null) {
                getActivityOrNull().onBackPressed();
            }
        });
        loadImage();

        // Tapping the preview image opens the same app as the download button; the debouncing base
        // drops rapid repeated taps.
        imageView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                accessApp();
            }
        });

        // Retry re-posts the whole task, so the device check and the Glide request both run again.
        mTextReload.setOnClickListener(v -> loadImage());
    }

    /**
     * The null guard covers a call after the bindings are cleared; posting instead of calling
     * directly lets unbind cancel the work with removeCallbacks.
     */
    private void loadImage() {
        if (imageView != null) {
            imageView.post(loadImageTask);
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_widget;
    }

    /**
     * This is a field so that the same Runnable instance is posted and later removed, because
     * removeCallbacks matches by instance.
     */
    public Runnable loadImageTask = () -> {
        // The task can run after the screen starts closing, and Glide.with refuses a destroyed
        // activity, so it stops here first.
        if (getActivityOrNull() == null ||
                getActivityOrNull().isFinishing() ||
                getActivityOrNull().isDestroyed()) return;

        int mWidth = DeviceUtils.getScreenWidth(getActivityOrNull());
        // Defaults to "unknown" for an empty model or any error while reading it; lower-casing
        // lets the model match the lower-case literals below.
        String model = "unknown";
        try {
            model = Build.MODEL;
            if (!TextUtils.isEmpty(model)) {
                model = model.toLowerCase();
            } else {
                model = "unknown";
            }
        } catch (Throwable ignored) {
        }

        // The brand is lower-cased too; some entries need an exact model match and others only
        // need the model to contain the text, so longer model names still match those.
        String brand = ((String) DeviceInfo.instance.getValue().vendor.getValue()).toLowerCase();
        if ((brand.equals("sharp") && model.equals("fs8010"))
                || (brand.equals("huawei") && model.equals("eva-al00"))
                || (brand.equals("huawei") && model.contains("mla-al00"))
                || (brand.equals("samsung") && model.contains("sm-g9308"))
                || (brand.equals("xiaomi") && model.equals("mi note lte"))) {
            // Listed devices get the bundled drawable as the image, placeholder and error, and
            // both loading views are hidden at once because no network request is made.
            Glide.with(getActivityOrNull())
                    .load(R.drawable.bg_widget)
                    .placeholder(R.drawable.bg_widget)
                    .error(R.drawable.bg_widget)
                    .into(imageView);
            mAnimationView.setVisibility(View.GONE);
            groupNetwork.setVisibility(View.GONE);
            return;
        }
        // The requested height is 19422 / (1242 / width); for a 1080 px wide screen that is 19422
        // × 1080 / 1242 ≈ 16888.7, which the int cast truncates to 16888.
        Glide.with(getActivityOrNull())
                .load(ApiClientConfig.serverUrl(getActivityOrNull().getString(R.string.res_url_default)))
                .override(mWidth, (int) (19422d / (1242d / (double) mWidth)))
                .addListener(new RequestListener<Drawable>() {
                    @Override
                    public final boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Both callbacks return false, so Glide still puts the drawable, or the
                        // error image, into imageView itself.
                        if (mAnimationView == null || groupNetwork == null) return false;
                        mAnimationView.setVisibility(View.GONE);
                        groupNetwork.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public final boolean onLoadFailed(GlideException error, Object model, Target<Drawable> target, boolean isFirstResource) {
                        if (mAnimationView == null || groupNetwork == null) return false;
                        // On failure the retry group appears and the animation stops.
                        groupNetwork.setVisibility(View.VISIBLE);
                        mAnimationView.setVisibility(View.GONE);
                        return false;
                    }
                })
                .into(imageView);
    };

    /**
     * Has two entry points: the download button, through the binding's AccessAppListener, and taps
     * on the preview image.
     */
    @OnClick(R.id.btnDownload)
    public void accessApp() {
        String mWidgetPkgName = "com.photowidgets.magicwidgets";
        String url = getActivityOrNull().getString(R.string.url_download_app);
        LayerManager.openApp(getActivityOrNull(), mWidgetPkgName, url);
    }

    @Override
    public final void unbind() {
        // Cancels a pending load so it cannot run after the views are gone.
        if (imageView != null) {
            imageView.removeCallbacks(loadImageTask);
        }
        super.unbind();
    }
}
