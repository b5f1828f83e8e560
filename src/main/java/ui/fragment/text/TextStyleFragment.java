/*
 * Category screen fragment that pairs TextStyleFragmentView with a CategoryLoader as its
 * presenter, created lazily in getPresenter and reused after that.
 */
package ui.fragment.text;

import android.os.Bundle;

import app.permission.PermissionFragment;
import app.ui.mvp.MvpView;

import com.belbera.customizechanger.ui.fragment.frametxtab.impl.TextStyleFragmentView;

import ui.style.CategoryLoader;

public class TextStyleFragment extends PermissionFragment<TextStyleFragmentView> {

    public CategoryLoader presenter = null;

    @Override
    public final MvpView getPresenter() {
        if (presenter == null) {
            // The presenter is built only on the first call, so repeated getPresenter calls hand
            // back the same CategoryLoader.
            presenter = new CategoryLoader();
        }
        return presenter;
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

}
