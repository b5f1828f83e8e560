/*
 * Turns a pull-to-refresh on the all-wallpapers portfolio view into a reload. It marks the view's
 * next load as a first load, then asks the presenter to start over.
 */
package app.mine;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.belbera.customizechanger.ui.fragment.mine.impl.MinePortFolioAllWpFragmentView;

public final class MinePortFolioRefreshListener implements OnRefreshListener {

    public final MinePortFolioAllWpFragmentView view;

    public MinePortFolioRefreshListener(MinePortFolioAllWpFragmentView view) {
        this.view = view;
    }

    @Override
    public void onRefresh(RefreshLayout smartRefresh) {
        // The flag is set before the presenter call, so it is already true when the reload begins.
        view.firstLoad = true;
        view.presenter.showDetailProgress();
    }
}
