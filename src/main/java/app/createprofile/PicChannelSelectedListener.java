package app.createprofile;

import androidx.fragment.app.FragmentActivity;

import com.applovin.exoplayer2.a.PickerPermissionAndTabCallback;
import com.applovin.exoplayer2.a.StorageRationaleAndWallpaperCallback;

import com.base.aicreater.module.createprofile.CreateProfileView;

import app.dialog.PicChannelDialog;
import com.permissionx.guolindev.PermissionMediator;
import com.permissionx.guolindev.request.PermissionBuilder;

import constant.PictureConstants;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The picture source chosen in the face profile page's dialog: the camera (the shot comes back
 * through CreateProfileFragment's result, request 8193) or, once the app may read the album, the
 * AI picker for as many pictures as the profile still takes; the chosen pictures go to the
 * presenter, which uploads them.
 */
public final class PicChannelSelectedListener extends Lambda implements Function1 {
    public final CreateProfileView view;
    public final PicChannelDialog dialog;

    public PicChannelSelectedListener(CreateProfileView view, PicChannelDialog dialog) {
        super(1);
        this.view = view;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object obj) {
        PicChannelDialog.PicChannel channel = (PicChannelDialog.PicChannel) obj;
        FragmentActivity activity = view.requireActivity();
        CreateProfileContract presenter = view.presenter;
        if (activity != null && presenter != null) {
            if (channel == PicChannelDialog.PicChannel.TAKE_PHOTO) {
                presenter.takePhoto(activity);
            } else {
                // The album's pictures are asked for as the app's other pickers ask; a grant opens
                // the AI picker (PickerPermissionAndTabCallback's profile kind), a refusal offers the settings (StorageRationaleAndWallpaperCallback).
                PermissionBuilder request = new PermissionMediator(view.fragment).permissions(PictureConstants.PICTURE_SOURCE_URL);
                request.explainReasonCallback = new StorageRationaleAndWallpaperCallback(view, 0, dialog);
                request.request(new PickerPermissionAndTabCallback(view, 0));
            }
        }
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
