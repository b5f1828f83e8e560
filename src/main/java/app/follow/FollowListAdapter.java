/*
 * Shows follow entries as rows with an avatar, a name and a follow toggle, and sends follow
 * changes. Each bind loads the avatar, sets the toggle from the bean and attaches click listeners.
 * toggleFollow posts an add or remove request for one creator. On success it flips the toggle,
 * updates the bean and stores it; on failure it restores the toggle.
 */
package app.follow;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;

import app.request.ApiRequest;

import app.common.NetworkMonitor;
import app.common.ToastUtil;
import app.database.DatabaseProvider;
import app.ui.clicks.ItemClickListener;
import app.ui.toast.ToastSubscriber;
import app.wallpaper.task.FollowOrRandomCategoriesTask;

import com.belbera.customizechanger.app.MWApplication;
import com.belbera.customizechanger.bean.MyFollowBean;
import com.belbera.customizechanger.widget.FollowButtonView;

import com.bumptech.glide.Glide;

import java.util.HashMap;
import java.util.List;

/**
 * @Description: 关注列表Adapter
 */
public final class FollowListAdapter extends RecyclerView.Adapter {

    /**
     * Set by the owner; while it is null, row taps are dropped in FollowItemClickListener.
     */
    public OnFollowActionListener listener = null;
    public List<MyFollowBean> items = null;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        FollowViewHolder holder = (FollowViewHolder) viewHolder;
        MyFollowBean bean = items.get(position);
        Context context = holder.itemView.getContext();
        ImageFilterView avatarView = holder.avatar;
        String avatar = bean.getAvatar();
        // 页面已销毁或正在关闭时不加载头像
        if (avatarView != null && context != null) {
            // Only an Activity context is checked for being destroyed or finishing; any other
            // context loads right away.
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                if (!activity.isDestroyed() && !activity.isFinishing()) {
                    // The same drawable serves as the placeholder while loading and as the error
                    // image when the load fails.
                    Glide.with(context).load(avatar).error(2131231577).placeholder(2131231577).into(avatarView);
                }
            } else {
                Glide.with(context).load(avatar).error(2131231577).placeholder(2131231577).into(avatarView);
            }
        }
        holder.nameView.setText(bean.getName());
        // Set again on every bind, so a recycled row does not keep the previous entry's state.
        holder.followButton.setChecked(bean.isFollow());

        // holder点击事件
        holder.followButton.setOnClickListener(new ItemClickListener(holder, 1, bean));
        // holder点击Item事件
        holder.itemView.setOnClickListener(new FollowItemClickListener(this, position));
    }

    /**
     * Static, so it works only from the passed bean and button. wasFollowing picks the operation:
     * false sends op add, true sends op remove.
     */
    public static void toggleFollow(boolean wasFollowing, MyFollowBean follower, FollowButtonView followButton) {
        final boolean isFollowingStatus = wasFollowing;
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("creatorId", follower.getId() + "");
        String op = !wasFollowing ? "add" : "remove";
        hashMap.put("op", op);
        ApiRequest request = new FollowOrRandomCategoriesTask(0);
        request.setParams(hashMap);
        request.execute(new ToastSubscriber() {
                    @Override
                    public void onError(Throwable th) {
                        super.onError(th);
                        //  还原状态
                        followButton.setChecked(isFollowingStatus);

                        // The network check only decides whether the extra toast is shown; the
                        // toggle is restored either way.
                        NetworkMonitor.getInstance();
                        //  无网络时弹toast
                        if (!NetworkMonitor.isNetworkAvailable(MWApplication.instance)) {
                            ToastUtil.show(2131886478);
                        }
                    }

                    // onNext flips whatever the toggle shows now rather than setting the new
                    // state, so the result is right only while the toggle still shows
                    // wasFollowing; for example, false becomes true for an add.
                    @Override
                    public void onNext(Object result) {
                        //  反转状态
                        followButton.setChecked(!followButton.isChecked());
                        // The bean gets the opposite of the state before the request and is then
                        // written back, so the stored follow state matches it.
                        follower.setFollow(!isFollowingStatus);
                        //  更新数据
                        DatabaseProvider.getInstance().getTagDao(followButton.getContext()).update(follower);
                    }
                });
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(2131558692, parent, false);
        return new FollowViewHolder(itemView);
    }

    @Override
    public final int getItemCount() {
        return this.items == null ? 0 : this.items.size();
    }

    public interface OnFollowActionListener {

    }

    public final class FollowViewHolder extends RecyclerView.ViewHolder {
        public final FollowListAdapter adapter = FollowListAdapter.this;
        public ImageFilterView avatar;
        public AppCompatTextView nameView;
        public FollowButtonView followButton;

        public FollowViewHolder(View itemView) {
            super(itemView);
            this.avatar = itemView.findViewById(2131362000);
            this.nameView = itemView.findViewById(2131361999);
            this.followButton = itemView.findViewById(2131362315);
        }
    }
}
