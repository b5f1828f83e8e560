/*
 * Stacks state layouts for loading, empty, error, no network and a custom state over this layout's
 * own content, and shows one at a time according to status. The constructor inflates each layout
 * whose resource id is not -1 as a full-size child, then applies the initial loading state.
 * setViewStatus maps an incoming code into status and shows the content children only in the
 * content state. updateViews, also reached through showViewStatus and updateViewStatus, toggles
 * the state views. setViewStatus does not call updateViews, so callers follow it with one of
 * those.
 */
package com.belbera.customizechanger.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.belbera.customizechanger.R;

import listener.CloseClickListener;

public class MultipleStatusView extends FrameLayout {

    public static final int NO_ID = 0;

    private static final int STATUS_LOADING = 1;
    private static final int STATUS_CONTENT = 2;
    private static final int STATUS_ERROR = 3;
    private static final int STATUS_EMPTY = 4;
    private static final int STATUS_NO_NETWORK = 5;
    private static final int STATUS_CUSTOM = 6;

    public int emptyLayoutId;
    public int errorLayoutId;
    public int loadingLayoutId;
    public int noNetworkLayoutId;
    public int customLayoutId;

    public int status = STATUS_LOADING;

    public LottieAnimationView loadingAnimation;
    public OnReloadListener reloadListener;
    public View loadingView = null;
    public View errorView = null;
    public View emptyView = null;
    public View noNetworkView = null;
    public View customView = null;

    public MultipleStatusView(Context context, AttributeSet attrs) {
        super(context, attrs, 0, 0);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MultipleStatusView);
        // Styleable indices 0 to 4 are custom, error, empty, loading and no network. Loading,
        // error and no network fall back to bundled layouts, while empty and custom default to -1,
        // meaning no view.
        errorLayoutId = typedArray.getResourceId(1,
            R.layout.layout_error_status);
        emptyLayoutId = typedArray.getResourceId(2,
            -1);
        loadingLayoutId = typedArray.getResourceId(3,
            R.layout.layout_loading_status);
        noNetworkLayoutId = typedArray.getResourceId(4,
            R.layout.layout_no_network_status);
        customLayoutId = typedArray.getResourceId(0,
            -1);
        typedArray.recycle();

        if (loadingView == null) {
            if (loadingLayoutId != -1) {
                loadingView = LayoutInflater.from(getContext()).inflate(loadingLayoutId, this, false);
                // The animation view is null if the loading layout lacks that id, and updateViews
                // checks for this.
                loadingAnimation = loadingView.findViewById(R.id.animation_view_View);
                addView(loadingView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            }
        }

        if (emptyView == null) {
            if (emptyLayoutId != -1) {
                emptyView = LayoutInflater.from(getContext()).inflate(emptyLayoutId, this, false);
                addView(emptyView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            }
        }

        if (errorView == null) {
            if (errorLayoutId != -1) {
                errorView = LayoutInflater.from(getContext()).inflate(errorLayoutId, this, false);
                addView(errorView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            }
        }

        if (noNetworkView == null) {
            if (noNetworkLayoutId != -1) {
                noNetworkView = LayoutInflater.from(getContext()).inflate(noNetworkLayoutId, this, false);
                View view = noNetworkView.findViewById(R.id.retry_tv);
                if (view != null) {
                    // Only the no-network layout gets a click handler, on its retry view when
                    // present.
                    view.setOnClickListener(new CloseClickListener(this));
                }

                addView(noNetworkView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            }
        }

        if (customView == null) {
            if (customLayoutId != -1) {
                customView = LayoutInflater.from(getContext()).inflate(customLayoutId, this, false);
                addView(customView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            }
        }

        updateViews();
    }

    public final void updateViews() {

        // The loading view is visible only while LOADING. The animation calls are made only when
        // its running state differs from what is wanted.
        if (status == STATUS_LOADING) {
            // updateViews expects the loading, error and no-network views to exist, as they do
            // with their default layouts. The empty and custom views are optional and
            // null-checked.
            loadingView.setVisibility(View.VISIBLE);
            if (loadingAnimation != null && !loadingAnimation.isAnimating()) {
                loadingAnimation.playAnimation();
            }
        }
        else {
            if (loadingAnimation != null && loadingAnimation.isAnimating()) {
                loadingAnimation.pauseAnimation();
            }
            // Hidden state views use INVISIBLE, so they still take part in measurement.
            loadingView.setVisibility(View.INVISIBLE);
        }

        if (emptyView != null) {
            if (status == STATUS_EMPTY) {
                emptyView.setVisibility(View.VISIBLE);
            }
            else {
                emptyView.setVisibility(View.INVISIBLE);
            }
        }

        if (status == STATUS_NO_NETWORK) {
            noNetworkView.setVisibility(View.VISIBLE);
        }
        else {
            noNetworkView.setVisibility(View.INVISIBLE);
        }

        if (status == STATUS_ERROR) {
            errorView.setVisibility(View.VISIBLE);
        }
        else {
            errorView.setVisibility(View.INVISIBLE);
        }

        if (customView != null) {
            if (status == STATUS_CUSTOM) {
                customView.setVisibility(View.VISIBLE);
            }
            else {
                customView.setVisibility(View.INVISIBLE);
            }
        }
    }

    /** {@link #status} and {@link #updateViews()} as the wallpaper search page names them. */
    public int getViewStatus() {
        return status;
    }

    /**
     * Passing 3 stores 4, so the next updateViews shows the empty view. Passing 5 stores 3, the
     * error state, and any other value, such as 1 for loading, is stored as is.
     */
    public void setViewStatus(int viewStatus) {
        // the other version's numbers: 3 empty, 5 error, 6 content
        status = viewStatus == 3 ? STATUS_EMPTY : viewStatus == 5 ? STATUS_ERROR : viewStatus == 6 ? STATUS_CONTENT : viewStatus;
        // and its state view shows the layout's own content (the children besides the state views) in the content state alone
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Any child that is not one of the five state views, such as children declared inside
            // this view in XML, counts as content.
            if (child != loadingView && child != emptyView && child != errorView && child != noNetworkView && child != customView) {
                // In the content state no state view is visible after updateViews, so only these
                // children show.
                child.setVisibility(status == STATUS_CONTENT ? View.VISIBLE : View.INVISIBLE);
            }
        }
    }

    /**
     * Both this and updateViewStatus only reapply the current status to the state views.
     */
    public final void showViewStatus() {
        updateViews();
    }

    public final void updateViewStatus() {
        updateViews();
    }

    public void setOnReloadListener(OnReloadListener onReloadListener) {
        this.reloadListener = onReloadListener;
    }

    public interface OnReloadListener {
        void onReload();
    }
}
