/*
 * Click listener that runs the block only when more than delayMillis has passed since the last
 * accepted click on that view.
 */
package app.utils;

import android.os.SystemClock;
import android.view.View;

import com.base.aicreater.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ThrottleClickListener implements View.OnClickListener {

    public final long delayMillis;

    public final Function1 block;

    public ThrottleClickListener(long delayMillis, Function1 block) {
        this.delayMillis = delayMillis;
        this.block = block;
    }

    @Override
    public final void onClick(View view) {
        long delayMillis = this.delayMillis;
        Function1 block = this.block;
        Intrinsics.checkNotNullParameter(block, "$block");
        long clickTime = SystemClock.uptimeMillis();

        // The time of the last accepted click is kept on the view itself
        int tagKey = R.id.ts_click_timestamp;
        Object lastClickObj = view.getTag(tagKey);
        Long lastClickTime = lastClickObj instanceof Long ? (Long) lastClickObj : null;

        // Dropped clicks leave the stored time alone: if a click was accepted at 1000 ms, clicks
        // at 1400 or 1500 are ignored and one at 1501 runs. With no stored time 0 is used, so the
        // first click passes once uptime exceeds the delay.
        if (clickTime - (lastClickTime != null ? lastClickTime.longValue() : 0L) > delayMillis) {
            view.setTag(tagKey, Long.valueOf(clickTime));
            block.invoke(view);
        }
    }
}
