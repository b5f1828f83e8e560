package adlistener;

import com.base.compact.ad.view.AutoRefreshAdView;

/** Tells an ad row its ad shows: TYPE 1 a feed row ({@code AdPage.FeedAdHolder}), else a draw row. */
public final class VisibleListenerImpl implements AutoRefreshAdView.OnVisibleChangeListener {
    public final int type;
    public final Object target;

    public VisibleListenerImpl(int type, Object target) {
        this.type = type;
        this.target = target;
    }
}
