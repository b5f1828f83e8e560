/*
 * Listener for a ConfirmDialog tied to a widget fragment view. Confirming only dismisses the
 * dialog, while cancelling first calls accessApp on the view and then dismisses the dialog if one
 * is set.
 */
package app.wallpaper.dialog;

import com.belbera.customizechanger.ui.fragment.widget.impl.WidgetFragmentView;

import dialogs.ConfirmDialog;

public final class WidgetDialogListenerImpl implements ConfirmDialog.ConfirmListener {
    public final WidgetFragmentView view;
    public final ConfirmDialog dialog;

    public WidgetDialogListenerImpl(WidgetFragmentView view, ConfirmDialog dialog) {
        this.view = view;
        this.dialog = dialog;
    }

    @Override
    public final void onConfirm() {
        dialog.dismiss();
    }

    @Override
    public final void onCancel() {
        view.accessApp();
        if (dialog != null) {
            dialog.dismiss();
        }
    }

}
