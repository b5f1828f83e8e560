package app.createprofile;

import androidx.fragment.app.FragmentActivity;

import com.base.aicreater.module.createprofile.CreateProfileView;

import app.dialog.PicChannelDialog;
import app.mediapicker2.MediaPickerLauncher;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The picture source chosen in the face profile page's dialog: the camera (the shot comes back
 * through CreateProfileFragment's result, request 8193) or the album's AI picker for as many
 * pictures as the profile still takes; the chosen pictures go to the presenter, which uploads them.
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
                MediaPickerLauncher.Builder builder = new MediaPickerLauncher.Builder();
                builder.context = activity;
                builder.maxCount = presenter.getRemainingSlots();
                builder.showVideo = false;
                builder.showImage = false;
                builder.enableCrop = true;
                builder.allowLocal = true;
                builder.resultCallback = presenter::addPics;
                new MediaPickerLauncher(builder).launch();
            }
        }
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
