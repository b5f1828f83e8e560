/*
 * Page delegate for the mirror detail pager: it inflates a zoomable photo page and binds a
 * FusedImageBean by loading its url into the PhotoView with Glide. PagerSetupBlock registers it
 * for FusedImageBean, so every item in MirrorSaveState.items is drawn through it.
 */
package app.mirror.detail;

import com.base.aicreater.R;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import app.binding.PhotoPageBinding;

import com.base.aicreater.bean.FusedImageBean;
import com.base.aicreater.widget.PhotoViewWrapper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.github.chrisbanes.photoview.PhotoView;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import androidx.viewbinding.ViewBinding;

import ai.multitype.ItemViewDelegate;
import ai.multitype.ItemViewHolder;

import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;


public final class MirrorImageAdapter extends ItemViewDelegate {
    @Override // multitype.ItemTypeDelegate
    public final void bindItem(ItemViewHolder holder, Object obj, int index) {
        // The cast comes first, so an item of another type throws ClassCastException before the
        // holder check.
        FusedImageBean item = (FusedImageBean) obj;
        Intrinsics.checkNotNullParameter(holder, "holder");
        PhotoPageBinding binding = (PhotoPageBinding) holder.getBinding();
        RequestBuilder<Drawable> request = Glide.with(binding.photoView.getContext()).load(item.getUrl());
        DrawableTransitionOptions settings = new DrawableTransitionOptions();
        // With cross-fade off, the new image fades in over 300 ms on top of what was shown,
        // without the old drawable fading out.
        settings.transition(new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(false).build());
        // Glide ties the request to the target view, so a reused page's earlier load is replaced
        // by this one.
        request.transition(settings).into(binding.photoView);
    }

    @Override // multitype.ItemTypeDelegate
    public final ViewBinding createViewHolder(ViewGroup viewGroup) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_mirror_layout, viewGroup, false);
        int image = R.id.image;
        // Looks for the image view in the inflated page; if it is absent, the layout and the
        // binding disagree.
        PhotoView photoView = (PhotoView) ViewBindings.findChildViewById(inflate, image);
        if (photoView == null) {
            String resourceName = inflate.getResources().getResourceName(image);
            // The resource name goes into the message so the missing id is identified.
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The layout root is cast to PhotoViewWrapper, so the layout's root must be that type.
        return new PhotoPageBinding((PhotoViewWrapper) inflate, photoView);
    }

    @Override // multitype.ItemTypeDelegate
    public final int getItemLayout() {
        // The same layout that createViewHolder inflates.
        return R.layout.item_mirror_layout;
    }
}
