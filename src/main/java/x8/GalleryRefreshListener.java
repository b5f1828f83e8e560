package x8;

import androidx.annotation.NonNull;

import com.belbera.customizechanger.ui.activity.mine.portfolio.impl.MyPortFolioGalleryActivityView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * Merged refresh listener (new GalleryRefreshListener(target, kind)). Kind 5: the portfolio gallery's pull-down;
 * its wallpapers are the ones handed over when it opened, so the refresh only ends.
 */
public final class GalleryRefreshListener implements OnRefreshListener {
    public final Object target;
    public final int kind;

    public GalleryRefreshListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        ((MyPortFolioGalleryActivityView) target).mRefreshLayout.finishRefresh();
    }
}
