/*
 * Shows recent tags in the same row layout as the chosen tags, but with the delete mark hidden; a
 * row tap passes its tag to the TagHistoryClickListener, and taps do nothing while no listener is
 * set.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belbera.customizechanger.R;

import java.util.List;

import tagging.TagHistoryClickListener;

/** The upload tag page's recent tags; tapping one hands it to the listener. */
public final class TagHistoryAdapter extends BaseAdapter {
    public final Context context;
    public final List<String> tags;
    public TagHistoryClickListener listener;

    public TagHistoryAdapter(Context context, List<String> tags) {
        this.context = context;
        // Kept as given, even null; getCount then reports 0, so no row is ever asked for.
        this.tags = tags;
    }

    @Override
    public int getCount() {
        return tags == null ? 0 : tags.size();
    }

    @Override
    public Object getItem(int position) {
        return tags.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.recycler_item_tag, parent, false);
        String tag = tags.get(position);
        ((TextView) view.findViewById(butterknife.R.id.text)).setText(tag);
        // Hidden on every bind, because the shared layout is also used for chosen tags with the
        // mark shown.
        view.findViewById(R.id.delete_img).setVisibility(View.GONE);
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onTagClick(tag);
            }
        });
        return view;
    }
}
