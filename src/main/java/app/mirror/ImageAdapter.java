/*
 * Nested grid adapter that shows the preview thumbnails of one photo-generation batch inside a
 * MirrorAdapter row. It caps the cell count at four and picks each cell's preview URL by position
 * from the batch's fused images. The batch's deal status decides whether a cell shows a
 * Glide-loaded preview or the in-progress group. Every cell opens the same batch screen through
 * ImageItemClick.
 */
package app.mirror;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;


import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.base.aicreater.R;
import com.base.aicreater.bean.FusedImageBean;
import com.base.aicreater.bean.MakePhotoStateResBean;
import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;

import app.binding.ItemMirrorImgBinding;
import app.utils.ClickListeners;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.List;

public final class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context ctx;
    /**
     * Shared by every cell and by ImageItemClick, which parcels this same object when a cell is
     * tapped.
     */
    public final MakePhotoStateResBean batch;

    public ImageAdapter(Context context, MakePhotoStateResBean makePhotoStateResBean) {
        Intrinsics.checkNotNullParameter(context, "ctx");
        this.ctx = context;
        this.batch = makePhotoStateResBean;
    }

    @Override
    public final int getItemCount() {
        // A null image count fails the check below with an exception. Otherwise the count is
        // capped at four, so 6 images give 4 cells and 2 give 2.
        Integer imageCount = batch.getImageCount();
        Intrinsics.checkNotNull(imageCount);
        return imageCount < 4 ? batch.getImageCount() : 4;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        ImageViewHolder imageViewHolder = (ImageViewHolder) viewHolder;
        // The image count and the fused image list can differ in length. A position past the list
        // end, such as position 2 when the count is 3 but only 2 fused images exist, gets a null
        // URL and is treated like a blank one.
        List<FusedImageBean> fusedImageVos = this.batch.getFusedImageVos();
        Intrinsics.checkNotNull(fusedImageVos);
        String preUrl;
        if (position < fusedImageVos.size()) {
            List<FusedImageBean> fusedImageVos1 = this.batch.getFusedImageVos();
            Intrinsics.checkNotNull(fusedImageVos1);
            preUrl = fusedImageVos1.get(position).getPreUrl();
        } else {
            preUrl = null;
        }
        boolean noPreview = preUrl == null || StringsKt.isBlank(preUrl);
        int dealStatus = this.batch.getDealStatus();
        // Statuses 0 and 3 show the group while there is no preview yet.
        if (dealStatus != 0 && this.batch.getDealStatus() != 3) {
            // Any other status hides the group and shows the preview, or an empty image when there
            // is none.
            Group group = imageViewHolder.binding.group;
            Intrinsics.checkNotNullExpressionValue(group, "binding.group");
            group.setVisibility(View.GONE);
            if (noPreview) {
                // Clearing the drawable matters because holders are recycled; otherwise a cell
                // would keep the picture of an earlier item.
                imageViewHolder.binding.ivItemImg.setImageDrawable(null);
            } else {
                Glide.with(imageViewHolder.binding.root.getContext()).load(preUrl).into(imageViewHolder.binding.ivItemImg);
            }
        } else if (noPreview) {
            imageViewHolder.binding.ivItemImg.setImageDrawable(null);
            Group group = imageViewHolder.binding.group;
            Intrinsics.checkNotNullExpressionValue(group, "binding.group");
            group.setVisibility(View.VISIBLE);
        } else {
            Group group = imageViewHolder.binding.group;
            Intrinsics.checkNotNullExpressionValue(group, "binding.group");
            group.setVisibility(View.GONE);
            Glide.with(imageViewHolder.binding.root.getContext()).load(preUrl).into(imageViewHolder.binding.ivItemImg);
        }
        ConstraintLayout clRoot = imageViewHolder.binding.clRoot;
        Intrinsics.checkNotNullExpressionValue(clRoot, "binding.clRoot");
        // The throttled listener is replaced on every bind, and each cell opens the whole batch,
        // not the tapped image.
        ClickListeners.setThrottledClickListener(clRoot, new ImageItemClick(this));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated without attaching to the parent, since RecyclerView adds the view itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_me_mirror_img_layout, viewGroup, false);
        ConstraintLayout root = (ConstraintLayout) view;
        int id = R.id.group;
        // Each required child is checked in turn, with id tracking the one being checked so the
        // exception below names the first missing view. Only the group and the main image are kept
        // in the binding.
        Group group = (Group) ViewBindings.findChildViewById(view, id);
        if (group != null) {
            id = R.id.ivItemImg;
            ShapeableImageView ivItemImg = (ShapeableImageView) ViewBindings.findChildViewById(view, id);
            if (ivItemImg != null) {
                id = R.id.ivItemImgBg;
                if ((ShapeableImageView) ViewBindings.findChildViewById(view, id) != null) {
                    id = R.id.lottie_animate;
                    if ((LottieAnimationView) ViewBindings.findChildViewById(view, id) != null) {
                        id = R.id.tvGetInfo;
                        if ((AppCompatTextView) ViewBindings.findChildViewById(view, id) != null) {
                            ItemMirrorImgBinding itemMirrorImgBinding = new ItemMirrorImgBinding(root, root, group, ivItemImg);
                            return new ImageViewHolder(itemMirrorImgBinding);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final class ImageViewHolder extends RecyclerView.ViewHolder {
        public final ItemMirrorImgBinding binding;

        public ImageViewHolder(ItemMirrorImgBinding itemMirrorImgBinding) {
            super(itemMirrorImgBinding.root);
            this.binding = itemMirrorImgBinding;
        }
    }
}
