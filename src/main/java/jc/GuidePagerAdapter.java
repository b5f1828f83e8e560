package jc;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieDrawable;
import com.belbera.customizechanger.R;
import com.belbera.customizechanger.ui.activity.main.impl.TableGuideView;

/**
 * The tablet guide's pages: one per scene of the view ({@code pageImages} the page's animation,
 * {@code pageTextIds} its text), each animation looping while the guide is open.
 */
public final class GuidePagerAdapter extends RecyclerView.Adapter<TableGuideView.GuideViewHolder> {
    public final TableGuideView view;

    public GuidePagerAdapter(TableGuideView view) {
        this.view = view;
    }

    @Override
    public TableGuideView.GuideViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TableGuideView.GuideViewHolder holder = view.new GuideViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_table_guide, parent, false));
        // The view cancels every animation it was given when it is destroyed.
        view.animations.add(holder.lottieView);
        return holder;
    }

    @Override
    public void onBindViewHolder(TableGuideView.GuideViewHolder holder, int position) {
        holder.titleText.setText(view.pageTextIds.get(position));
        holder.subtitleText.setText(holder.itemView.getContext().getString(R.string.table_guide_step,
                position + 1, getItemCount()));
        holder.lottieView.setAnimation(view.pageImages.get(position));
        holder.lottieView.setRepeatCount(LottieDrawable.INFINITE);
        holder.lottieView.playAnimation();
    }

    @Override
    public int getItemCount() {
        return Math.min(view.pageImages.size(), view.pageTextIds.size());
    }
}
