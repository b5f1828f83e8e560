package ui.style;

import app.base.BaseMvpFragmentPresenterHost;

/**
 * Shared base for the style fragments. It adds nothing to the presenter host.
 */
public class BaseStyleFragment extends BaseMvpFragmentPresenterHost<Object> {
}
