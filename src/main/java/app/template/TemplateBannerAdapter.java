/*
 * Banner adapter that binds each entry by loading its image with Glide into the holder's image
 * view. It uses a placeholder color chosen by position both while the image loads and when loading
 * fails.
 */
package app.template;

import kotlin.jvm.internal.Intrinsics;

import colors.PlaceholderColors;

import com.base.aicreater.bean.AiBannerInfo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

public final class TemplateBannerAdapter extends BannerImageAdapter<AiBannerInfo.Banner> {
  @Override
  public void onBindView(
      BannerImageHolder holder,
      AiBannerInfo.Banner data,
      int position,
      int size) {
    Intrinsics.checkNotNullParameter(holder, "holder");
    // Once both arguments pass the null checks, placeholder and error both use
    // placeholderColorAt(position), so a slot shows the same color before loading and after a
    // failed load. The casts restore the RequestBuilder type across the chained calls.
    Intrinsics.checkNotNullParameter(data, "data");
    ((RequestBuilder)
            ((RequestBuilder)
                Glide.with(holder.itemView)
                    .load(data.getImage())
                    .placeholder(
                        PlaceholderColors.placeholderColorAt(
                            position)))
                .error(
                    PlaceholderColors.placeholderColorAt(
                        position)))
        .into(holder.imageView);
  }

  /**
   * The banner list is handed to the base adapter, which keeps it as the data to bind.
   */
  public TemplateBannerAdapter(List<AiBannerInfo.Banner> datas) {
    super(datas);
  }
}
