/*
 * Lists sticker sets, one row each, with a name, a description, a round icon and a colour taken
 * from the set. Inside each row a nested grid shows up to five of the set's stickers through a
 * fresh StickerChildAdapter. Binding a row attaches a StickerClickListener for taps and logs a
 * "stickerset_show" analytics event. The view and the listener held here are passed to every child
 * adapter, so the listener must be assigned before rows are bound for children to receive it.
 */
package app.ui.sticker;

import ads.AdUtils;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.imageload.ImageLoader;
import kotlin.jvm.internal.Intrinsics;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.bean.StickersBean;
import com.belbera.customizechanger.bean.StickersChildBean;
import com.belbera.customizechanger.ui.fragment.stickergroup.impl.StickerGroupFragmentView;

import stickercontract.StickerPresenterContract;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class StickerGroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Not used for drawing here; it is handed to each StickerChildAdapter.
     */
    public final StickerGroupFragmentView view;
    public final List<StickersBean> data;
    /**
     * Assigned from outside after construction; whatever value it holds when a row binds is copied
     * into that row's child adapter.
     */
    public StickerPresenterContract listener;

    public StickerGroupAdapter(StickerGroupFragmentView view, List<StickersBean> data) {
        super();
        // Either null argument throws at once; data is read live, so later changes need a
        // RecyclerView notify call.
        Intrinsics.checkNotNullParameter(view, "mView");
        Intrinsics.checkNotNullParameter(data, "mData");
        this.view = view;
        this.data = data;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        if (holder instanceof StickerGroupViewHolder) {
            StickerGroupViewHolder groupViewHolder = (StickerGroupViewHolder) holder;
            StickersBean stickersBean = data.get(position);
            Intrinsics.checkNotNullParameter(stickersBean, "stickersBean");

            // bgColor has no default here, unlike the child adapter, so a null or malformed value
            // makes parseColor throw during bind. The same colour is used for the row background,
            // the name and the "more" text.
            groupViewHolder.root.setBackgroundColor(Color.parseColor(stickersBean.bgColor));
            groupViewHolder.nameView.setTextColor(Color.parseColor(stickersBean.bgColor));
            groupViewHolder.moreView.setTextColor(Color.parseColor(stickersBean.bgColor));

            TextView nameView = groupViewHolder.nameView;
            String name = stickersBean.name;
            // A missing name or description shows as empty text rather than the text of a recycled
            // row.
            nameView.setText(name == null ? "" : name);

            TextView bodyView = groupViewHolder.bodyView;
            String desc = stickersBean.desc;
            bodyView.setText(desc == null ? "" : desc);

            Context context = groupViewHolder.itemView.getContext();

            ImageView imageView = groupViewHolder.image;
            String url = stickersBean.url;
            // A null icon URL is passed on as an empty string.
            ImageLoader.loadCircle(context, url == null ? "" : url, imageView);

            List<StickersChildBean> childs = stickersBean.stickers;
            boolean isGone = childs == null || childs.isEmpty();
            // Hidden only when the list is null or empty; the grid is still rebuilt below in both
            // cases.
            groupViewHolder.childRecycler.setVisibility(isGone ? View.GONE : View.VISIBLE);

            // Preview grid showing at most five stickers of the set
            RecyclerView childRecycler = groupViewHolder.childRecycler;
            Context childRecyContext = childRecycler.getContext();
            // A new five-column layout manager is set on every bind, replacing the one left by a
            // recycled row.
            childRecycler.setLayoutManager(new GridLayoutManager(childRecyContext, 5));
            StickerGroupFragmentView stickerGroupFragmentView = groupViewHolder.getAdapter().view;
            // A missing list is taken as empty, so the hidden grid gets an empty adapter
            if (childs == null) childs = CollectionsKt.emptyList();
            // take keeps the first five in order; a set of eight stickers shows items one to five
            // in a single row.
            List<StickersChildBean> stickersChildBean = CollectionsKt.take(childs, 5);
            StickerChildAdapter stickerChildAdapter = new StickerChildAdapter(stickerGroupFragmentView, stickersChildBean);
            // Reads the field at bind time, so rows bound before the listener was set keep the old
            // value.
            stickerChildAdapter.listener = groupViewHolder.getAdapter().listener;
            childRecycler.setAdapter(stickerChildAdapter);
            // Suppressing layout stops the inner grid from scrolling or relaying out on its own.
            childRecycler.suppressLayout(true);
            // The tap target is the row root, so a tap anywhere on the row opens the set.
            groupViewHolder.root.setOnClickListener(new StickerClickListener(groupViewHolder, stickersBean));
            String stickersId = stickersBean.imageId;
            Bundle bundle = new Bundle();
            bundle.putString("imageid", stickersId);
            // Logged on each bind, so scrolling a row off screen and back logs it again.
            AdUtils.logAnalyticsEvent(bundle, "stickerset_show");
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated against the parent without attaching, so the row takes the parent's layout
        // params.
        View childView = LayoutInflater.from(parent.getContext()).inflate(2131558708, parent, false);
        Intrinsics.checkNotNullExpressionValue(childView, "view");
        return new StickerGroupViewHolder(childView);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public final class StickerGroupViewHolder extends RecyclerView.ViewHolder {
        public final View root;
        public final ImageView image;
        public final RecyclerView childRecycler;
        public final TextView nameView;
        public final TextView bodyView;
        public final TextView moreView;

        /**
         * Every view is looked up once, and any missing id throws during holder creation rather
         * than during bind.
         */
        public StickerGroupViewHolder(View itemView) {
            super(itemView);
            View root = itemView.findViewById(R.id.cl_stickers_item_root);
            Intrinsics.checkNotNullExpressionValue(root, "itemView.findViewById(R.id.cl_stickers_item_root)");
            this.root = root;
            View image = itemView.findViewById(R.id.iv_stickers_image);
            Intrinsics.checkNotNullExpressionValue(image, "itemView.findViewById(R.id.iv_stickers_image)");
            this.image = (ImageView) image;
            View childRecycler = itemView.findViewById(R.id.recycler_stickers_child);
            Intrinsics.checkNotNullExpressionValue(childRecycler, "itemView.findViewById(R.….recycler_stickers_child)");
            this.childRecycler = (RecyclerView) childRecycler;
            View nameView = itemView.findViewById(R.id.tv_stickers_name);
            Intrinsics.checkNotNullExpressionValue(nameView, "itemView.findViewById(R.id.tv_stickers_name)");
            this.nameView = (TextView) nameView;
            View bodyView = itemView.findViewById(R.id.tv_stickers_body);
            Intrinsics.checkNotNullExpressionValue(bodyView, "itemView.findViewById(R.id.tv_stickers_body)");
            this.bodyView = (TextView) bodyView;
            View moreView = itemView.findViewById(R.id.tv_stickers_more);
            Intrinsics.checkNotNullExpressionValue(moreView, "itemView.findViewById(R.id.tv_stickers_more)");
            this.moreView = (TextView) moreView;
        }

        // The adapter that created this holder
        public StickerGroupAdapter getAdapter() {
            return StickerGroupAdapter.this;
        }
    }
}
