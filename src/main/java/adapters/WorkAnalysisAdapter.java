/*
 * Fills each row of the creator's works list from the bean at its position: the picture loads
 * through ImageLoader, the text fields show the description, date and three counts, and a tap
 * hands that bean to WorksDataActivity's launcher. Rows are inflated once per holder and rebound
 * as they scroll.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.imageload.ImageLoader;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.bean.WorkAnalysisBean;
import com.belbera.customizechanger.ui.activity.records.WorksDataActivity;

import java.util.ArrayList;

/** Rows of the creator's works: the picture, its description, date and counts; a tap opens the work's data. */
public final class WorkAnalysisAdapter extends RecyclerView.Adapter<WorkAnalysisAdapter.Holder> {

    /**
     * The owner fills this list; nothing here tells the RecyclerView of a change, so the owner
     * must notify the adapter after editing it.
     */
    public final ArrayList<WorkAnalysisBean.DataBean> items = new ArrayList<>();

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_work_analysis, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        WorkAnalysisBean.DataBean work = items.get(position);
        ImageLoader.loadImage(holder.itemView.getContext(), holder.image, work.getPreUrl());
        // A null or empty description falls back to the server's default describe string.
        holder.desc.setText(work.getDesc() == null || work.getDesc().isEmpty()
                ? holder.itemView.getContext().getString(R.string.server_default_describe) : work.getDesc());
        holder.time.setText(work.getEnableTime());
        // Counts go through String.valueOf because setText with a bare int would read it as a
        // resource id.
        holder.show.setText(String.valueOf(work.getShow()));
        holder.collect.setText(String.valueOf(work.getCollect()));
        holder.favorite.setText(String.valueOf(work.getFavorite()));
        // A work's row opens its data (WorksDataActivity's launcher takes this row's bean).
        holder.itemView.setOnClickListener(v -> WorksDataActivity.Launcher.start(v.getContext(), work));
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView desc, time, show, collect, favorite;

        /**
         * Each view is looked up once here, so binding never searches the row again.
         */
        public Holder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_work);
            desc = itemView.findViewById(R.id.tv_work_desc);
            time = itemView.findViewById(R.id.tv_work_time);
            show = itemView.findViewById(R.id.tv_work_show);
            collect = itemView.findViewById(R.id.tv_work_collect);
            favorite = itemView.findViewById(R.id.tv_work_favorite);
        }
    }
}
