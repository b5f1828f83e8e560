package com.belbera.customizechanger.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.belbera.customizechanger.R;

/**
 * Shows one of its states over the screen's content, numbered as its callers set them: 1 empty,
 * 2 no network, 3 loading, 4 the content view. The empty and no-network notes take a click to retry.
 */
public class StateLayout extends FrameLayout {
    public static final int STATE_EMPTY = 1;
    public static final int STATE_NO_NETWORK = 2;
    public static final int STATE_LOADING = 3;
    public static final int STATE_CONTENT = 4;

    /** The screen's own content, shown while loading and in state 4. */
    public View contentView;
    public OnRetryListener listener;
    public int state = STATE_CONTENT;
    public TextView emptyView;
    public TextView noNetworkView;

    /** What a retry click reaches. */
    public interface OnRetryListener {
    }

    public interface StateCallback {
    }

    public interface Callback {
    }

    public StateLayout(Context context) {
        this(context, null);
    }

    public StateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        emptyView = note(context, R.string.state_empty);
        noNetworkView = note(context, R.string.state_no_network);
    }

    private TextView note(Context context, int text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setVisibility(GONE);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return view;
    }

    public void setEmptyClickListener(View.OnClickListener l) {
        emptyView.setOnClickListener(l);
    }

    public void setNoNetworkClickListener(View.OnClickListener l) {
        noNetworkView.setOnClickListener(l);
    }

    public void setState(int state) {
        this.state = state;
        emptyView.setVisibility(state == STATE_EMPTY ? VISIBLE : GONE);
        noNetworkView.setVisibility(state == STATE_NO_NETWORK ? VISIBLE : GONE);
        if (contentView != null) {
            contentView.setVisibility(state == STATE_CONTENT || state == STATE_LOADING ? VISIBLE : GONE);
        }
    }
}
