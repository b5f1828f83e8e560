/*
 * Binds one card per creator in dataList and reports each follow-button tap, with the card's
 * current position and creator, to itemListener. The button's checked state and background both
 * come from the creator's isFollow value, where 1 means followed. A tap sets the button back to
 * that stored value rather than keeping the toggle the tap itself made. The card therefore changes
 * only after the creator's isFollow changes and the card is bound again.
 */
package followadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.bean.ListUserFollowBean;

import java.util.ArrayList;
import java.util.List;

import app.imageload.ImageLoader;

/** The follow page's gallery of creators to follow: one card each (avatar, name, about, fans and works, follow). */
public class RecommendAdapter extends RecyclerView.Adapter<RecommendAdapter.RecommendViewHolder> {

    /** The follow button of the card at POSITION was tapped. */
    public interface OnFollowClickListener {
        void onFollowClick(int position, ListUserFollowBean.CreatorVoListBean creator);
    }

    /**
     * Filled and changed by the owner directly; the adapter has no setter, so whoever changes it
     * must also notify the adapter.
     */
    public final List<ListUserFollowBean.CreatorVoListBean> dataList = new ArrayList<>();
    public OnFollowClickListener itemListener;

    @Override
    public RecommendViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecommendViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_follow_recommend, parent, false));
    }

    @Override
    public void onBindViewHolder(RecommendViewHolder holder, int position) {
        ListUserFollowBean.CreatorVoListBean creator = dataList.get(position);
        holder.name.setText(creator.getCreatorName());
        holder.desc.setText(creator.getCreatorDesc());
        // The counts string takes fans and then works as its two format arguments, in that order.
        holder.counts.setText(holder.itemView.getContext().getString(R.string.creator_recommend_counts, creator.getFans(), creator.getWorks()));
        ImageLoader.loadCircle(holder.itemView.getContext(), creator.getCreatorAvatar(), holder.avatar);
        // Any isFollow value other than 1 counts as not followed.
        boolean followed = creator.isFollow() == 1;
        holder.followButton.setChecked(followed);
        // The background is chosen only at bind time, so it shows isFollow as it was at the last
        // bind.
        holder.followButton.setBackgroundResource(followed ? R.drawable.item_selector_for_follow : R.drawable.item_selector_for_unfollow);
        holder.followButton.setOnClickListener(v -> {
            // Read at tap time so a card moved by inserts or removals reports its current place; a
            // card being removed gives NO_POSITION and is ignored.
            int at = holder.getBindingAdapterPosition();
            if (at == RecyclerView.NO_POSITION) {
                return;
            }
            // The button shows the server's state: it changes once the server has the follow.
            holder.followButton.setChecked(dataList.get(at).isFollow() == 1);
            // The listener receives the very creator object held in dataList, so any change it
            // makes to it shows on that card's next bind.
            if (itemListener != null) {
                itemListener.onFollowClick(at, dataList.get(at));
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public static class RecommendViewHolder extends RecyclerView.ViewHolder {
        public final ImageView avatar;
        public final TextView name;
        public final TextView desc;
        public final TextView counts;
        public final CompoundButton followButton;

        public RecommendViewHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.follow_recommend_avatar);
            name = itemView.findViewById(R.id.follow_recommend_name);
            desc = itemView.findViewById(R.id.follow_recommend_desc);
            counts = itemView.findViewById(R.id.follow_recommend_counts);
            followButton = itemView.findViewById(R.id.follow_recommend_button);
        }
    }
}
