/*
 * Recommend tab fragment whose CategoryItem presenter takes its category from the arguments and
 * switches that category's layout to "waterfall". Visibility hints this fragment receives are
 * passed on to the nested recommendFragment held by its view.
 */
package home.ui;

import android.os.Bundle;

import app.permission.PermissionFragment;
import app.ui.mvp.MvpView;

import com.belbera.customizechanger.bean.Category;
import com.belbera.customizechanger.ui.fragment.home.impl.CategoryItem;
import com.belbera.customizechanger.ui.fragment.home.impl.RecommendFragmentView;

import ui.PresenterView;

public class RecommendFragment extends PermissionFragment<RecommendFragmentView> {

    public CategoryItem presenter = null;

    @Override
    public MvpView getPresenter() {
        if (this.presenter == null) {
            this.presenter = new CategoryItem();
        }

        // Runs on every call, and the bundle must hold a "category" entry because setLayout is
        // called on it right away; the layout change is made on the same object the presenter
        // holds.
        Bundle bundle = getArguments();
        if (bundle != null) {
            CategoryItem recommendFragmentPresenter = presenter;
            Category category = (Category) bundle.getParcelable("category");
            recommendFragmentPresenter.category = category;
            category.setLayout("waterfall");
        }

        return presenter;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public final void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The view and its nested fragment can still be null before the view is built, so the hint
        // is forwarded only once both exist.
        PresenterView.FragmentView fragmentView = this.fragmentView;
        if (fragmentView != null && ((RecommendFragmentView) fragmentView).recommendFragment != null) {
            ((RecommendFragmentView) this.fragmentView).recommendFragment.setUserVisibleHint(isVisibleToUser);
        }
    }

}
