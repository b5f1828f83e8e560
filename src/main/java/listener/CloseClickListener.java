package listener;

import android.view.View;

import com.belbera.customizechanger.ui.dialog.NotifyDialog;
import com.belbera.customizechanger.ui.dialog.rating.LikeRatingDialog;
import com.belbera.customizechanger.widget.MultipleStatusView;

/**
 * Compiler-merged click lambda built as new CloseClickListener(owner); the owner's type picks the
 * branch. Written with the owners whose callers build so far.
 */
public final class CloseClickListener implements View.OnClickListener {
    public final Object owner;

    public CloseClickListener(Object owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        if (owner instanceof com.belbera.customizechanger.ui.dialog.WithdrawDirectionsDialog) {
            // the withdrawal directions' close icon
            ((com.belbera.customizechanger.ui.dialog.WithdrawDirectionsDialog) owner).dismiss();
        }
        if (owner instanceof MultipleStatusView) {
            // The no-network view's retry asks the listener, if one is set, to load again.
            MultipleStatusView statusView = (MultipleStatusView) owner;
            if (statusView.reloadListener != null) {
                statusView.reloadListener.onReload();
            }
        } else if (owner instanceof NotifyDialog) {
            // The notification dialog's button closes it.
            ((NotifyDialog) owner).dismiss();
        } else if (owner instanceof LikeRatingDialog) {
            // The rating dialog's close icon: closed with no score.
            ((LikeRatingDialog) owner).dismiss();
        } else if (owner instanceof com.belbera.customizechanger.ui.fragment.perfect.impl.PreferenceSettingFragmentView) {
            // The preference list's finish button saves once a type and a style are chosen (it shows selected then).
            com.belbera.customizechanger.ui.fragment.perfect.impl.PreferenceSettingFragmentView settingView = (com.belbera.customizechanger.ui.fragment.perfect.impl.PreferenceSettingFragmentView) owner;
            if (view.isSelected()) {
                settingView.submitSelection();
            }
        } else if (owner instanceof com.belbera.customizechanger.ui.fragment.message.impl.MsgCollectWithFansFragmentView) {
            // A message list's reload after a network error: its first page again.
            ((com.belbera.customizechanger.ui.fragment.message.impl.MsgCollectWithFansFragmentView) owner).presenter.loadMessages();
        } else if (owner instanceof android.app.Activity) {
            // The tablet VIP screen's close button.
            ((android.app.Activity) owner).finish();
        } else if (owner instanceof com.belbera.customizechanger.ui.dialog.UploadTagDialog) {
            // The tag dialog's confirm: a tag still typed is added, then the dialog closes.
            com.belbera.customizechanger.ui.dialog.UploadTagDialog dialog = (com.belbera.customizechanger.ui.dialog.UploadTagDialog) owner;
            if (dialog.submitInput()) {
                dialog.dismiss();
            }
        }
    }
}
