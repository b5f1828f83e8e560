package app.mine;

import app.refresh.binding.SmartRefreshBinder;

import com.belbera.customizechanger.ui.fragment.mine.impl.MinePortFolioAllWpFragmentView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class MinePortFolioRefreshListener implements SmartRefreshBinder {

    public final MinePortFolioAllWpFragmentView view;

    public MinePortFolioRefreshListener(MinePortFolioAllWpFragmentView view) {
        this.view = view;
    }

    @Override
    public void attachSmartRefresh(SmartRefreshLayout smartRefresh) {
        // firstLoad is set before showDetailProgress runs. That call reloads from page 1 when
        // online, and otherwise shows the offline state.
        view.firstLoad = true;
        view.mvpPresenter.showDetailProgress();
    }
}
