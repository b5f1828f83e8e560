/*
 * Shows one image thumbnail per MediaInfo entry in a multitype list, using
 * layout_image_failed_item. createViewHolder wraps the root and its ShapeableImageView in a
 * ShapeImageBinding. bindItem loads the media into that view through Glide as a center-cropped
 * bitmap, and it ignores the position argument.
 */
package app.ui.widget;

import android.view.LayoutInflater;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.ShapeImageBinding;

import com.base.aicreater.R;
import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;
import com.media.picker.bean.MediaInfo;

import ai.multitype.ItemViewDelegate;
import ai.multitype.ItemViewHolder;

import android.graphics.drawable.Drawable;
import com.bumptech.glide.RequestBuilder;


import androidx.viewbinding.ViewBinding;

public final class FailedImageAdapter extends ItemViewDelegate<MediaInfo> {
    @Override
    public final void bindItem(ItemViewHolder holder, MediaInfo data, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ShapeImageBinding binding = (ShapeImageBinding) holder.getBinding();
        RequestBuilder<android.graphics.Bitmap> request;
        // On Android Q (API 29) and later, a non-null content uri is preferred. Otherwise the file
        // path is loaded; for example, on API 28 the path is used even when a uri is set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && data.uri != null) {
            request = Glide.with(holder.itemView.getContext())
                .asBitmap()
                .load(data.uri);
        } else {
            request = Glide.with(holder.itemView.getContext())
                .asBitmap()
                .load(data.path);
        }
        // The request that follows is sized to the image view's current laid-out width and height
        // and center-cropped. Glide then delivers it into that view, which replaces any earlier
        // load aimed at the same view.
        Intrinsics.checkNotNullExpressionValue(request, "if (Build.VERSION.SDK_IN…(data.path)\n            }");
        ((RequestBuilder) ((RequestBuilder) request.override(binding.imageView.getWidth(), binding.imageView.getHeight()))
            .centerCrop())
            .into(binding.imageView);
    }

    @Override
    public final ViewBinding createViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_image_failed_item, parent, false);
        int id = R.id.image;
        ShapeableImageView image = (ShapeableImageView) ViewBindings.findChildViewById(view, id);
        // Fails as soon as the image view is absent, naming its ID.
        if (image == null) {
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new ShapeImageBinding((ConstraintLayout) view, image);
    }

    @Override
    public final int getItemLayout() {
        return R.layout.layout_image_failed_item;
    }
}
