package ge;

import com.belbera.customizechanger.ui.activity.userinfoedit.impl.UserInfoEditView;

import java.util.List;

import h8.ImagePicker;

/** The avatar picker's answer: the picked (cropped) picture becomes the avatar on the screen and in the store. */
public final class PickerResultCallback implements ImagePicker.Callback {

    private final UserInfoEditView view;
    private final int which;

    public PickerResultCallback(UserInfoEditView view, int which) {
        this.view = view;
        this.which = which;
    }

    @Override
    public void onPicked(List<String> paths) {
        if (paths == null || paths.isEmpty()) {
            return;
        }
        view.userInfoStore.updateAvatar(paths.get(0));
        if (view.mAvaImageView != null) {
            com.bumptech.glide.Glide.with(view.context).load(paths.get(0)).into(view.mAvaImageView);
        }
    }
}
