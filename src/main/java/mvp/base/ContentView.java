/*
 * Presenter-holding view contract, tied to a BaseActivity type, that adds a showContent callback.
 */
package mvp.base;

import ui.BaseActivity;

public interface ContentView<T extends BaseActivity> extends PresenterHolder {

    void showContent();
}
