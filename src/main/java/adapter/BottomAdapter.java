/*
 * Lists the covers offered under the cover editor. A row is marked selected when the shared
 * ConfigManager's selectedCovers contains its bean. A tap hands the bean to the
 * BottomItemCallback, which does the picking or dropping, then redraws every row so the marks
 * follow the new selection.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.imageload.ImageLoader;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.bean.UploadImageBean;

import config.ConfigManager;

import java.util.ArrayList;

import listener.BottomItemCallback;

/** The cover editor's bottom row: the covers offered, the picked ones marked; a tap picks or drops one. */
public final class BottomAdapter extends RecyclerView.Adapter<BottomAdapter.Holder> {

    /**
     * Filled by the owner; the adapter itself never adds or removes covers.
     */
    public final ArrayList<UploadImageBean> dataList = new ArrayList<>();
    public final BottomItemCallback callback;

    public BottomAdapter(BottomItemCallback callback) {
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cover_bottom, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        UploadImageBean bean = dataList.get(position);
        ImageLoader.loadImage(holder.itemView.getContext(), holder.image, bean.getUrl());
        // Recomputed on every bind because rows are reused; contains compares with
        // UploadImageBean's equals.
        holder.itemView.setSelected(ConfigManager.getInstance().selectedCovers.contains(bean));
        holder.itemView.setOnClickListener(v -> {
            callback.onItemClick(bean);
            // Rebinds every row, not only the tapped one, so each mark is read again from
            // selectedCovers after whatever the callback did to it.
            notifyDataSetChanged();
        });
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final ImageView image;

        public Holder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_cover_item);
        }
    }
}
