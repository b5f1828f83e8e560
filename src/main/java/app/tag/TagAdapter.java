/*
 * Supplies TagBean names to a list-style AdapterView. Each row shows one tag's name, and rows are
 * reused through a holder kept in the view's tag.
 */
package app.tag;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.bean.TagBean;

import java.util.List;

public final class TagAdapter extends BaseAdapter {
    public Context context;
    public List<TagBean> tags;

    public static final class TagViewHolder {

        public TextView nameView;


    }

    public TagAdapter(Context context, List<TagBean> strings) {
        this.context = context;
        this.tags = strings;
    }

    @Override
    public int getCount() {
        // A null tag list shows as an empty adapter instead of failing.
        return this.tags == null ? 0 : this.tags.size();
    }

    @Override
    public Object getItem(int position) {
        return (TagBean) this.tags.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it changes when the list is reordered.
        return (long) position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        TagViewHolder holder = null;
        // New rows are inflated and get a holder. Reused rows get their holder back from the tag,
        // which saves a findViewById call per bind.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.item_tag,null);
            holder = new TagViewHolder();
            holder.nameView = convertView.findViewById(R.id.tv_tag_name);
            convertView.setTag(holder);

        } else {
            holder = (TagViewHolder) convertView.getTag();
        }
        String name = tags.get(position).getName();
        holder.nameView.setText(name);

        return convertView;
    }


}
