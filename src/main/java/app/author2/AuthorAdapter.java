/*
 * Shows a list of authors in a RecyclerView. Each row shows the author's name, an optional
 * description, a creator line and an image count, above a horizontal strip of that author's
 * wallpapers. Each row holder builds its own nested WallpaperAdapter and scroll listener once.
 * Every bind then swaps the author's image list and author into that nested adapter. The context,
 * fragment view and scroll host held here are shared by all holders, and scrollHost is read when a
 * holder is created, so it has to be assigned before the first holder is built. Taps on the
 * creator line and on the count go to separate listener classes, which look the author up by
 * position.
 */
package app.author2;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.authors.IAuthorPresenter;
import app.author3.AuthorPresenter;
import app.misc.AppUtils;
import app.report.ScrollVelocityTracker;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.bean.AuthorBean;
import com.belbera.customizechanger.ui.fragment.author.impl.AuthorFragmentView;

import java.util.List;

public final class AuthorAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Not set by the constructor. It is handed to each new nested WallpaperAdapter as its
     * callbacks and is cast to AuthorPresenter to reach its velocity tracker.
     */
    public IAuthorPresenter scrollHost;
    /**
     * Indexed by adapter position during binding and in both click listeners; a null list yields
     * zero rows.
     */
    public List<AuthorBean> authors;
    public AuthorFragmentView fragmentView;

    public AuthorAdapter(FragmentActivity fragmentActivity, List<AuthorBean> authorBeans, AuthorFragmentView authorFragmentView) {
        this.context = fragmentActivity;
        this.authors = authorBeans;
        this.fragmentView = authorFragmentView;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AuthorViewHolder authorViewHolder = (AuthorViewHolder) holder;
        AuthorBean authorBean = this.authors.get(position);
        authorViewHolder.getClass();
        // The creator line shows only when the author has social links. Its text is the creator
        // description, or the creator name when the description is empty, never the links
        // themselves.
        if (TextUtils.isEmpty(authorBean.getCreatorSocialLinks())) {
            authorViewHolder.linksView.setVisibility(View.GONE);
            authorViewHolder.bindDescription(authorBean);
        } else {
            authorViewHolder.linksView.setVisibility(View.VISIBLE);
            authorViewHolder.bindDescription(authorBean);
            if (!TextUtils.isEmpty(authorBean.getCreatorDesc())) {
                authorViewHolder.linksView.setText(authorBean.getCreatorDesc());
            } else {
                authorViewHolder.linksView.setText(authorBean.getCreatorName());
            }
        }
        authorViewHolder.nameView.setText(authorBean.getName());
        // The count is the size of the image list, so an author with five images shows "5".
        authorViewHolder.countView.setText(authorBean.getImages().size() + "");
        WallpaperAdapter imageAdapter = authorViewHolder.imageAdapter;
        // Swapping the list and calling notifyDataSetChanged reuses the row's nested adapter
        // instead of creating one per bind, so the strip shows the newly bound author.
        imageAdapter.wallpapers = authorBean.getImages();
        imageAdapter.notifyDataSetChanged();
        // WallpaperClickListener reads author later, for the detail screen arguments and the click
        // log.
        authorViewHolder.imageAdapter.author = authorBean;
        // Runs on every bind, so a row scrolled back into view logs its show event under "home"
        // again.
        AppUtils.INSTANCE.logAtlasShow(authorBean.getName(), "home");
        // Both listeners capture the bind-time position and are recreated on each bind, so a
        // recycled holder points at its current author.
        authorViewHolder.linksView.setOnClickListener(new CreatorLinksClickListener(this, position));
        authorViewHolder.countView.setOnClickListener(new ItemClickListener(this, position, 0));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(2131558660, viewGroup, false);
        return new AuthorViewHolder(view);
    }

    @Override
    public final int getItemCount() {
        if (this.authors == null) {
            return 0;
        }
        return this.authors.size();
    }

    public final class AuthorViewHolder extends RecyclerView.ViewHolder {
        public AppCompatTextView countView;
        public AppCompatTextView descView;
        public RecyclerView imagesRecycler;
        public WallpaperAdapter imageAdapter;
        public AppCompatTextView linksView;
        public AppCompatTextView nameView;

        public AuthorViewHolder(View view) {
            super(view);
            this.linksView = view.findViewById(R.id.authorLinks);
            this.nameView = view.findViewById(R.id.name);
            this.descView = view.findViewById(R.id.desc);
            this.countView = view.findViewById(2131362153);
            this.imagesRecycler = view.findViewById(2131362333);
            // Built once per holder, and it gets scrollHost as its callbacks at that moment. A
            // later change to scrollHost does not reach holders that already exist.
            this.imageAdapter = new WallpaperAdapter(AuthorAdapter.this.context, AuthorAdapter.this.fragmentView);
            WallpaperAdapter wallpaperAdapter = this.imageAdapter;
            IAuthorPresenter scrollHost = AuthorAdapter.this.scrollHost;
            wallpaperAdapter.callbacks = scrollHost;
            WallpaperAdapter wallpaperAdapter2 = wallpaperAdapter;
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(AuthorAdapter.this.context);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            this.imagesRecycler.setAdapter(wallpaperAdapter2);
            this.imagesRecycler.setLayoutManager(linearLayoutManager);
            // no change animation when the image row is rebound
            ((DefaultItemAnimator) this.imagesRecycler.getItemAnimator()).setChangeDuration(0);
            this.imagesRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
                // Requires scrollHost to be an AuthorPresenter; its report helper is captured once
                // per holder.
                public final ScrollVelocityTracker velocityTracker = ((AuthorPresenter) AuthorAdapter.this.scrollHost).reportHelper;

                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // The wallpaper list is read from the nested adapter at call time, so the
                    // visible-position report matches the most recent bind rather than the one at
                    // holder creation.
                    this.velocityTracker.reportVisiblePositions(recyclerView, newState, new CreatorTypeFunction(AuthorViewHolder.this), AuthorViewHolder.this.imageAdapter.wallpapers);
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Only dx is passed to the tracker, because this strip scrolls sideways.
                    this.velocityTracker.updateVelocity(recyclerView, dx);
                }
            });
        }

        /**
         * Hides the view when the description is empty or null, so a recycled row never keeps the
         * previous author's text.
         */
        public final void bindDescription(AuthorBean authorBean) {
            if (!TextUtils.isEmpty(authorBean.getDesc())) {
                this.descView.setVisibility(View.VISIBLE);
                this.descView.setText(authorBean.getDesc());
                return;
            }
            this.descView.setVisibility(View.GONE);
        }
    }
}
