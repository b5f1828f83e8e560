package app.ui.widget;

import kotlin.jvm.internal.Intrinsics;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.ShapeImageBinding;

import com.base.aicreater.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.imageview.ShapeableImageView;
import com.media.picker.bean.MediaInfo;

import ai.multitype.ItemViewDelegate;
import multitype.ItemViewHolder;

import request.RequestOptionsBase;

import util.InflaterUtils;
import util.ViewFinder;

import viewbinding.ViewBinding;

public final class FailedImageAdapter extends ItemViewDelegate<MediaInfo> {
    @Override
    public final void bind(ItemViewHolder holder, MediaInfo data, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ShapeImageBinding binding = (ShapeImageBinding) holder.getBinding();
        RequestOptionsBase request;
        // On API 29 and later the content URI is used when present, because scoped storage may
        // block direct file-path reads. Older versions, or items without a URI, load from
        // data.path.
        if (Build.VERSION.SDK_INT >= 29 && data.contentUri != null) {
            request = Glide.f(holder.itemView.getContext())
                .f()
                .P(data.contentUri);
        } else {
            request = Glide.f(holder.itemView.getContext())
                .f()
                .R(data.path);
        }
        Intrinsics.checkNotNullExpressionValue(request, "if (Build.VERSION.SDK_IN…(data.path)\n            }");
        ((RequestBuilder) ((RequestBuilder) request.override(binding.imageView.getWidth(), binding.imageView.getHeight()))
            .applyTransformation())
            .into(binding.imageView);
    }

    @Override
    public final ViewBinding createBinding(ViewGroup parent) {
        // attachToRoot is false: the parent only supplies layout params, and the RecyclerView
        // attaches the item view itself.
        View view = InflaterUtils.layoutInflaterOf(parent, "parent").inflate(R.layout.layout_image_failed_item, parent, false);
        int id = R.id.image;
        ShapeableImageView image = (ShapeableImageView) ViewFinder.findChildViewById(id, view);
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
