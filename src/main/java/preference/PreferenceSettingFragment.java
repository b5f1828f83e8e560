/*
 * Gives BaseFragment a lazily made PreferenceSettingPresenter and keeps a typed handle on the base
 * class's view once the fragment's view exists. Code that reads fragmentView before onCreateView
 * has run gets null.
 */
package preference;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belbera.customizechanger.ui.fragment.perfect.impl.PreferenceSettingFragmentView;

import base.BaseFragment;
import kotlin.jvm.internal.DefaultConstructorMarker;
import mh.PreferenceSettingPresenter;
import presenter.ActivityPresenter;

/** Hosts the preference setting list (types and styles a user likes) in the settings screen. */
public final class PreferenceSettingFragment extends BaseFragment<PreferenceSettingFragmentView> {
    public static final Companion Companion = new Companion(null);

    /** The view shown, once the fragment's view is made. */
    public PreferenceSettingFragmentView fragmentView;
    public PreferenceSettingPresenter presenter;

    @Override
    public ActivityPresenter createPresenter() {
        // Reuses one presenter, so repeated calls from the base class return the same instance
        // instead of a fresh one.
        return presenter != null ? presenter : (presenter = new PreferenceSettingPresenter());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // Copied only after super.onCreateView returns, so fragmentView holds the base class's
        // view as it stands after that call.
        fragmentView = view;
        return v;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
