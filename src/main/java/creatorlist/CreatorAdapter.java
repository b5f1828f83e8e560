/*
 * Binds each found creator's name, avatar and follow button. The button state comes from the
 * follow field ("1" means following). A tap asks the presenter to flip the follow, and the row is
 * rebound once the server agrees.
 */
package creatorlist;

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

import creatorsearch.CreatorPresenter;

/** The creators a search found: avatar, name and a button that follows the creator (or shows that you do). */
public final class CreatorAdapter extends RecyclerView.Adapter<CreatorAdapter.Holder> {

    /**
     * The list passed in is held as given; setItems replaces it without notifying, so the caller
     * must refresh the list itself.
     */
    public List<MyFunsBean> items;
    public final CreatorPresenter presenter;
    public int searchType;
    public String trackSource = "";
    public String keyword = "";

    public CreatorAdapter(List<MyFunsBean> items, CreatorPresenter presenter) {
        this.items = items;
        this.presenter = presenter;
    }

    public List<MyFunsBean> getItems() {
        return items;
    }

    public void setItems(List<MyFunsBean> items) {
        this.items = items;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_funs, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        MyFunsBean creator = items.get(position);
        holder.name.setText(creator.getName());
        Glide.with(holder.itemView.getContext()).load(creator.getAvatar()).into(holder.avatar);
        // Only "1" counts as following; any other value or null shows the follow text.
        boolean following = "1".equals(creator.getFollow());
        holder.follow.setText(following ? R.string.funs_followed : R.string.funs_follow);
        holder.follow.setSelected(following);
        // The row is re-notified by its current adapter position when the server agrees, because
        // the holder may have moved since binding; the presenter has already flipped the bean's
        // follow field by then.
        holder.follow.setOnClickListener(v -> presenter.follow(creator, () -> notifyItemChanged(holder.getAdapterPosition())));
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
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
