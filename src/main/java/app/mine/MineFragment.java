package app.mine;

import app.permission.PermissionFragment;
import app.ui.mvp.MvpView;

import com.belbera.customizechanger.ui.fragment.mine.impl.MineFragmentView;

/** Host of the main screen's "Me" tab: its view is MineFragmentView, its presenter MinePresenter. */
public class MineFragment extends PermissionFragment<MineFragmentView> {

    public MinePresenter presenter = null;

    @Override
    public MvpView getPresenter() {
        if (this.presenter == null) {
            this.presenter = new MinePresenter();
        }
        return this.presenter;
    }
}
