/*
 * Owns the single ValueAnimator that drives every ShimmerDrawable, and offers static helpers that
 * turn a view tree into skeleton placeholders or clear leaf animations. Each helper walks the tree
 * breadth-first with a deque and changes only the leaf views. applyShimmer fills each leaf with
 * one color and fixes placeholder sizes, then makes sure the shared animator exists and starts it.
 */
package app.skeleton;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belbera.customizechanger.R;

import java.util.ArrayDeque;
import java.util.Deque;

public final class ShimmerManager {

    /**
     * volatile so double-checked locking in getInstance publishes a fully built instance to other
     * threads.
     */
    public static volatile ShimmerManager instance;
    /**
     * Stays null until initAnimator runs; every caller shown checks for null and creates it on
     * demand.
     */
    public ValueAnimator animator = null;

    public static void clearShimmer(ViewGroup rootView) {
        Deque<View> queue = new ArrayDeque<>();
        queue.addLast(rootView);
        // Each pass takes the head of the queue, queues its children when it is a ViewGroup, and
        // removes the head at the end, so parents are visited before their children.
        while (!queue.isEmpty()) {
            View view = queue.getFirst();
            if (view instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view;
                for (int i = 0, count = viewGroup.getChildCount(); i < count; i++) {
                    View child = viewGroup.getChildAt(i);
                    queue.addLast(child);
                }
            } else {
                // Only leaf views have their animation cleared; backgrounds and layout params set
                // by applyShimmer are left as they are.
                view.clearAnimation();
            }
            queue.pollFirst();
        }
    }

    /**
     * 单例实现
     */
    public static ShimmerManager getInstance() {
        if (instance == null) {
            synchronized (ShimmerManager.class) {
                if (instance == null) {
                    instance = new ShimmerManager();
                }
            }
        }
        return instance;
    }

    /**
     * 将骨架效果应用到ViewGroup
     * @param color 骨架颜色色值
     * @param rootViewGroup 应用动画的Group
     */
    public static void applyShimmer(int color, ViewGroup rootViewGroup) {

        Deque<View> queue = new ArrayDeque<>();
        queue.addLast(rootViewGroup);
        while (!queue.isEmpty()) {
            View view = queue.getFirst();
            if (view instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view;
                for (int i = 0, count = viewGroup.getChildCount(); i < count; i++) {
                    View child = viewGroup.getChildAt(i);
                    queue.addLast(child);
                }
            } else {
                // Each leaf gets its own ShimmerDrawable, which registers itself on the shared
                // animator.
                view.setBackground(new ShimmerDrawable(color));
                if (view instanceof TextView) {
                    TextView textView = (TextView) view;
                    // Text is cleared so the placeholder shows only its background block.
                    textView.setText("");
                    // A wrap_content width uses the view's minWidth when it is positive, or the
                    // default skeleton text width otherwise; both wrap_content and match_parent
                    // heights are replaced the same way. Leaves must already have layout params.
                    if (view.getLayoutParams().width == WRAP_CONTENT) {
                        if (textView.getMinWidth() > 0)
                            view.getLayoutParams().width = textView.getMinWidth();
                        else
                            view.getLayoutParams().width = (int) rootViewGroup.getContext().getResources().getDimension(R.dimen.default_skeleton_text_width);
                    }
                    if (view.getLayoutParams().height == WRAP_CONTENT
                            || view.getLayoutParams().height == MATCH_PARENT) {
                        if (textView.getMinHeight() > 0)
                            view.getLayoutParams().height = textView.getMinHeight();
                        else
                            view.getLayoutParams().height = (int) rootViewGroup.getContext().getResources().getDimension(R.dimen.default_skeleton_text_height);
                    }

                } else if (view instanceof ImageView) {
                    ImageView imageView = (ImageView) view;
                    // A transparent drawable hides the image, and only wrap_content dimensions get
                    // the default image size.
                    imageView.setImageDrawable(new ColorDrawable(Color.TRANSPARENT));
                    if (view.getLayoutParams().width == WRAP_CONTENT) {
                        view.getLayoutParams().width = (int) rootViewGroup.getContext().getResources().getDimension(R.dimen.default_skeleton_image_width);
                    }
                    if (view.getLayoutParams().height == WRAP_CONTENT) {
                        view.getLayoutParams().height = (int) rootViewGroup.getContext().getResources().getDimension(R.dimen.default_skeleton_image_height);
                    }
                } else {
                    // Other leaf views get the text default sizes.
                    if (view.getLayoutParams().width == WRAP_CONTENT) {
                        view.getLayoutParams().width = (int) rootViewGroup.getContext().getResources().getDimension(R.dimen.default_skeleton_text_width);
                    }
                    if (view.getLayoutParams().height == WRAP_CONTENT
                            || view.getLayoutParams().height == MATCH_PARENT) {
                        view.getLayoutParams().height = (int) rootViewGroup.getContext().getResources().getDimension(R.dimen.default_skeleton_text_height);
                    }
                }
            }
            queue.pollFirst();
        }

        ShimmerManager shimmerManager = getInstance();
        if (shimmerManager.animator == null) {
            shimmerManager.initAnimator();
        }
        // Started after every leaf drawable has registered its listener.
        shimmerManager.animator.start();
    }

    /**
     * 初始化动画
     */
    public final void initAnimator() {
        // Repeat count 1000 plus the first run gives 1001 one-second passes, reversing direction
        // each time, for about 1001 seconds in total. Callers invoke this only while animator is
        // null, so listeners already attached are never left on a discarded animator.
        animator = ValueAnimator.ofObject(new ArgbEvaluator(), 0, 0x14000000);
        animator.setDuration(1000);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.setRepeatCount(1000);
    }
}
