/*
 * Click listener that runs the block once, delayMillis after the last click of a burst, by
 * reposting a single per-view runnable on every click.
 */
package app.utils;

import android.view.View;

import com.base.aicreater.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DebounceClickListener implements View.OnClickListener {

    public final Function1 block;

    public final long delayMillis;

    public DebounceClickListener(long delayMillis, Function1 block) {
        this.block = block;
        this.delayMillis = delayMillis;
    }

    @Override
    public final void onClick(View view) {
        Function1 block = this.block;
        long delayMillis = this.delayMillis;
        Intrinsics.checkNotNullParameter(block, "$block");

        // One pending runnable per view; each click restarts its delay
        int tagKey = R.id.ts_click_debounce_action;
        Object obj = view.getTag(tagKey);
        DebounceRunnable runnable = obj instanceof DebounceRunnable ? (DebounceRunnable) obj : null;

        if (runnable == null) {
            runnable = new DebounceRunnable(view, block);
            view.setTag(tagKey, runnable);
        } else {
            // A later block replaces the earlier one, so the pending run uses the newest block.
            runnable.callback = block;
        }

        // Removal only works with the very instance that was posted, which is why it lives in the
        // view tag; for example, clicks at 0, 300 and 600 ms with a 500 ms delay run the block
        // once, at 1100 ms.
        view.removeCallbacks(runnable);
        view.postDelayed(runnable, delayMillis);
    }
}
