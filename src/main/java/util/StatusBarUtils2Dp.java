package util;

import android.content.Context;

/** dp to pixels (rounded), as the search screen sizes its dividers. */
public final class StatusBarUtils2Dp {

    private StatusBarUtils2Dp() {
    }

    public static int dp(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static int dp(Context context, int dp) {
        return dp(context, (float) dp);
    }
}
