/*
 * Fragment host bound to the fragment presenter-view type, adding nothing of its own.
 */
package ui.style;

import app.base.BaseMvpFragmentPresenterHost;
import ui.PresenterView;

public class BaseStyleFragment extends BaseMvpFragmentPresenterHost<PresenterView.FragmentView> {
}
