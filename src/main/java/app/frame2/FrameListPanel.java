/*
 * Shows a horizontal strip of frame choices and sets the chosen frame as the background of a
 * RoundFrameImageView. currentIndex is the frame on show and pendingIndex its snapshot.
 * setPanelVisible(false) copies currentIndex into pendingIndex and moves the adapter's selected
 * flag onto it, while setVisibleState(false) restores currentIndex from pendingIndex and redraws
 * it through showFrameBackground.
 */
package app.frame2;

import app.frame.FrameAdapter;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.ui.activity.customize.photoframe.impl.FrameActivityView;
import com.belbera.customizechanger.ui.activity.customize.photoframe.view.round.RoundFrameImageView;

import app.decoration2.DividerItemDecoration;

import app.input.CallbackDispatcher;


import kotlin.jvm.internal.Intrinsics;

import app.common.DeviceUtils;

public final class FrameListPanel implements FramePanel {
    /**
     * Both indices start at 0, which showFrameBackground treats as no background.
     */
    public int pendingIndex;
    public int currentIndex;
    public final FrameActivityView activityView;
    public RecyclerView frameList;
    public RoundFrameImageView photoFrameImage;
    public final FrameAdapter frameAdapter;

    public FrameListPanel(FrameActivityView mFrameActivityView) {
        Intrinsics.checkNotNullParameter(mFrameActivityView, "mFrameActivityView");
        activityView = mFrameActivityView;
        frameList = mFrameActivityView.activity.findViewById(R.id.rv_frame);
        photoFrameImage = mFrameActivityView.activity.findViewById(R.id.photo_frame);
        frameAdapter = new FrameAdapter(mFrameActivityView.activity, mFrameActivityView.presenter.getTracks());
        frameAdapter.listener = new CallbackDispatcher(this);
        frameList.setAdapter(frameAdapter);

        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) frameList.getItemAnimator();
        Intrinsics.checkNotNull(itemAnimator);
        // With change animations off, the notifyItemChanged calls in setPanelVisible redraw rows
        // without cross-fading them.
        itemAnimator.setSupportsChangeAnimations(false);
        frameList.setLayoutManager(new LinearLayoutManager(mFrameActivityView.activity, RecyclerView.HORIZONTAL, false));

        DividerItemDecoration.DividerBuilder builder = new DividerItemDecoration.DividerBuilder(mFrameActivityView.activity);
        builder.orientation = RecyclerView.HORIZONTAL;
        // getDimension returns pixels as a float; the cast drops any fraction.
        builder.dividerSize = (int) mFrameActivityView.activity.getResources().getDimension(R.dimen.dp_10);
        builder.divider = new ColorDrawable(androidx.core.content.ContextCompat.getColor(builder.context, R.color.color_f5f5f5));
        DividerItemDecoration dp10 = new DividerItemDecoration(builder);
        frameList.addItemDecoration(dp10);
    }

    @Override
    public final void setVisibleState(boolean keepChanges) {
        frameList.setVisibility(View.GONE);
        if (!keepChanges) {
            // Example: pendingIndex 2 and currentIndex 5, hidden with false, gives currentIndex 2
            // and frame 2 redrawn; equal indices redraw nothing.
            if (currentIndex == pendingIndex) {
                return;
            }
            currentIndex = pendingIndex;
            showFrameBackground(pendingIndex);
        }
    }

    @Override
    public final int getPanelHeight() {
        Activity activity = activityView.activity;
        Intrinsics.checkNotNullExpressionValue(activity, "mFrameActivityView.context");
        return DeviceUtils.dpToPx(activity, 82.0F);
    }

    @Override
    public final void apply() {
        activityView.stickerPanel.stickerView.setApplied(true);
        activityView.resetTextPanel();
        setPanelVisible(false);
    }

    @Override
    public final void setPanelVisible(boolean skipSnapshot) {
        if (!skipSnapshot) {
            int current = currentIndex;
            pendingIndex = current;
            FrameAdapter adapter = frameAdapter;
            // A selectedPosition of -1 means no row is selected, so there is no old flag to clear.
            int previous = adapter.selectedPosition;
            if (previous > -1) {
                adapter.items.get(previous).selected = false;
            }
            adapter.items.get(current).selected = true;
            adapter.notifyItemChanged(current);
            // This reads selectedPosition again before it is updated, so it is the same old row;
            // if it equals current, that row is notified twice.
            int oldSelected = adapter.selectedPosition;
            if (oldSelected > -1) {
                adapter.notifyItemChanged(oldSelected);
            }
            adapter.selectedPosition = current;
        }
        frameList.setVisibility(View.VISIBLE);
    }

    public final void showFrameBackground(int current) {
        // Index n > 0 maps to entry n - 1 of the presenter's list, e.g. current 3 uses element 2,
        // unboxed from a Number to a resource id.
        if (current == 0) {
            photoFrameImage.setBackgroundResource(0);
        } else {
            RoundFrameImageView frameView = photoFrameImage;
            Object resource = activityView.presenter.getSelectedIndices().get(current - 1);
            Intrinsics.checkNotNullExpressionValue(resource, "mFrameActivityView.prese\u2026er.photoData[current - 1]");
            frameView.setBackgroundResource(((Number) resource).intValue());
        }
    }
}
