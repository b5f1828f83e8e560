/*
 * No-argument callback that shows the PicChannelDialog for the profile view. It creates the dialog
 * on first use and caches it in the view's helper field, so later calls reuse one instance.
 */
package app.createprofile;

import kotlin.jvm.functions.Function0;

import androidx.fragment.app.FragmentActivity;

import com.base.aicreater.module.createprofile.CreateProfileView;

import app.dialog.PicChannelDialog;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CreateProfileDialogLauncher extends Lambda implements Function0 {
    public final CreateProfileView view;

    public CreateProfileDialogLauncher(CreateProfileView createProfileView) {
        super(0);
        this.view = createProfileView;
    }

    @Override
    public final Object invoke() {
        CreateProfileView createProfileView = this.view;
        // The selection listener gets both the view and the dialog, and it is attached before the
        // dialog is cached, so the first show already has its listener.
        if (createProfileView.helper == null) {
            FragmentActivity fragmentActivityRequireActivity = createProfileView.requireActivity();
            Intrinsics.checkNotNullExpressionValue(fragmentActivityRequireActivity, "context");
            PicChannelDialog picChannelDialog = new PicChannelDialog(fragmentActivityRequireActivity);
            picChannelDialog.onChannelSelected = new PicChannelSelectedListener(createProfileView, picChannelDialog);
            createProfileView.helper = picChannelDialog;
            Unit unit = Unit.INSTANCE;
        }
        PicChannelDialog picChannelDialog2 = createProfileView.helper;
        // The null check re-reads helper, which this method has just set if it was empty.
        if (picChannelDialog2 != null) {
            picChannelDialog2.show();
        }
        return Unit.INSTANCE;
    }
}
