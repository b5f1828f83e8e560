/*
 * Shows the server's hot search words as numbered text rows built in code. Each bind puts the
 * word's 1-based rank in front of it, and a tap reports the word to the listener with version 1,
 * that same rank and the bean's id. Callers fill the public items list and notify the adapter
 * themselves.
 */
package searchadapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belbera.customizechanger.bean.HotSearchBean;

import java.util.ArrayList;

import searchcontract.SearchWordListener;

/** The hot words in a grid, ranked: a tap searches the word (version 1: the server's word). */
public class HotAdapter extends RecyclerView.Adapter<HotAdapter.Holder> {

    public final Context context;
    public final ArrayList<HotSearchBean> items = new ArrayList<>();
    public SearchWordListener listener;

    public HotAdapter(Context context) {
        this.context = context;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView tv = new TextView(parent.getContext());
        // Ten dp are scaled by density, for example 30 px of padding on each side at density 3.0.
        int pad = (int) (10 * parent.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tv.setTextColor(0xFF333333);
        tv.setGravity(Gravity.CENTER_VERTICAL);
        tv.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(tv);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        HotSearchBean bean = items.get(position);
        TextView tv = (TextView) holder.itemView;
        // The rank is position + 1 with two spaces after it, so the first row reads "1  " followed
        // by the word.
        tv.setText((position + 1) + "  " + bean.getValue());
        tv.setOnClickListener(v -> {
            if (listener != null) {
                // The rank sent is 1-based and matches the number shown, unlike HistoryAdapter,
                // which sends the raw position.
                listener.onHotWordClick(bean.getValue(), 1, position + 1, bean.getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        Holder(TextView v) {
            super(v);
        }
    }
}
