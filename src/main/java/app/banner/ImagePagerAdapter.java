/*
 * Supplies a ViewPager with one page per image string in the list. Each page is inflated from a
 * layout, Glide loads the string at that position into the page's image view, and the page view
 * itself is the key object the pager tracks.
 */
package app.banner;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bytedance.R;

import java.util.ArrayList;
import java.util.List;

import androidx.viewpager.widget.PagerAdapter;

public final class ImagePagerAdapter extends PagerAdapter {

    public List<String> images;
    public Context context;

    /**
     * The list reference is stored as given, so the page count and images follow whatever the
     * caller later puts in it.
     */
    public ImagePagerAdapter(Activity context, ArrayList images) {
        this.context = context;
        this.images = images;
    }

    @Override public final int getCount() {
        return images.size();
    }

    /**
     * Pages are keyed by their own views, which is why instantiateItem returns the view and
     * destroyItem casts the key back to View to remove it.
     */
    @Override public final boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override public final Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(context).inflate(2131558783, container, false);
        ImageView imageView = view.findViewById(R.id.image);

        Glide.with(imageView).load(images.get(position)).into(imageView);

        container.addView(view);
        return view;
    }

    @Override public final void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
