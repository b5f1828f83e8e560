/*
 * Binds one author's wallpapers into a strip of cards, each with a preview image and a collect
 * count. The owning row assigns the list and the author from outside. callbacks supplies the
 * category used for impression and redisplay reports and for the click listener's tab arguments.
 * Binding reports an impression and attaches a WallpaperClickListener carrying the tab values
 * computed at that moment. Attaching a card to the window reports a redisplay, and both hooks call
 * callbacks without a null check, so it must be set first.
 */
package app.author2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.authors.IAuthorPresenter;
import app.imageload.ImageLoader;

import com.bytedance.R;
import com.belbera.customizechanger.app.MWApplication;
import com.belbera.customizechanger.bean.AuthorBean;
import com.belbera.customizechanger.bean.WallpaperBean;
import com.belbera.customizechanger.ui.fragment.author.impl.AuthorFragmentView;

import java.util.List;

public final class WallpaperAdapter extends RecyclerView.Adapter {
    public AuthorBean author;
    public List<WallpaperBean> wallpapers;
    public IAuthorPresenter callbacks;
    // placeholder drawables, cycled by position
    public final int[] placeholderIds = new int[]{
            2131231593,
            2131231594,
            2131231595,
            2131231596,
            2131231597,
            2131231598
    };
    public Context context;
    public final int imageSize;
    public AuthorFragmentView fragmentView;

    public WallpaperAdapter(Context context, AuthorFragmentView authorFragmentView) {
        this.context = context;
        // Read once from resources in pixels and truncated to int, then reused for every image
        // load.
        this.imageSize = (int) MWApplication.instance.getResources().getDimension(2131165913);
        this.fragmentView = authorFragmentView;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint(value = "RecyclerView") int i) {
        String primaryTab;
        WallpaperViewHolder wallpaperViewHolder = (WallpaperViewHolder) holder;
        WallpaperBean wallpaperBean = this.wallpapers.get(i);
        // The same placeholder is used while loading and on error, chosen by position modulo six,
        // so position 7 uses the second entry.
        ImageLoader.loadWithPlaceholder(wallpaperViewHolder.itemView.getContext(), wallpaperViewHolder.imageView, wallpaperBean.getPreUrl(), this.placeholderIds[i % placeholderIds.length], this.placeholderIds[i % placeholderIds.length], this.imageSize);
        // Negative collect counts are clamped, so -3 displays "0".
        wallpaperViewHolder.collectCountView.setText("" + Math.max(wallpaperBean.getCollect(), 0));
        IAuthorPresenter authorPresenter = this.callbacks;
        // The primary tab is the selected category when one exists, otherwise the base category;
        // tabId always comes from the base category.
        if (authorPresenter.getSelectedCategory() == null) {
            primaryTab = authorPresenter.getCategory().getCategory();
        } else {
            primaryTab = authorPresenter.getSelectedCategory().getCategory();
        }
        String tabId = authorPresenter.getCategory().getCategory();
        long id = authorPresenter.getCategory().getId();
        // Written onto the bean before reporting, so the impression carries the item's index in
        // the strip.
        wallpaperBean.position = i;
        authorPresenter.reportImpression(wallpaperBean, primaryTab, tabId, authorPresenter.getCategory().getId());
        // The listener keeps these bind-time tab values, so a later category change reaches it
        // only after the card is rebound.
        wallpaperViewHolder.imageView.setOnClickListener(new WallpaperClickListener(this, primaryTab, tabId, wallpaperBean, i, id));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(2131558659, viewGroup, false);
        return new WallpaperViewHolder(view);
    }

    @Override
    public final void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (holder instanceof WallpaperViewHolder) {
            // Uses the layout position at attach time and writes it to the bean, so the redisplay
            // report carries the index currently shown together with the category type.
            int layoutPosition = holder.getLayoutPosition();
            WallpaperBean wallpaperBean = this.wallpapers.get(layoutPosition);
            IAuthorPresenter presenter = this.callbacks;
            String type = presenter.getCategory().getType();
            wallpaperBean.position = layoutPosition;
            presenter.reportRedisplay(wallpaperBean, type);
        }
    }

    @Override
    public final int getItemCount() {
        if (this.wallpapers == null) {
            return 0;
        }
        return this.wallpapers.size();
    }

    public final class WallpaperViewHolder extends RecyclerView.ViewHolder {
        public AppCompatImageView imageView;
        public AppCompatTextView collectCountView;

        public WallpaperViewHolder(View view) {
            super(view);
            this.imageView = view.findViewById(R.id.image);
            this.collectCountView = view.findViewById(2131362124);
        }
    }
}
