/*
 * Handles the buttons of a follow confirmation dialog for one list row. Confirm dismisses the
 * dialog and sets the row button back to the state it had before the tap. Cancel dismisses it and
 * sends the follow change through FollowListAdapter.toggleFollow.
 */
package app.follow;

import com.belbera.customizechanger.bean.MyFollowBean;
import com.belbera.customizechanger.widget.FollowButtonView;

import dialogs.ConfirmDialog;

/**
 * @Description: 确认类
 */
public final class FollowConfirmCallback implements ConfirmDialog.ConfirmListener {
    public final FollowListAdapter adapter;
    public final ConfirmDialog dialog;
    public final FollowButtonView followButton;
    public final boolean wasFollowing;
    public final MyFollowBean follower;

    public FollowConfirmCallback(FollowListAdapter adapter, ConfirmDialog dialog, FollowButtonView followButton, boolean wasFollowing, MyFollowBean follower) {
        this.adapter = adapter;
        this.dialog = dialog;
        this.followButton = followButton;
        this.wasFollowing = wasFollowing;
        this.follower = follower;
    }

    @Override
    public void onConfirm() {
        // With a null dialog, neither handler touches the button or sends a request.
        if (this.dialog != null) {
            this.dialog.dismiss();
            followButton.setChecked(wasFollowing);
        }
    }

    @Override
    public void onCancel() {
        if (this.dialog != null) {
            this.dialog.dismiss();
            adapter.toggleFollow(wasFollowing, this.follower, this.followButton);
        }
    }
}
