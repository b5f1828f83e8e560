/*
 * Lists recommended creators, each row showing an avatar, a name and a fans-and-works line, with a
 * check box ticked when the creator is picked or already followed. A tap flips the pick of a
 * creator not yet followed and rebinds only that row. The items list is what
 * RecommendClickListener passes to followSelected, so the picks live in the beans, not in the
 * views.
 */
package recommendadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.bean.ListUserFollowBean;

import java.util.ArrayList;
import java.util.List;

import app.imageload.ImageLoader;

/** The recommended creators: avatar, name, fans and works; a tap picks a creator to follow or drops the pick. */
public class CreatorRecommendAdapter extends RecyclerView.Adapter<CreatorRecommendAdapter.Holder> {

    /**
     * The rows' data; taps write the picks back into these beans.
     */
    public final List<ListUserFollowBean.CreatorVoListBean> items = new ArrayList<>();

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_creator_recommend, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ListUserFollowBean.CreatorVoListBean creator = items.get(position);
        holder.name.setText(creator.getCreatorName());
        holder.counts.setText(holder.itemView.getContext().getString(R.string.creator_recommend_counts, creator.getFans(), creator.getWorks()));
        ImageLoader.loadCircle(holder.itemView.getContext(), creator.getCreatorAvatar(), holder.avatar);
        // An already followed creator always shows ticked, whatever its selected flag says.
        holder.pick.setChecked(creator.isSelected() || creator.isFollow() == 1);
        holder.itemView.setOnClickListener(v -> {
            // The position is read at tap time, not captured at bind time. A row that has moved
            // since binding therefore acts on the right item, and at NO_POSITION the tap does
            // nothing.
            int at = holder.getBindingAdapterPosition();
            if (at == RecyclerView.NO_POSITION || items.get(at).isFollow() == 1) {
                return;
            }
            // Selection is stored as 1 or 0 and toggled, so a second tap undoes the pick.
            items.get(at).setSelected(items.get(at).isSelected() ? 0 : 1);
            notifyItemChanged(at);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        final ImageView avatar;
        final TextView name;
        final TextView counts;
        final CheckBox pick;

        Holder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.recommend_avatar);
            name = itemView.findViewById(R.id.recommend_name);
            counts = itemView.findViewById(R.id.recommend_counts);
            pick = itemView.findViewById(R.id.recommend_pick);
        }
    }
}
