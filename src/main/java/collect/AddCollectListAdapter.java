package collect;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.bean.WallpaperBean;

import java.util.ArrayList;

import adapter.WallpaperAdapter;

/** The wallpaper grid of the add-to-folder picker: when selectable, each tile shows whether it is picked ({@code selectedList}, in the order picked). */
public final class AddCollectListAdapter extends WallpaperAdapter {
    public final ArrayList<WallpaperBean> selectedList = new ArrayList<>();
    public boolean selectable;

    public AddCollectListAdapter(Context context) {
        super(context, false);
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
        if (!selectable) {
            selectedList.clear();
        }
        notifyDataSetChanged();
    }

    /** Picks the wallpaper at POSITION, or puts it back when it was picked. */
    public void toggle(int position) {
        if (!selectable || position < 0 || position >= data.size()) {
            return;
        }
        WallpaperBean wallpaper = data.get(position);
        if (!selectedList.remove(wallpaper)) {
            selectedList.add(wallpaper);
        }
        notifyItemChanged(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (selectable && holder instanceof ItemHolder) {
            ItemHolder item = (ItemHolder) holder;
            item.unlockView.setVisibility(View.VISIBLE);
            ((android.widget.ImageView) item.unlockView).setImageResource(selectedList.contains(data.get(position))
                    ? R.drawable.round_checkbox_checked : R.drawable.round_checkbox_normal);
        }
    }
}
