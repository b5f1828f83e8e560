/*
 * Base RecyclerView adapter that can show a fixed number of shimmer skeleton rows in place of real
 * items. viewState selects the mode: in either skeleton state the adapter reports skeletonCount
 * items, uses the state value as the view type, builds holders from createSkeletonView and binds
 * them with applySkeleton. In the normal state, item count, view type, holder creation and binding
 * go to the subclass's real methods. Attaching the adapter to a RecyclerView switches it into the
 * show state.
 */
package app.skeleton;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.belbera.customizechanger.R;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;

public abstract class SkeletonAdapter<T extends ViewHolder> extends Adapter<ViewHolder> {

    /**
     * Only onAttachedToRecyclerView assigns this within the class; because the field is public,
     * other code can set it back to the normal value to show real items.
     */
    public int viewState = VIEW_STATE_NORMAL;
    /**
     * Skeleton rows cycle through these colors by position.
     */
    public int[] placeholderColors = new int[]{-2109463, -2431293, -3086627};
    /**
     * Number of placeholder rows reported while in either skeleton state.
     */
    public int skeletonCount = 3;
    private static final int VIEW_STATE_SKELETON_SHOW = 24577;
    private static final int VIEW_STATE_NORMAL = 24576;
    private static final int VIEW_STATE_SKELETON_HIDE = 24578;

    /**
     * 获取骨架view
     * @param parent 父control
     * @param skeletonViewType 骨架view的类型
     * @return 骨架view
     */
    public abstract View createSkeletonView(ViewGroup parent, int skeletonViewType);

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both skeleton states build the same holder, and createSkeletonView receives the state
        // constant as its viewType, for example 24577 in the show state.
        if (viewState == VIEW_STATE_SKELETON_SHOW) {
            View skeletonView = createSkeletonView(parent, viewType);
            return new SkeletonViewHolder(skeletonView);
        } else if (viewState == VIEW_STATE_SKELETON_HIDE) {
            View skeletonView = createSkeletonView(parent, viewType);
            return new SkeletonViewHolder(skeletonView);
        }

        return createRealViewHolder(parent, viewType);
    }

    /**
     * @param parent   ViewParent control
     * @param viewType 非Skeleton的ItemType
     * @return ViewHolder
     */
    public abstract ViewHolder createRealViewHolder(
            ViewGroup parent, int viewType);


    /**
     * Plain holder wrapping a skeleton view, so skeleton rows can be told apart from the
     * subclass's real holders.
     */
    public final class SkeletonViewHolder extends ViewHolder {
        public SkeletonViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Skeleton display begins as soon as a RecyclerView takes this adapter, before any real
        // data is counted.
        viewState = VIEW_STATE_SKELETON_SHOW;
    }

    @Override
    public final int getItemCount() {
        if (viewState == VIEW_STATE_SKELETON_SHOW || viewState == VIEW_STATE_SKELETON_HIDE) {
            // For example, with skeletonCount 3 the list shows three placeholders however many
            // real items exist.
            return skeletonCount;
        }
        return getRealItemCount();
    }

    /**
     * 获取实际的Item数
     *
     * @return Item数
     */
    public abstract int getRealItemCount();


    @Override
    public final void onBindViewHolder(ViewHolder holder, int position, List<Object> payloads) {
        if (viewState == VIEW_STATE_SKELETON_SHOW) {
            applySkeleton(position, holder.itemView);
        } else if (viewState == VIEW_STATE_SKELETON_HIDE) {
            applySkeleton(position, holder.itemView);
        } else {
            // In the normal state, RecyclerView.Adapter's default forwards this to the
            // two-argument onBindViewHolder that the subclass implements.
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    public final void applySkeleton(int position, View rootView) {
        if (rootView instanceof ViewGroup) {
            ViewGroup rootViewGroup = (ViewGroup) rootView;
        }

        // 广度优先遍历，将最底层的view设置为骨架
        Deque<View> queue = new ArrayDeque<>();
        queue.addLast(rootView);
        while (!queue.isEmpty()) {
            View view = queue.getFirst();

            if (view instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view;
                for (int i = 0, count = viewGroup.getChildCount(); i < count; i++) {
                    View child = viewGroup.getChildAt(i);
                    queue.addLast(child);
                }
            } else {
                // Colors cycle by position, so positions 0, 1, 2 and 3 use indexes 0, 1, 2 and 0.
                view.setBackground(
                        new ShimmerDrawable(placeholderColors[position % placeholderColors.length]));

                if (view instanceof TextView) {
                    TextView textView = (TextView) view;
                    textView.setText("");
                    // Same sizing rules as ShimmerManager.applyShimmer; each leaf must have layout
                    // params because they are dereferenced directly.
                    if (view.getLayoutParams().width == WRAP_CONTENT) {
                        if (textView.getMinWidth() > 0)
                            view.getLayoutParams().width = textView.getMinWidth();
                        else
                            view.getLayoutParams().width = (int) rootView.getContext().getResources().getDimension(R.dimen.default_skeleton_text_width);
                    }
                    if (view.getLayoutParams().height == WRAP_CONTENT
                            || view.getLayoutParams().height == MATCH_PARENT) {
                        if (textView.getMinHeight() > 0)
                            view.getLayoutParams().height = textView.getMinHeight();
                        else
                            view.getLayoutParams().height = (int) rootView.getContext().getResources().getDimension(R.dimen.default_skeleton_text_height);
                    }

                } else if (view instanceof ImageView) {
                    ImageView imageView = (ImageView) view;
                    // A transparent drawable replaces the image so only the shimmer background
                    // shows.
                    imageView.setImageDrawable(new ColorDrawable(Color.TRANSPARENT));
                    if (view.getLayoutParams().width == WRAP_CONTENT) {
                        view.getLayoutParams().width = (int) rootView.getContext().getResources().getDimension(R.dimen.default_skeleton_image_width);
                    }
                    if (view.getLayoutParams().height == WRAP_CONTENT) {
                        view.getLayoutParams().height = (int) rootView.getContext().getResources().getDimension(R.dimen.default_skeleton_image_height);
                    }
                } else {
                    if (view.getLayoutParams().width == WRAP_CONTENT) {
                        view.getLayoutParams().width = (int) rootView.getContext().getResources().getDimension(R.dimen.default_skeleton_text_width);
                    }
                    if (view.getLayoutParams().height == WRAP_CONTENT
                            || view.getLayoutParams().height == MATCH_PARENT) {
                        view.getLayoutParams().height = (int) rootView.getContext().getResources().getDimension(R.dimen.default_skeleton_text_height);
                    }
                }
            }

            queue.pollFirst();
        }

        ShimmerManager shimmerManager = ShimmerManager.getInstance();
        if (shimmerManager.animator == null) {
            shimmerManager.initAnimator();
        }
        // The shared animator is started after binding so the new drawables begin animating; it is
        // created first if no shimmer has run yet.
        shimmerManager.animator.start();
    }

    @Override
    public final int getItemViewType(int position) {
        // Returning the state constant keeps skeleton holders in their own recycled pool, as long
        // as real view types differ from these values.
        if (viewState == VIEW_STATE_SKELETON_SHOW) {
            return VIEW_STATE_SKELETON_SHOW;
        } else if (viewState == VIEW_STATE_SKELETON_HIDE) {
            return VIEW_STATE_SKELETON_HIDE;
        }
        return getRealItemViewType(position);
    }

    /**
     * @see #getItemViewType(int)
     */
    public int getRealItemViewType(int position) {
        // The default gives every real item type 0; subclasses with several layouts override this.
        return 0;
    }
}
