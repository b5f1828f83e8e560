package callback;

import androidx.annotation.NonNull;

import com.belbera.customizechanger.ui.fragment.mine.impl.MinePortFolioAllWpFragmentView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

/**
 * Load-more listener shared by list screens; kind picks the screen, target is that screen's view.
 */
public final class IndexedListener implements OnLoadMoreListener {
    public final Object target;
    public final int kind;

    public IndexedListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        switch (kind) {
            case 7:
            default:
                // The portfolio grid: the presenter goes on from the page it holds.
                ((MinePortFolioAllWpFragmentView) target).presenter.hideDetailProgress();
                break;
        }
    }
}
