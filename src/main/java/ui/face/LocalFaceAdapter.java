/*
 * Shows a RecyclerView list of LotTransformFaceBean faces, each drawn by Glide with a
 * ClipProfileTransform and given a delete icon. appendItems adds beans to items, rebuilds urlMap
 * from the whole list and notifies only the inserted range. onCreateViewHolder inflates and binds
 * the item layout. onBindViewHolder loads the image and attaches throttled LocalFaceDeleteClick
 * and LocalFaceItemClick handlers, which report back through the listener field.
 */
package ui.face;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;


import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import binding.LayoutLocalFaceItemBinding;
import app.dorderio.ClipProfileTransform;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import app.utils.ClickListeners;

import com.base.aicreater.R;
import com.base.telrevo.bean.LotTransformFaceBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class LocalFaceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	/**
	 * May be null; both click handlers check it before calling.
	 */
	public final LocalFaceListener listener;
	/**
	 * Used as the cross-fade duration, in milliseconds, passed to DrawableCrossFadeFactory.
	 */
	public final int maxCount;
	public final ArrayList items;
	/**
	 * Maps the key md5-userFaceId to each bean's url, so md5 ab and id 3 give the key ab-3; when
	 * two beans share a key, the later url wins.
	 */
	public final LinkedHashMap urlMap;
	/**
	 * 添加数据。
	 *
	 * @param item 添加的数据
	 */
	public final void appendItems(List<? extends LotTransformFaceBean> item) {
		int startPosition;
		// Both branches give the size before addAll. For example, 4 existing items plus 2 new ones
		// notify a range starting at 4 with count 2.
		if (items.isEmpty()) {
			startPosition = 0;
		} else {
			startPosition = items.size();
		}
		items.addAll(item);
		// Cleared and refilled from all items, not just the new ones, so it mirrors the full list
		// after each append.
		urlMap.clear();
		for (LotTransformFaceBean lotTransformFaceBean : (ArrayList<LotTransformFaceBean>) items) {
			LinkedHashMap urlMap = this.urlMap;
			StringBuilder sb = new StringBuilder();
			sb.append(lotTransformFaceBean.md5);
			sb.append("-");
			sb.append(lotTransformFaceBean.userFaceId);

			// Throws NullPointerException if a bean's url is null. That stops the rebuild part way
			// and skips the insert notification, although items already holds the new beans.
			Intrinsics.checkNotNullExpressionValue(lotTransformFaceBean.url, "it.url");
			urlMap.put(sb.toString(), lotTransformFaceBean.url);
		}
		notifyItemRangeInserted(startPosition, item.size());
	}
	
	
	public LocalFaceAdapter(LocalFaceListener listener) {
		this.listener = listener;
		this.maxCount = 50;
		this.items = new ArrayList();
		this.urlMap = new LinkedHashMap();
	}
    
    
    
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ViewHolder viewHolder = (ViewHolder) holder;
        LotTransformFaceBean lotTransformFaceBean = (LotTransformFaceBean) items.get(position);
        Intrinsics.checkNotNullParameter(lotTransformFaceBean, "bean");
        RequestBuilder<Drawable> requestBuilder = Glide.with(viewHolder.binding.root.getContext()).load(lotTransformFaceBean.url);
        int i2 = maxCount;
        DrawableTransitionOptions transitionOptions = new DrawableTransitionOptions();
        // With cross-fade disabled, the placeholder is not faded out beneath the new image. The
        // MIN_VALUE sizes below are Glide's original-size marker, so the image is loaded at its
        // own size rather than the view's.
        DrawableCrossFadeFactory transitionProvider = new DrawableCrossFadeFactory.Builder(i2).setCrossFadeEnabled(false).build();
        transitionOptions.crossFade(transitionProvider);
        requestBuilder.transition(transitionOptions).transform(new ClipProfileTransform(lotTransformFaceBean))
                .override(Integer.MIN_VALUE, Integer.MIN_VALUE).into(viewHolder.binding.ivLocalFaceView);
        AppCompatImageView appCompatImageView = viewHolder.binding.ivLocalFaceDel;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "viewBinding.ivLocalFaceDel");
        // Listeners are replaced on every bind, so a recycled holder reports the bean it currently
        // shows.
        ClickListeners.setThrottledClickListener(appCompatImageView, new LocalFaceDeleteClick(this, lotTransformFaceBean, viewHolder));
        ConstraintLayout constraintLayout = viewHolder.binding.root;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "viewBinding.root");
        ClickListeners.setThrottledClickListener(constraintLayout, new LocalFaceItemClick(this, lotTransformFaceBean, viewHolder));
    }
	
	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
		View inflate;
		inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_local_face_item, viewGroup, false);
		
		// i2 tracks the id being looked up, so when a child is missing the exception names that
		// id.
		int i2 = R.id.ivLocalFaceDel;
		AppCompatImageView view2 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, i2);
		if (view2 != null) {
			i2 = R.id.ivLocalFaceView;
			ShapeableImageView view3 = (ShapeableImageView) ViewBindings.findChildViewById(inflate, i2);
			if (view3 != null) {
				i2 = R.id.viewPlace;
				View view4 = ViewBindings.findChildViewById(inflate, i2);
				
				if (view4 != null) {
					LayoutLocalFaceItemBinding binding = new LayoutLocalFaceItemBinding((ConstraintLayout) (inflate), view2, view3, view4);
					
					
					return new ViewHolder(binding);
				}
			}
		}
		throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
	}
	
	
	@Override
	public final int getItemCount() {
		return items.size();
	}

	public final class ViewHolder extends RecyclerView.ViewHolder {
		public final LayoutLocalFaceItemBinding binding;

		public ViewHolder(LayoutLocalFaceItemBinding layoutLocalFaceItemBinding) {
			super(layoutLocalFaceItemBinding.root);
			this.binding = layoutLocalFaceItemBinding;
		}
	}
}
