/*
 * Feeds a list-style container with the user's past search words, each drawn as a rounded grey tag
 * built in code and wrapped in a frame. A tap on a tag's text reports the word to the listener
 * with version 0, its position as rank, and the bean's id. The list passed to the constructor is
 * kept by reference, so changes the caller makes to it show up in the counts here.
 */
package searchadapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.belbera.customizechanger.bean.HisSearchBean;

import java.util.List;

import searchcontract.SearchWordListener;

/** The searched words as tags (the tag cloud's adapter): a tap searches the word again (version 0: history). */
public class HistoryAdapter extends BaseAdapter {

    public final Context context;
    public final List<HisSearchBean> items;
    public SearchWordListener listener;

    public HistoryAdapter(Context context, List<HisSearchBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an item's id changes whenever the items before it
        // change.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HisSearchBean bean = items.get(position);
        // Padding and corner radius are dp values scaled by density; at 2.0 the 12 dp side padding
        // is 24 px and the 14 dp radius is 28 px.
        float d = context.getResources().getDisplayMetrics().density;
        // Each call builds a new tag view and wrapper, whatever convertView holds.
        TextView tv = new TextView(context);
        tv.setText(bean.getValue());
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        tv.setTextColor(0xFF333333);
        tv.setPadding((int) (12 * d), (int) (6 * d), (int) (12 * d), (int) (6 * d));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xFFF2F2F2);
        bg.setCornerRadius(14 * d);
        tv.setBackground(bg);
        // With no listener set, the tap does nothing.
        tv.setOnClickListener(v -> {
            if (listener != null) {
                listener.onHotWordClick(bean.getValue(), 0, position, bean.getId());
            }
        });
        // The tag cloud sets its own click on the item it adds; the word is tapped inside it.
        FrameLayout item = new FrameLayout(context);
        item.addView(tv);
        return item;
    }
}
