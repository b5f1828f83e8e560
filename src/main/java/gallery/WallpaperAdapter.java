/*
 * Adapts one group's wallpapers into a grid of at most nine rounded thumbnails, each shown with a
 * cycling placeholder color while loading. When the group holds more than nine wallpapers, the
 * ninth cell shows a "+N" overlay counting the rest. Binding a cell also stamps the bean with its
 * position and passes it to the presenter's updateCollection. It then attaches a
 * WallpaperClickListener holding the category resolved at bind time. title, wallpapers and
 * presenter are set from outside before binding.
 */
package gallery;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import app.imageload.ImageLoader;
import app.wallpaper.WallpaperListView;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.app.MWApplication;
import com.belbera.customizechanger.bean.WallpaperBean;
import com.belbera.customizechanger.ui.fragment.setimage.impl.SetImageFragmentView;

import java.util.List;

public final class WallpaperAdapter extends RecyclerView.Adapter<WallpaperAdapter.WallpaperHolder> {

    /**
     * Cycled by position modulo the array length, so six consecutive cells get distinct colors.
     */
    public final
    int[] placeholderColors = {2131231593, 2131231594, 2131231595, 2131231596, 2131231597,
        2131231598};
    /**
     * Resolved once per adapter from the application resources, so MWApplication.instance must
     * already exist when an adapter is constructed.
     */
    public final int cornerRadius = (int) MWApplication.instance.getResources()
        .getDimension(R.dimen.dp_12);
    public SetImageFragmentView fragmentView;
    /**
     * Only read by the click listener, which reports it as the gallery name.
     */
    public String title = "";
    public List<WallpaperBean> wallpapers = null;
    public WallpaperListView presenter;

    public WallpaperAdapter(SetImageFragmentView fragmentView) {
        this.fragmentView = fragmentView;
    }

    @NonNull
    @Override
    public WallpaperHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.item_set_image_inner, parent, false);
        return new WallpaperHolder(view);
    }

    @Override
    public int getItemCount() {
        if (wallpapers != null) {
            // The grid is capped at nine cells; for example 14 wallpapers show 9 cells and 3 show
            // 3.
            return wallpapers.size() > 9 ? 9 : wallpapers.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull WallpaperHolder holder,
                                 @SuppressLint("RecyclerView") int position) {
        WallpaperBean bean = wallpapers.get(position);
        Context context = holder.itemView.getContext();
        // The same modulo color goes in both color slots; for example position 7 uses index 7 % 6
        // = 1.
        ImageLoader.loadWithPlaceholder(context, holder.imageView, bean.getPreUrl(),
            placeholderColors[position % placeholderColors.length],
            placeholderColors[position % placeholderColors.length], cornerRadius);

        // Position 8 is the ninth and last cell; for example with 14 wallpapers it reads "+5" (14
        // − 9).
        if (position == 8 && wallpapers.size() > 9) {
            holder.moreGroup.setVisibility(View.VISIBLE);
            int moreNum = wallpapers.size() - 9;
            holder.moreCountView.setText("+" + moreNum);
        } else {
            // Hiding explicitly matters because recycled holders may still show the overlay from
            // an earlier bind.
            holder.moreGroup.setVisibility(View.GONE);
        }

        // Mutates the shared bean, so its position reflects the last cell it was bound to.
        bean.position = position;
        // A non-null default category wins; otherwise the selected category's type is used.
        String category = presenter.getDefaultCategory() == null
            ? presenter.getSelectedCategory().getType()
            : presenter.getDefaultCategory().getCategory();
        // Runs on every bind, so scrolling rebinds call updateCollection again for the same bean.
        presenter.updateCollection(bean, category,
            "imageSets", presenter.getSelectedCategory().getId());

        // A new listener per bind captures the current category, bean and position, so a recycled
        // view never opens the previous item.
        holder.imageView.setOnClickListener(
            new WallpaperClickListener(this, category, bean, position));
    }

    public final class WallpaperHolder extends RecyclerView.ViewHolder {

        public AppCompatImageView imageView;
        public AppCompatTextView moreCountView;
        public Group moreGroup;

        public WallpaperHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(com.bytedance.R.id.image);
            moreCountView = itemView.findViewById(R.id.more_count);
            moreGroup = itemView.findViewById(R.id.moreGroup);
        }
    }
}
