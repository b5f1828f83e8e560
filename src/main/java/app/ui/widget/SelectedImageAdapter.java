/*
 * Displays selected images as removable cells, each with a Lottie scanner overlay, from
 * layout_image_selected_item. The constructor starts loading the scan asset, and
 * ScanCompositionListener stores the result in scanComposition, which bindItem and saveState check
 * before touching the scanner. All cells share one ValueAnimator, built lazily by
 * ScanAnimatorFactory. bindItem resets the overlay, loads the picture with Glide and wires the
 * cancel button to RemoveImageClickListener, which calls onItemClick.
 */
package app.ui.widget;

import android.view.LayoutInflater;

import androidx.viewbinding.ViewBindings;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import app.binding.SelectedImageItemBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.base.aicreater.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.imageview.ShapeableImageView;
import com.media.picker.bean.MediaInfo;

import ai.multitype.ItemViewDelegate;
import ai.multitype.ItemViewHolder;

import android.graphics.drawable.Drawable;

import app.reflect2.MiscUtils;


import androidx.viewbinding.ViewBinding;

public final class SelectedImageAdapter extends ItemViewDelegate<MediaInfo> {
    public final Context context;
    /**
     * The animator is built on the first getScanAnimator call and reused afterwards.
     */
    public final Lazy scanAnimator;
    /**
     * Null until the asset load completes; ScanCompositionListener writes it.
     */
    public LottieComposition scanComposition;
    /**
     * Receives the MediaInfo removed by a cancel tap; it may be left null.
     */
    public Function1<? super MediaInfo, Unit> onItemClick;

    public SelectedImageAdapter(FragmentActivity context) {
        this.context = context;
        this.scanAnimator = MiscUtils.createUnsafeLazy(ScanAnimatorFactory.INSTANCE);
        // The asset loads asynchronously, so cells bound before it finishes get no composition.
        LottieCompositionFactory.fromAsset(context, "lottie/upload_scan.json").addListener(new ScanCompositionListener(this));
    }

    @Override
    public final void bindItem(ItemViewHolder holder, MediaInfo data, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        SelectedImageItemBinding binding = (SelectedImageItemBinding) holder.getBinding();
        LottieComposition composition = this.scanComposition;
        // Every rebound cell gets a hidden, paused, zero-progress scanner. Pausing the shared
        // animator affects all cells, not only this one.
        if (composition != null) {
            binding.lottieScanner.setVisibility(View.INVISIBLE);
            binding.lottieScanner.setComposition(composition);
            binding.lottieScanner.setProgress(0.0f);
            binding.lottieScanner.pauseAnimation();
            getScanAnimator().pause();
        }
        RequestBuilder<android.graphics.Bitmap> request;
        // Same source rule as the failed-image cells: the uri on Q and later when present,
        // otherwise the path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && data.uri != null) {
            request = Glide.with(holder.itemView.getContext())
                .asBitmap()
                .load(data.uri);
        } else {
            request = Glide.with(holder.itemView.getContext())
                .asBitmap()
                .load(data.path);
        }
        Intrinsics.checkNotNullExpressionValue(request, "if (Build.VERSION.SDK_IN…(data.path)\n            }");
        ((RequestBuilder) ((RequestBuilder) request.override(binding.image.getWidth(), binding.image.getHeight()))
            .centerCrop())
            .into(binding.image);

        // position and holder are captured now, and the removal uses this position.
        binding.cancel.setOnClickListener(new RemoveImageClickListener(this, data, position, holder));
    }

    @Override
    public final ViewBinding createViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_image_selected_item, parent, false);
        // Lookups run in the order cancel, image, lottie_scanner, and id names the one that fails.
        int id = R.id.cancel;
        ImageView cancel = (ImageView) ViewBindings.findChildViewById(view, id);
        if (cancel != null) {
            id = R.id.image;
            ShapeableImageView image = (ShapeableImageView) ViewBindings.findChildViewById(view, id);
            if (image != null) {
                id = R.id.lottie_scanner;
                LottieAnimationView lottieScanner = (LottieAnimationView) ViewBindings.findChildViewById(view, id);
                if (lottieScanner != null) {
                    return new SelectedImageItemBinding((ConstraintLayout) view, cancel, image, lottieScanner);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void saveState(ItemViewHolder holder, Bundle outState) {
        SelectedImageItemBinding binding = (SelectedImageItemBinding) holder.getBinding();
        Object holderData = holder.model;
        // holder.model must be set; an unset model raises Kotlin's uninitialized-property
        // exception for _data.
        if (holderData == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_data");
            throw null;
        }
        MediaInfo data = (MediaInfo) holderData;
        // The scanner is shown only when the flag is true and mediaType equals 1. For example, a
        // true flag with mediaType 2 takes the else branch, and an absent key reads as false.
        if (outState.getBoolean("is_scan", false) && data.mediaType == 1) {
            binding.lottieScanner.setVisibility(View.VISIBLE);
            // Attaches a ProgressAnimatorListener for this cell's binding to the shared animator;
            // this method does not start the animator.
            getScanAnimator().addUpdateListener(new ProgressAnimatorListener(binding));
        } else if (this.scanComposition != null) {
            binding.lottieScanner.setVisibility(View.INVISIBLE);
            binding.lottieScanner.setProgress(0.0f);
        }
    }

    @Override
    public final int getItemLayout() {
        return R.layout.layout_image_selected_item;
    }

    public final ValueAnimator getScanAnimator() {
        // The first call runs ScanAnimatorFactory, and later calls return that same animator.
        Object obj = this.scanAnimator.getValue();
        Intrinsics.checkNotNullExpressionValue(obj, "<get-scanValueAnimator>(...)");
        return (ValueAnimator) obj;
    }
}
