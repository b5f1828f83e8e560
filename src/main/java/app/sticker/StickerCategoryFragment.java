/*
 * Sticker tab fragment whose presenter is built on first request and then reused.
 */
package app.sticker;

import app.permission.PermissionFragment;
import app.ui.mvp.MvpView;

import com.belbera.customizechanger.ui.fragment.stickertab.impl.StickerCategoryView;

import sticker.presenter.StickerCategoryPresenter;

/**
 * @Description: Sticker Tab
 */
public final class StickerCategoryFragment extends PermissionFragment<StickerCategoryView> {

    public StickerCategoryPresenter presenter44;

    @Override
    public MvpView getPresenter() {
        if (null == this.presenter44) {
            StickerCategoryPresenter presenter = new StickerCategoryPresenter();
            // requireArguments throws IllegalStateException when there are no arguments, and a
            // missing key yields 0. The value is read only once, when the presenter is made.
            int anInt = requireArguments().getInt("category_title_res");
            // category_title_res 类型
            presenter.titleRes = anInt;
            this.presenter44 = presenter;
        }

        return this.presenter44;
    }
}
