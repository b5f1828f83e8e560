/*
 * Ties the style-child screen to its presenter: the fragment's view type is
 * StyleChildFragmentView, and getPresenter builds a TextStylePresenter on first use.
 */
package ui.fragment.text;

import app.permission.PermissionFragment;
import app.ui.mvp.MvpView;

import com.belbera.customizechanger.ui.fragment.frametxtab.impl.StyleChildFragmentView;

import ui.style.TextStylePresenter;

public class StyleChildFragment extends PermissionFragment<StyleChildFragmentView> {
    public TextStylePresenter presenter = null;

    @Override
    public final MvpView getPresenter() {
        // The presenter is created only on the first request, so every later call returns the same
        // instance kept in the public field.
        if (presenter == null) {
            presenter = new TextStylePresenter();
        }
        return presenter;
    }
}
