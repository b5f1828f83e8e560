/*
 * Binds each fan row from the items list and hands follow taps to the presenter, which flips the
 * fan's follow mark and asks the view to redraw that row. items is public and non-final, so the
 * list can be swapped and the adapter notified.
 */
package funsadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.bean.MyFunsBean;
import com.bumptech.glide.Glide;

import java.util.List;

import funscontract.MyFunsPresenter;

/** The fans list: each fan's avatar and name, and a button that follows them back (or shows that you do). */
public final class MyFunsAdapter extends RecyclerView.Adapter<MyFunsAdapter.Holder> {

    public List<MyFunsBean> items;
    public final MyFunsPresenter presenter;

    public MyFunsAdapter(List<MyFunsBean> items, MyFunsPresenter presenter) {
        this.items = items;
        this.presenter = presenter;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_funs, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        MyFunsBean fan = items.get(position);
        holder.name.setText(fan.getName());
        Glide.with(holder.itemView.getContext()).load(fan.getAvatar()).into(holder.avatar);
        // Only the string "1" counts as followed; null or any other value shows the follow button.
        boolean following = "1".equals(fan.getFollow());
        holder.follow.setText(following ? R.string.funs_followed : R.string.funs_follow);
        holder.follow.setSelected(following);
        // The position is read when tapped, not when bound, so a row that moved since binding
        // reports its current place; the listener is set on each bind because holders are reused.
        holder.follow.setOnClickListener(v -> presenter.follow(fan, holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        // A null list is shown as empty.
        return items == null ? 0 : items.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        final ImageView avatar;
        final TextView name;
        final TextView follow;

        Holder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.iv_funs_avatar);
            name = itemView.findViewById(R.id.tv_funs_name);
            follow = itemView.findViewById(R.id.tv_funs_follow);
        }
    }
}
