/*
 * MvpView extension that adds two no-argument callbacks, onConfirm and onCancel.
 */
package callbacks2;

import app.ui.mvp.MvpView;

public interface ActionCallback extends MvpView {
    void onConfirm();
    void onCancel();
}
