/*
 * Draws the horizontal row of followed creators inside the follow list and turns taps into
 * filters. Tapping a creator makes it the only one chosen and asks the owner's presenter for that
 * creator's wallpapers. Tapping the chosen creator again clears the choice and asks for all of
 * them. selectedPosition is the only selection state, and each tap rebinds the whole row so every
 * avatar redraws its highlight and dimming.
 */
package followadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.bean.ListUserFollowBean;

import java.util.ArrayList;
import java.util.List;

import app.imageload.ImageLoader;
import followcontract.FollowPresenter;

/**
 * The follow list's header row: the followed creators. A tap shows only that creator's wallpapers; a tap on the
 * chosen one shows every followed creator's again.
 */
public class FollowHeaderAdapter extends RecyclerView.Adapter<FollowHeaderAdapter.Holder> {

    /** The list the row belongs to (its presenter loads the wallpapers). */
    public final FollowWpAdapter owner;
    /**
     * The owning list's submitData assigns its own creator list here directly, without copying it.
     */
    public List<ListUserFollowBean.CreatorVoListBean> creators = new ArrayList<>();
    /** The chosen creator's place; -1 while none is chosen. */
    public int selectedPosition = -1;

    public FollowHeaderAdapter(FollowWpAdapter owner) {
        this.owner = owner;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_follow_creator, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ListUserFollowBean.CreatorVoListBean creator = creators.get(position);
        holder.name.setText(creator.getCreatorName());
        ImageLoader.loadCircle(holder.itemView.getContext(), creator.getCreatorAvatar(), holder.avatar);
        holder.itemView.setSelected(position == selectedPosition);
        // With none chosen, every avatar is fully opaque; once one is chosen, the others drop to
        // half opacity.
        holder.itemView.setAlpha(selectedPosition == -1 || position == selectedPosition ? 1f : 0.5f);
        holder.itemView.setOnClickListener(v -> {
            int at = holder.getBindingAdapterPosition();
            // A tap on a row being removed, or before the owner has a presenter, is ignored and
            // leaves the choice unchanged.
            if (at == RecyclerView.NO_POSITION || owner.presenter == null) {
                return;
            }
            // Toggle: with creator 2 chosen, tapping 2 gives -1 (all creators), while tapping 4
            // gives 4.
            selectedPosition = at == selectedPosition ? -1 : at;
            // The whole row rebinds because both the old and the new choice change their look.
            notifyDataSetChanged();
            owner.presenter.loadWallpapers(selectedPosition == -1 ? FollowPresenter.ALL : creators.get(at).getCreatorId(), false);
        });
    }

    @Override
    public int getItemCount() {
        return creators.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        final ImageView avatar;
        final TextView name;

        Holder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.follow_creator_avatar);
            name = itemView.findViewById(R.id.follow_creator_name);
        }
    }
}
