/*
 * Lists wallpapers as plain text rows built in code, each showing the wallpaper's name. A tap
 * passes the wallpaper and its position to the listener, if one is set. The host sets the items
 * list and the listener directly as public fields.
 */
package searchadapter;

import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belbera.customizechanger.bean.WallpaperBean;

import java.util.ArrayList;

/** The wallpapers to explore, one a row by name: a tap opens the wallpaper. */
public class ExploreAdapter extends RecyclerView.Adapter<ExploreAdapter.Holder> {

    public interface OnWallpaperClickListener {
        void onClick(WallpaperBean wallpaper, int position);
    }

    public ArrayList<WallpaperBean> items = new ArrayList<>();
    public OnWallpaperClickListener listener;

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView tv = new TextView(parent.getContext());
        // Twelve dp are turned into pixels by the screen density, for example 36 px at density
        // 3.0.
        int pad = (int) (12 * parent.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tv.setTextColor(0xFF333333);
        tv.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(tv);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        WallpaperBean bean = items.get(position);
        ((TextView) holder.itemView).setText(bean.getName());
        // The position is captured when the row is bound, so a tap reports the position the row
        // had at its last bind.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(bean, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null items list counts as empty instead of throwing.
        return items == null ? 0 : items.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        Holder(TextView v) {
            super(v);
        }
    }
}
