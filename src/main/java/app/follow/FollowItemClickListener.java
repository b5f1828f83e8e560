/*
 * Opens the detail of a follow entry when its row is tapped, passing the bean at the bound
 * position to the fragment presenter's showFollow.
 */
package app.follow;

import android.view.View;

import com.belbera.customizechanger.bean.MyFollowBean;
import com.belbera.customizechanger.ui.fragment.follow.impl.MyFollowFragmentView;

import callbacks.FollowListHolder;

/**
 * @Description: Item 点击事件
 */
public final class FollowItemClickListener implements View.OnClickListener {
    public final FollowListAdapter adapter;
    public final int position;

    public FollowItemClickListener(FollowListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        FollowListAdapter adapter = this.adapter;
        int position = this.position;
        // With no listener set, the tap is ignored.
        if (adapter.listener != null) {
            MyFollowBean bean = adapter.items.get(position);
            // The listener must be a FollowListHolder whose view is a MyFollowFragmentView, or the
            // casts throw ClassCastException.
            FollowListAdapter.OnFollowActionListener listener = adapter.listener;
            ((MyFollowFragmentView) ((FollowListHolder) listener).view).presenter.showFollow(bean);
        }
    }
}
