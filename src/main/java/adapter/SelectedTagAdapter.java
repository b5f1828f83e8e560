/*
 * Shows the chosen tags with their delete marks visible. add keeps the list free of duplicates. A
 * delete tap removes that tag from the list, redraws, and then calls the CreatorPageListener with
 * this adapter, so the listener sees the list after the removal.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belbera.customizechanger.R;

import java.util.ArrayList;

import creator.CreatorPageListener;

/** The upload tag page's chosen tags; tapping one's delete mark takes it off and tells the listener. */
public final class SelectedTagAdapter extends BaseAdapter {
    public final Context context;
    public final ArrayList<String> tags;
    public CreatorPageListener listener;

    public SelectedTagAdapter(Context context, ArrayList<String> tags) {
        this.context = context;
        // The caller's list is kept, not copied, so adds and removes here change it too; null
        // starts an empty list.
        this.tags = tags == null ? new ArrayList<>() : tags;
    }

    /** Adds a tag that is not chosen yet; true when it was added. */
    public boolean add(String tag) {
        // Plain String equality, so "Cat" and "cat" count as different tags.
        if (tags.contains(tag)) {
            return false;
        }
        tags.add(tag);
        notifyDataSetChanged();
        return true;
    }

    @Override
    public int getCount() {
        return tags.size();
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
        // A recycled row has its text, mark and tap handler all set again below, so nothing is
        // left over from the tag it showed before.
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.recycler_item_tag, parent, false);
        ((TextView) view.findViewById(butterknife.R.id.text)).setText(tags.get(position));
        View delete = view.findViewById(R.id.delete_img);
        delete.setVisibility(View.VISIBLE);
        delete.setOnClickListener(v -> {
            // Removes by the position captured at this bind; the full refresh after it rebinds
            // every remaining row with its new position.
            tags.remove(position);
            notifyDataSetChanged();
            if (listener != null) {
                listener.onSelectedTagRemoved(this);
            }
        });
        return view;
    }
}
