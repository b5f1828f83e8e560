/*
 * Shows one RecyclerView row per LotFaceBean: the template face with a Face number, a check mark
 * on the selected row, and, when the bean has a local face path, that local face overlaid plus a
 * delete icon. selectedPosition is shared state: onBindViewHolder reads it to show the check mark,
 * and TemplateFaceSelectClick writes it on tap. Images load through Glide with a
 * ClipProfileTransform built from the bean's face detail. Row clicks go through
 * TemplateFaceSelectClick and TemplateFaceDeleteClick to the listener.
 */
package ui.face;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;


import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import binding.LayoutTemplateFaceItemBinding;
import app.facedialog.LotFaceBean;
import app.dorderio.ClipProfileTransform;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import app.utils.ClickListeners;

import com.base.aicreater.R;
import com.base.telrevo.bean.LotTransformFaceBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.material.imageview.ShapeableImageView;

import kotlin.text.StringsKt;

import java.util.ArrayList;

public final class TemplateFaceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	/**
	 * The adapter position whose row shows the check mark; a value that matches no row, such as
	 * -1, leaves every mark hidden.
	 */
	public int selectedPosition;
	/**
	 * Mutable and may be null; the click handlers check it before calling.
	 */
	public TemplateFaceListener listener;
	/**
	 * Cross-fade duration in milliseconds for every Glide load in this adapter.
	 */
	public final int maxCount;
	/**
	 * A raw list that is cast to LotFaceBean on bind; getItemCount returns its size.
	 */
	public final ArrayList items;
	
	
	public TemplateFaceAdapter(int selectedPosition, TemplateFaceListener listener) {
		this.selectedPosition = selectedPosition;
		this.listener = listener;
		this.maxCount = 50;
		this.items = new ArrayList();
	}
	
	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		Integer delVisibility;
		Integer choiceVisibility;
		View view;
		Intrinsics.checkNotNullParameter(holder, "holder");
		ViewHolder viewHolder = (ViewHolder) (holder);
		// Throws ClassCastException if items holds an entry that is not a LotFaceBean.
		LotFaceBean lotFaceBean = (LotFaceBean) (items.get(position));
		Intrinsics.checkNotNullParameter(lotFaceBean, "lotFaceBean");
		view = viewHolder.binding.ivChoiceState;
		Intrinsics.checkNotNullExpressionValue(view, "viewBinding.ivChoiceState");
		// Compares against the holder's adapter position rather than the bind parameter position.
		if (viewHolder.getAbsoluteAdapterPosition()==(TemplateFaceAdapter.this.selectedPosition)) {
			// 0 is View.VISIBLE and 8 is View.GONE, so unselected rows drop the check mark from
			// the layout.
			choiceVisibility = 0;
		} else {
			choiceVisibility = 8;
		}
		
		view.setVisibility(choiceVisibility.intValue());
		
		view = viewHolder.binding.ivTemplateDel;
		Intrinsics.checkNotNullExpressionValue(view, "viewBinding.ivTemplateDel");
		// A null or whitespace-only localUrl counts as no local face. The delete icon is then
		// INVISIBLE (4), which keeps its space, rather than GONE.
		if (lotFaceBean.localUrl == null || StringsKt.isBlank(lotFaceBean.localUrl)) {
			delVisibility = 4;
		} else {
			delVisibility = 0;
		}

		view.setVisibility(delVisibility.intValue());
		
		// The label uses the 1-based position, so position 0 shows Face1.
		viewHolder.binding.tvFaceNum.setText(new StringBuilder("Face").append(viewHolder.getAbsoluteAdapterPosition() + 1).toString());
		RequestBuilder<Drawable> requestBuilder = Glide.with(viewHolder.binding.root.getContext()).load(lotFaceBean.templateImageUrl);
		int requestOptions = maxCount;
		DrawableTransitionOptions drawableTransitionOptions = new DrawableTransitionOptions();
		DrawableCrossFadeFactory circleCrop = new DrawableCrossFadeFactory.Builder(requestOptions).setCrossFadeEnabled(false).build();
		drawableTransitionOptions.crossFade(circleCrop);
		RequestBuilder<Drawable> transition = requestBuilder.transition(drawableTransitionOptions);
		// The template image is cropped using templateDetail, while the local image below is
		// cropped using localFaceDetail.
		ClipProfileTransform clip = new ClipProfileTransform(lotFaceBean.templateDetail);
		transition.transform(clip).override(Integer.MIN_VALUE, Integer.MIN_VALUE).into(viewHolder.binding.ivTemplateFace);
		
		// non-null only when a local face path is set
		if (lotFaceBean.localUrl == null || StringsKt.isBlank(lotFaceBean.localUrl)) {
			choiceVisibility = null;
		} else {
			choiceVisibility = 1;
		}
		
		if (choiceVisibility != null) {
			viewHolder.binding.ivLocalTemplateFace.setVisibility(View.VISIBLE);
			LotTransformFaceBean faceBean = lotFaceBean.localFaceDetail;
			// With a local url but no localFaceDetail, the overlay is made visible but no new
			// image is loaded into it.
			if (faceBean != null) {
				RequestBuilder<Drawable> mRequest = Glide.with(viewHolder.binding.root.getContext()).load(lotFaceBean.localUrl);
				int size = maxCount;
				DrawableTransitionOptions drawableTransitionOptions2 = new DrawableTransitionOptions();
				DrawableCrossFadeFactory circleCrop2 = new DrawableCrossFadeFactory.Builder(size).setCrossFadeEnabled(false).build();
				drawableTransitionOptions2.crossFade(circleCrop2);
				RequestBuilder<Drawable> transiton = mRequest.transition(drawableTransitionOptions2);
				ClipProfileTransform clip2 = new ClipProfileTransform(faceBean);
				transiton.transform(clip2).override(Integer.MIN_VALUE, Integer.MIN_VALUE).into(viewHolder.binding.ivLocalTemplateFace);
			}
		} else {
			// Clearing the Glide request drops any image a recycled holder loaded for an earlier
			// row, so no stale local face shows through.
			viewHolder.binding.ivLocalTemplateFace.setVisibility(View.INVISIBLE);
			RequestManager requestManager = Glide.with(viewHolder.binding.root.getContext());
			ShapeableImageView shaper = viewHolder.binding.ivLocalTemplateFace;
			requestManager.clear(shaper);
		}
		
		view = viewHolder.binding.ivTemplateDel;
		Intrinsics.checkNotNullExpressionValue(view, "viewBinding.ivTemplateDel");
		// New handlers on every bind capture this row's bean and holder, replacing those of the
		// row the holder last showed.
		TemplateFaceDeleteClick deleteClick = new TemplateFaceDeleteClick(this, viewHolder);
		ClickListeners.setThrottledClickListener(view, deleteClick);
		ConstraintLayout root = viewHolder.binding.root;
		Intrinsics.checkNotNullExpressionValue(root, "viewBinding.root");
		TemplateFaceSelectClick selectClick = new TemplateFaceSelectClick(lotFaceBean, this, viewHolder);
		ClickListeners.setThrottledClickListener(root, selectClick);
	}
	
	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
		View view;
		view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_template_face_item, viewGroup, false);
		
		// i2 holds the id being looked up, so the exception names the first missing child.
		int i2 = R.id.ivChoiceState;
		AppCompatImageView view2 = (AppCompatImageView) ViewBindings.findChildViewById(view, i2);
		if (view2 != null) {
			i2 = R.id.ivLocalTemplateFace;
			ShapeableImageView view3 = (ShapeableImageView) ViewBindings.findChildViewById(view, i2);
			if (view3 != null) {
				i2 = R.id.ivTemplateDel;
				AppCompatImageView view4 = (AppCompatImageView) ViewBindings.findChildViewById(view, i2);
				if (view4 != null) {
					i2 = R.id.ivTemplateFace;
					ShapeableImageView view5 = (ShapeableImageView) ViewBindings.findChildViewById(view, i2);
					if (view5 != null) {
						i2 = R.id.tvFaceNum;
						AppCompatTextView view6 = (AppCompatTextView) ViewBindings.findChildViewById(view, i2);
						if (view6 != null) {
							i2 = R.id.viewPlace;
							View view7 = ViewBindings.findChildViewById(view, i2);
							
							if (view7 != null) {
								LayoutTemplateFaceItemBinding binding = new LayoutTemplateFaceItemBinding((ConstraintLayout) (view), view2, view3, view4, view5, view6, view7);
								
								
								return new ViewHolder(binding);
							}
						}
					}
				}
			}
		}
		// Any missing child ends creation with NullPointerException instead of producing a holder
		// with null views.
		throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
	}
	
	
	@Override
	public final int getItemCount() {
		return items.size();
	}

	public final class ViewHolder extends RecyclerView.ViewHolder {
		public final LayoutTemplateFaceItemBinding binding;

		public ViewHolder(LayoutTemplateFaceItemBinding layoutTemplateFaceItemBinding) {
			super(layoutTemplateFaceItemBinding.root);
			this.binding = layoutTemplateFaceItemBinding;
		}
	}
}
