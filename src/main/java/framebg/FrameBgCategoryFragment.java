package framebg;

import android.os.Bundle;

import app.base.BaseMvpFragmentPresenterHost;
import app.menu.model.MenuItemsModel;
import app.ui.mvp.MvpView;

import com.belbera.customizechanger.ui.fragment.framebgtab.impl.FrameBgCategoryFragmentView;

/**
 * One tab of the photo-frame editor's background panel: its view lists the backgrounds of the
 * title given under "category_title".
 */
public class FrameBgCategoryFragment extends BaseMvpFragmentPresenterHost<FrameBgCategoryFragmentView> {
    public MenuItemsModel model;

    @Override
    public final MvpView getPresenter() {
        if (model == null) {
            model = new MenuItemsModel();
            Bundle args = getArguments();
            model.title = args != null ? args.getString("category_title", "") : "";
        }
        return model;
    }
}
