/*
 * Keeps the subscribe screen's mask text in step with the banner: each page selection passes the
 * new position to setMaskText, while the scroll callbacks do nothing.
 */
package app.subscribe;

import com.belbera.customizechanger.ui.activity.subscribe.impl.SubscribeActivityView;
import com.youth.banner.listener.OnPageChangeListener;

public final class PageChangeListener implements OnPageChangeListener {
    public final SubscribeActivityView view;

    public PageChangeListener(SubscribeActivityView view) {
        this.view = view;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        view.setMaskText(position);
    }
}
