/*
 * Shows the cheer rank as rows built from item_cheer_user. The adapter never changes dataList; it
 * only reads it by position when counting and binding rows.
 */
package cheeradapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.imageload.ImageLoader;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.bean.CheerUser;

import format.CountFormatter;

import java.util.ArrayList;
import java.util.List;

/** Rows of a cheer rank: place, picture, name and cheers. */
public final class CheerUserAdapter extends RecyclerView.Adapter<CheerUserAdapter.Holder> {

    /**
     * The list itself is final but its contents can change: replace the contents rather than the
     * list, and notify the adapter after a change.
     */
    public final List<CheerUser> dataList = new ArrayList<>();

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cheer_user, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        CheerUser user = dataList.get(position);
        // Places count from one, so position 0 shows 1.
        holder.index.setText(String.valueOf(position + 1));
        holder.name.setText(user.getName());
        // The count is shortened by CountFormatter and then placed into the
        // cheer_rank_message_count text.
        holder.count.setText(holder.itemView.getContext().getString(R.string.cheer_rank_message_count,
                CountFormatter.formatCount(user.getCount())));
        // default_icon_header is passed to the loader together with the user's picture URL.
        ImageLoader.loadUrl(holder.itemView.getContext(), holder.avatar, user.getAvatar(), R.drawable.default_icon_header);
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView index, name, count;
        public final ImageView avatar;

        /**
         * Views are found once per holder, not on every bind.
         */
        public Holder(View itemView) {
            super(itemView);
            index = itemView.findViewById(R.id.tv_cheer_user_index);
            name = itemView.findViewById(R.id.tv_cheer_user_name);
            count = itemView.findViewById(R.id.tv_cheer_user_count);
            avatar = itemView.findViewById(R.id.iv_cheer_user_avatar);
        }
    }
}
