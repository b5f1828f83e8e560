package adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.belbera.customizechanger.bean.WallpaperBean;
import com.belbera.customizechanger.ui.fragment.wallpaper.impl.WallpaperListFragment;

/**
 * The detail pages of a tablet's window: as {@link WallpaperPagerAdapter}, and a long press on a page's picture
 * hands the page's wallpaper to {@link #itemActionListener} (shared as its file when saved, else unlocked).
 */
public class ClickablePagerAdapter extends WallpaperPagerAdapter {

    public interface OnItemActionListener {
        void onItemAction(BaseHolder holder, WallpaperBean wallpaper, int type);
    }

    public OnItemActionListener itemActionListener;

    public ClickablePagerAdapter(Context context, FragmentManager fragmentManager, WallpaperListFragment page,
                                 int detailType) {
        super(context, fragmentManager, page, detailType);
    }

    @Override
    public void onBindViewHolder(@NonNull final BaseHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        final WallpaperBean wallpaper = getItem(position);
        holder.imageView.setOnLongClickListener(v -> {
            if (itemActionListener == null || wallpaper == null) {
                return false;
            }
            itemActionListener.onItemAction(holder, wallpaper, getItemViewType(position));
            return true;
        });
    }
}
