/*
 * Binds message beans to item_message rows. onCreateViewHolder inflates a Holder that finds its
 * four views once, and onBindViewHolder passes the bean at the position to the static bind.
 * MessageCommentAdapter reuses that same bind for its rows. Callers fill the public items list and
 * notify the adapter, and getItemCount follows its size.
 */
package messageadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.bean.MessageBean;
import com.bumptech.glide.Glide;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** Rows of messages: title, text, time and, when the notice has one, its picture. */
public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.Holder> {
    public final List<MessageBean> items = new ArrayList<>();

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        bind(holder, items.get(position));
    }

    public static void bind(Holder holder, MessageBean bean) {
        holder.title.setText(bean.getTitle());
        holder.text.setText(bean.getMsg());
        holder.time.setText(time(bean.getNoticeTime()));
        // A null or empty thumbnail hides the picture with GONE, so the row closes up. The VISIBLE
        // branch is still needed because a recycled holder may have been hidden for an earlier
        // bean.
        if (bean.getThumbnail() != null && !bean.getThumbnail().isEmpty()) {
            holder.thumb.setVisibility(View.VISIBLE);
            Glide.with(holder.thumb).load(bean.getThumbnail()).into(holder.thumb);
        } else {
            holder.thumb.setVisibility(View.GONE);
        }
    }

    /** A notice time in milliseconds as a date and time; any other text as it is. */
    public static String time(String noticeTime) {
        try {
            // parseLong throws NumberFormatException for null as well as for non-numeric text, so
            // both land in the catch. For example, "5000" is read as milliseconds and formatted
            // with the device locale's medium date and short time, "soon" comes back unchanged,
            // and null becomes an empty string.
            return DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(new Date(Long.parseLong(noticeTime)));
        } catch (NumberFormatException e) {
            return noticeTime == null ? "" : noticeTime;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView text;
        public final TextView time;
        public final ImageView thumb;

        public Holder(View view) {
            super(view);
            title = view.findViewById(R.id.message_title);
            text = view.findViewById(R.id.message_text);
            time = view.findViewById(R.id.message_time);
            thumb = view.findViewById(R.id.message_thumb);
        }
    }
}
