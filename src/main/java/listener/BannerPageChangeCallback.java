/*
 * Keeps the product banner's counter in step with the pager: each selected page writes its
 * one-based number over the url list's size into the activity's index text.
 */
package listener;

import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.ui.activity.product.impl.ProductDetailActivityView;

import java.util.List;

/** The product page's banner turned to a page: its index shows as "page/count". */
public final class BannerPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final List<String> urls;
    public final ProductDetailActivityView view;

    public BannerPageChangeCallback(List<String> urls, ProductDetailActivityView view) {
        this.urls = urls;
        this.view = view;
    }

    @Override
    public void onPageSelected(int position) {
        TextView index = view.mActivity.findViewById(R.id.tv_index);
        if (index != null) {
            // Position is zero-based, so the third of five urls (position 2) reads "3/5".
            index.setText((position + 1) + "/" + urls.size());
        }
    }
}
