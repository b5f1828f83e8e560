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

    /** Settings (opened from this tab, request 65552) answers 65553 after a logout: the header follows the account. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 65552 && resultCode == 65553 && fragmentView != null) {
            fragmentView.setFollowing(presenter.isLoading());
        }
    }
}
