/*
 * Text-edit screen fragment that pairs TextEditFragmentView with a BaseStyleFragment used as its
 * presenter, while the listener field holds a TextEditCallback assigned from outside.
 */
package ui.fragment.text;

import android.os.Bundle;

import app.permission.PermissionFragment;
import app.ui.mvp.MvpView;

import com.belbera.customizechanger.ui.fragment.frametxtab.impl.TextEditFragmentView;

import ui.style.BaseStyleFragment;

public class TextEditFragment extends PermissionFragment<TextEditFragmentView> {

    public TextEditFragmentView.TextEditCallback listener;

    public BaseStyleFragment presenter;

    @Override
    public final MvpView getPresenter() {
        // The presenter is built only once, and one already assigned to the public field is
        // returned instead of a new one.
        if (presenter == null) {
            presenter = new BaseStyleFragment();
        }
        return presenter;
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

}
