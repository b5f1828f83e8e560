/*
 * Handles a tap on one frame cell. It tells the frame panel which index is now current, moves the
 * selected flag from the old item to the tapped one, and rebinds both cells.
 */
package app.frame;

import android.view.View;

import app.input.CallbackDispatcher;

import app.frame2.FrameListPanel;

public final class FrameClickListener implements View.OnClickListener {
    public final FrameAdapter adapter;
    public final int position;

    public FrameClickListener(FrameAdapter frameAdapter, int position) {
        this.adapter = frameAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Tapping the frame that is already selected does nothing, so the panel is not asked to
        // show the same background again.
        if (this.position == this.adapter.selectedPosition) {
            return;
        }

        FrameAdapter.OnFrameSelectedListener onFrameSelectedListener = this.adapter.listener;

        if (onFrameSelectedListener != null) {
            // The listener must be a CallbackDispatcher whose target is a FrameListPanel; any
            // other object makes these casts throw.
            FrameListPanel panel = (FrameListPanel) ((CallbackDispatcher) onFrameSelectedListener).target;
            final int position = this.position;
            panel.currentIndex = position;
            panel.showFrameBackground(position);
        }

        FrameAdapter frameAdapter2 = this.adapter;
        int selectedPosition = frameAdapter2.selectedPosition;
        if (selectedPosition > -1) {
            frameAdapter2.items.get(selectedPosition).selected = false;
        }
        this.adapter.items.get(this.position).selected = true;
        this.adapter.notifyItemChanged(this.position);
        FrameAdapter frameAdapter3 = this.adapter;
        int selectedPosition2 = frameAdapter3.selectedPosition;
        if (selectedPosition2 > -1) {
            frameAdapter3.notifyItemChanged(selectedPosition2);
        }
        // This is set last because both the flag reset and the second notifyItemChanged above read
        // the previous index.
        this.adapter.selectedPosition = this.position;
    }
}
