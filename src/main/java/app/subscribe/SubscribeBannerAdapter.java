/*
 * Banner adapter whose items are Integer drawable resource ids, which Glide loads into each page's
 * image view. Holders come from the parent class but switch the image to MATRIX scaling, and
 * images load with the banner's context.
 */
package app.subscribe;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SubscribeBannerAdapter extends BannerImageAdapter<Integer> {
    public final Banner<Integer, BannerImageAdapter<Integer>> banner;

    /**
     * Only the list the ref holds at construction goes to the superclass; pointing the ref at
     * another list later has no effect here.
     */
    public SubscribeBannerAdapter(ObjectRef<List<Integer>> data, Banner<Integer, BannerImageAdapter<Integer>> banner) {
        super(data.element);
        this.banner = banner;
    }

    @Override
    public final BannerImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        BannerImageHolder holder = super.onCreateHolder(parent, viewType);
        holder.imageView.setScaleType(ImageView.ScaleType.MATRIX);
        return holder;
    }

    @Override
    public final void onBindView(BannerImageHolder bannerImageHolder, Integer data, int position, int size) {
        int intValue = ((Number) data).intValue();
        Intrinsics.checkNotNullParameter(bannerImageHolder, "holder");
        Glide.with(banner.getContext()).load(intValue).into(bannerImageHolder.imageView);
    }
}
