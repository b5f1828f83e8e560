/*
 * Handles the unfollow dialog: both buttons dismiss it, and only the cancel path sends the
 * unfollow request through the screen's presenter; with a null dialog neither does anything.
 */
package creator;

import com.belbera.customizechanger.ui.activity.creator.impl.CreatorDetailView;

import dialogs.ConfirmDialog;

public final class UnfollowDialogListener implements ConfirmDialog.ConfirmListener {
	public final CreatorDetailView view;
	public final ConfirmDialog dialog;

	public UnfollowDialogListener(CreatorDetailView view, ConfirmDialog dialog) {
		this.view = view;
		this.dialog = dialog;
	}

	@Override
	public final void onConfirm() {
		if (dialog != null) {
			dialog.dismiss();
		}
	}

	@Override
	public final void onCancel() {
		if (dialog != null) {
			dialog.dismiss();
			view.presenter.updateFollow(false);
		}
	}
}
