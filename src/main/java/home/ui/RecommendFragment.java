package home.ui;

import android.os.Bundle;

import app.permission.PermissionFragment;
import app.ui.mvp.MvpView;

import com.belbera.customizechanger.bean.Category;
import com.belbera.customizechanger.ui.fragment.home.impl.RecommendFragmentPresenter;
import com.belbera.customizechanger.ui.fragment.home.impl.RecommendFragmentView;

import ui.PresenterView;

public class RecommendFragment extends PermissionFragment<RecommendFragmentView> {

    public RecommendFragmentPresenter presenter = null;

    @Override
    public MvpView getPresenter() {
        if (this.presenter == null) {
            this.presenter = new RecommendFragmentPresenter();
        }

        // Arguments are re-applied on every call. The parcelled category must be non-null, or
        // setLayout fails.
        Bundle bundle = g;
        if (bundle != null) {
            RecommendFragmentPresenter recommendFragmentPresenter = presenter;
            Category category = (Category) bundle.getParcelable("category");
            recommendFragmentPresenter.category = category;
            // Forces the waterfall layout on the category the presenter holds.
            category.setLayout("waterfall");
        }

        return presenter;
    }

    @Override
    public final void s3(Bundle bundle) {
        super.s3(bundle);
    }

    /**
     * Forwards the flag to the nested recommendFragment, but only once the view and child both
     * exist.
     */
    @Override
    public final void Z3(boolean z) {
        super.Z3(z);
        PresenterView.FragmentView fragmentView = this.fragmentView;
        if (fragmentView != null && ((RecommendFragmentView) fragmentView).recommendFragment != null) {
            ((RecommendFragmentView) this.fragmentView).recommendFragment.Z3(z);
        }
    }

}
