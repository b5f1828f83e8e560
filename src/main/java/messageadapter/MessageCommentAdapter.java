/*
 * Shows comment messages in the same item_message rows as MessageAdapter, reusing its Holder and
 * static bind. It adds a per-row click that passes the row's bean to itemListener.
 */
package messageadapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.bean.MessageBean;

import java.util.ArrayList;
import java.util.List;

/** Rows of comment messages (as MessageAdapter's rows); a tap on a row goes to itemListener. */
public class MessageCommentAdapter extends RecyclerView.Adapter<MessageAdapter.Holder> {
    public final List<MessageBean> dataList = new ArrayList<>();
    public ItemListener itemListener;

    @NonNull
    @Override
    public MessageAdapter.Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MessageAdapter.Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MessageAdapter.Holder holder, int position) {
        MessageBean bean = dataList.get(position);
        MessageAdapter.bind(holder, bean);
        // The listener is set again on every bind because holders are recycled; the lambda
        // captures this bind's bean, and a null itemListener turns taps into no-ops.
        holder.itemView.setOnClickListener(v -> {
            if (itemListener != null) {
                itemListener.onItemClick(bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public interface ItemListener {
        void onItemClick(MessageBean bean);
    }
}
