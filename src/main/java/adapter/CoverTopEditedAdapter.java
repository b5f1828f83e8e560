/*
 * Shows the chosen covers stacked in the cover editor's area. setData replaces the list, and each
 * row is sized once, when it is created, from the parent RecyclerView's current size: its full
 * width and an even share of its height among the grid's spans.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.imageload.ImageLoader;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.bean.UploadImageBean;

import java.util.ArrayList;
import java.util.List;

/** The covers stacked in the cover editor's area: each row takes the area's width and its share of the height. */
public final class CoverTopEditedAdapter extends RecyclerView.Adapter<CoverTopEditedAdapter.Holder> {

    public final ArrayList<UploadImageBean> dataList = new ArrayList<>();
    /** The covers shown, top to bottom (the same list as {@link #dataList}). */
    public final ArrayList<UploadImageBean> images = dataList;

    /**
     * Copies the entries, so later edits to the caller's list show only after another setData.
     */
    public void setData(List<? extends UploadImageBean> list) {
        dataList.clear();
        dataList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cover_top, parent, false);
        RecyclerView.LayoutManager manager = ((RecyclerView) parent).getLayoutManager();
        int rows = manager instanceof GridLayoutManager ? ((GridLayoutManager) manager).getSpanCount() : 1;
        // Before the parent is laid out both its sizes are 0, and so are the rows; e.g. 900 px
        // tall with 3 spans gives 300 px rows, while 1000 px gives 333 px, losing 1 px to integer
        // division.
        item.setLayoutParams(new RecyclerView.LayoutParams(parent.getWidth(), parent.getHeight() / rows));
        return new Holder(item);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ImageLoader.loadImage(holder.itemView.getContext(), holder.image, dataList.get(position).getUrl());
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final ImageView image;

        public Holder(View itemView) {
            super(itemView);
            // The cast needs item_cover_top's root view to be the ImageView itself.
            image = (ImageView) itemView;
        }
    }
}
