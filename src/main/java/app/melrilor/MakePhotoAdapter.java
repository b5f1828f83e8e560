/*
 * Item delegate for the make-photo grid: it inflates item_make_photo, builds an
 * ItemMakePhotoBinding by hand, and binds each FusedImageBean in one of two states chosen by
 * whether its url is empty. Empty items show the making label and Lottie animation over a flat
 * color; items with a url hide both and load the image through Glide. Each bind, in either state,
 * installs a click listener that reaches the listener field through ItemClickAction.
 */
package app.melrilor;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import kotlin.jvm.internal.Intrinsics;


import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import colors.PlaceholderColors;

import com.airbnb.lottie.LottieAnimationView;
import com.base.aicreater.R;
import com.base.aicreater.bean.FusedImageBean;
import com.google.android.material.imageview.ShapeableImageView;

import databinding.ItemMakePhotoBinding;

import ai.multitype.ItemViewHolder;
import ai.multitype.ItemViewDelegate;

import app.utils.ClickListeners;

import androidx.viewbinding.ViewBinding;

/**
 * 制作结果列表项：未生成时显示占位与动画，生成后加载图片。
 */
public final class MakePhotoAdapter extends ItemViewDelegate {
  /**
   * Null means clicks are dropped, since ItemClickAction checks it on each click;
   * MakePhotoSetupAction sets it right after creating the adapter.
   */
  public ItemClickListener listener;

  public interface ItemClickListener {
    void onItemClick(int position);
  }

  /**
   * 绑定子项：加载/显示逻辑
   */
  @Override
  public void bindItem(ItemViewHolder holder, Object o, int position) {
    FusedImageBean item = (FusedImageBean) o;
    Intrinsics.checkNotNullParameter(holder, "holder");
    ItemMakePhotoBinding viewBinding = (ItemMakePhotoBinding) holder.getBinding();
    if (TextUtils.isEmpty(item.getUrl())) {
      viewBinding.itemTvMaking.setVisibility(View.VISIBLE);
      viewBinding.itemLottieAnimation.setVisibility(View.VISIBLE);
      // Clearing the Glide request first keeps a load started by an earlier bind of this view from
      // landing on the placeholder later.
      Glide.with(viewBinding.itemTvMaking.getContext()).clear(viewBinding.itemIvFace);
      viewBinding.itemIvFace.setImageResource(R.color.color_FFEDEDED);
    } else {
      viewBinding.itemTvMaking.setVisibility(View.GONE);
      viewBinding.itemLottieAnimation.setVisibility(View.GONE);
      viewBinding.itemIvFace.setVisibility(View.VISIBLE);
      viewBinding.itemLottieAnimation.cancelAnimation();
      // 先显示 preUrl 作为缩略图，再显示正式 url，使用 placeholder 颜色
      RequestBuilder request = (RequestBuilder) ((RequestBuilder) Glide.with(viewBinding.itemTvMaking.getContext())
              .load(item.getUrl())
              .thumbnail(Glide.with(viewBinding.itemTvMaking.getContext()).load(item.getPreUrl()))
              .placeholder(PlaceholderColors.placeholderColorAt(position)))
              .error(PlaceholderColors.placeholderColorAt(position));
      ((RequestBuilder) request.centerCrop()).into(viewBinding.itemIvFace);
    }
    ShapeableImageView itemIvFace = viewBinding.itemIvFace;
    Intrinsics.checkNotNullExpressionValue(itemIvFace, "viewBinding.itemIvFace");
    // A new ItemClickAction is set on every bind so the click carries this bind's bean and
    // position rather than those the view showed before.
    ClickListeners.setThrottledClickListener(itemIvFace, new ItemClickAction(item, this, position));
  }

  /**
   * 创建 VH 所用布局
   */
  @Override
  public int getItemLayout() {
    return R.layout.item_make_photo;
  }

  /**
   * 创建 ViewBinding
   */
  @Override
  public ViewBinding createViewHolder(ViewGroup parent) {
    // attachToRoot is false, so the view is returned unattached, with the parent used only to
    // build its layout params.
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_make_photo, parent, false);
    // viewId always holds the id being looked up, so when a lookup fails the exception below names
    // that first missing view; for example a missing Lottie view gives a message ending in the
    // itemLottieAnimation resource name.
    int viewId = R.id.itemIvFace;
    ShapeableImageView faceView = (ShapeableImageView) ViewBindings.findChildViewById(view, viewId);
    if (faceView != null) {
      viewId = R.id.itemLottieAnimation;
      LottieAnimationView lottieView = (LottieAnimationView) ViewBindings.findChildViewById(view, viewId);
      if (lottieView != null) {
        viewId = R.id.itemTvMaking;
        TextView tvView = (TextView) ViewBindings.findChildViewById(view, viewId);
        if (tvView != null) {
          return new ItemMakePhotoBinding(
                  (ConstraintLayout) view, faceView, lottieView, tvView);
        }
      }
    }
    String missingId = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
