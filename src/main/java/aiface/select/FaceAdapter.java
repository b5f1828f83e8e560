/*
 * Binds each face item to a row that loads its image from a URL, outlines the image and shows a
 * check view when the item is selected, and sends taps through FaceClickAction to the listener
 * held here. createViewHolder inflates the row and checks for the two views the binding needs.
 * bindItem resets all of this state on every bind, so a change of selection shows only after the
 * row is bound again.
 */
package aiface.select;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;


import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import binding.FaceItemBinding;

import colors.PlaceholderColors;

import com.base.aicreater.R;
import com.base.telrevo.bean.AiCyteLin;
import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;

import ai.multitype.ItemViewHolder;
import ai.multitype.ItemViewDelegate;

import app.utils.ClickListeners;

import androidx.viewbinding.ViewBinding;

/**
 * Renders AiCyteLin items. A selected face gets a colored stroke and a visible check view.
 */
public final class FaceAdapter extends ItemViewDelegate {
    /**
     * Read at each tap, not at bind time, so it can be set or replaced after rows are bound; while
     * it is null, taps do nothing.
     */
    public OnFaceClickListener listener;

    public interface OnFaceClickListener {
        void onFaceClick(int position);
    }

    @Override
    public final void bindItem(ItemViewHolder itemHolder, Object item, int position) {
        AiCyteLin aiCyteLin = (AiCyteLin) item;
        Intrinsics.checkNotNullParameter(itemHolder, "holder");
        FaceItemBinding faceItemBinding = (FaceItemBinding) itemHolder.getBinding();
        // Both branches set the stroke because rows are reused; without the else, a recycled row
        // would keep the outline of an earlier selected item.
        if (aiCyteLin.isSelected()) {
            faceItemBinding.itemSelectIvFace.setStrokeColorResource(R.color.color_F5C21D);
        } else {
            faceItemBinding.itemSelectIvFace.setStrokeColorResource(R.color.transparent);
        }
        View view = faceItemBinding.itemSelectIvSelected;
        Intrinsics.checkNotNullExpressionValue(view, "binding.itemSelectIvSelected");
        view.setVisibility(aiCyteLin.isSelected() ? View.VISIBLE : View.GONE);
        // The placeholder and error colors both come from the adapter position, so a row shows the
        // same color while loading and after a failed load.
        Glide.with(itemHolder.itemView.getContext()).load(aiCyteLin.getUrl()).placeholder(PlaceholderColors.placeholderColorAt(position)).error(PlaceholderColors.placeholderColorAt(position)).into(faceItemBinding.itemSelectIvFace);
        ShapeableImageView shapeableImageView = faceItemBinding.itemSelectIvFace;
        Intrinsics.checkNotNullExpressionValue(shapeableImageView, "binding.itemSelectIvFace");
        // The position is captured now, so a tap reports the position from the row's last bind.
        ClickListeners.setThrottledClickListener(shapeableImageView, new FaceClickAction(this, position));
    }

    @Override
    public final ViewBinding createViewHolder(ViewGroup viewGroup) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_select_face_layout, viewGroup, false);
        int missingId = R.id.itemSelectIvFace;
        ShapeableImageView faceView = (ShapeableImageView) ViewBindings.findChildViewById(inflate, missingId);
        if (faceView != null) {
            missingId = R.id.itemSelectIvSelected;
            AppCompatImageView selectedView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, missingId);
            if (selectedView != null) {
                return new FaceItemBinding((ConstraintLayout) inflate, faceView, selectedView);
            }
        }
        // missingId always holds the last id looked up, so the message names the first required
        // view that the layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final int getItemLayout() {
        return R.layout.item_select_face_layout;
    }
}
