/*
 * Adapts a list of SetImageBean groups into rows, each showing the group name above a nested
 * three-column thumbnail grid. Each row's grid has its own WallpaperAdapter. A holder builds its
 * inner adapter, grid layout and divider once. Binding only swaps in the group's name and
 * wallpaper list and refreshes that inner adapter. Every bind also reports a gallery_show event
 * carrying the group name.
 */
package gallery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.DeviceUtils;
import app.decoration2.GridDividerDecoration;
import app.report.EventReporter;
import app.wallpaper.WallpaperListView;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.app.MWApplication;
import com.belbera.customizechanger.bean.SetImageBean;
import com.belbera.customizechanger.ui.fragment.setimage.impl.SetImageFragmentView;

import java.util.List;

public final class SetImageAdapter extends RecyclerView.Adapter<SetImageAdapter.SetImageHolder> {

    /**
     * Handed to every inner WallpaperAdapter so its thumbnail clicks can start the detail screen
     * from this fragment.
     */
    public SetImageFragmentView fragmentView;
    public List<SetImageBean> items;
    /**
     * Copied into each inner adapter when its holder is created, so it must be assigned before the
     * list first lays out rows; later reassignment does not reach holders that already exist.
     */
    public WallpaperListView presenter;
    /** Columns the list is laid out in (one on a phone) and the drag-unlock helper the other version's tablet view gives it. */
    public int spanCount = 1;
    public ads.AdHelper adHelper;

    public SetImageAdapter(SetImageFragmentView fragmentView,
        List<SetImageBean> items) {
        this.fragmentView = fragmentView;
        this.items = items;
    }

    @NonNull
    @Override
    public SetImageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.item_set_image, parent, false);
        return new SetImageHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SetImageHolder holder, int position) {
        // Binding reuses the holder's existing inner adapter, pointing it at this group's data
        // instead of rebuilding the grid.
        SetImageBean bean = items.get(position);
        holder.nameView.setText(bean.getName());
        holder.innerAdapter.title = bean.getName();
        holder.innerAdapter.wallpapers = bean.getWallpapers();
        // A full refresh is needed because the whole wallpaper list reference may have changed
        // when a recycled row is rebound.
        holder.innerAdapter.notifyDataSetChanged();

        // Fires on every bind, including rebinds after scrolling, so one group can report
        // gallery_show many times.
        Bundle bundle = androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("name", bean.getName()));
        EventReporter
            .reportEventBundle(MWApplication.instance, "gallery_show", bundle);
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty rather than failing.
        return items == null ? 0 : items.size();
    }

    public final class SetImageHolder extends RecyclerView.ViewHolder {

        public AppCompatTextView nameView;
        public RecyclerView thumbList;
        public WallpaperAdapter innerAdapter;

        public SetImageHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.name);
            thumbList = itemView.findViewById(R.id.thumbList);

            // Reads the enclosing adapter's fragmentView and presenter at construction time, which
            // is why SetImageHolder is an inner, non-static class.
            innerAdapter = new WallpaperAdapter(fragmentView);
            innerAdapter.presenter = presenter;
            GridLayoutManager layoutManager = new GridLayoutManager(itemView.getContext(), 3);
            GridDividerDecoration.GridDividerBuilder builder =
                new GridDividerDecoration.GridDividerBuilder(itemView.getContext());
            builder.setDividerColor(R.color.white);
            // Spacing is 4dp converted to pixels for the current screen density.
            builder.spacing = DeviceUtils.dpToPx(builder.context, 4);
            GridDividerDecoration dividerItemDecoration = new GridDividerDecoration(builder);
            thumbList.setAdapter(innerAdapter);
            thumbList.setLayoutManager(layoutManager);
            thumbList.addItemDecoration(dividerItemDecoration);
        }
    }
}
