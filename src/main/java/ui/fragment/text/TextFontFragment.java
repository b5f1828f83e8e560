/*
 * Font-list screen fragment that pairs TextFontFragmentView with a FontListPresenter, which
 * getPresenter creates on first request and then keeps.
 */
package ui.fragment.text;

import android.os.Bundle;

import app.permission.PermissionFragment;
import app.ui.mvp.MvpView;

import com.belbera.customizechanger.ui.fragment.frametxtab.impl.TextFontFragmentView;

import ui.style.FontListPresenter;

public class TextFontFragment extends PermissionFragment<TextFontFragmentView> {
    public FontListPresenter presenter;

    @Override
    public final MvpView getPresenter() {
        // Because the field is public and checked for null, a presenter set from outside before
        // the first call is used as is.
        if (presenter == null) {
            presenter = new FontListPresenter();
        }
        return presenter;
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }
}
