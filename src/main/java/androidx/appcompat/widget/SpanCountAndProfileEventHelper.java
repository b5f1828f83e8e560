package androidx.appcompat.widget;

import android.content.Context;
import android.os.Bundle;

import com.belbera.customizechanger.app.MWApplication;

import analytics.EventTracker;
import theme.ThemeManager;

/**
 * App helpers of the other version's screens under a library package (not an AppCompat class): the column
 * counts of their grids by the window's size mode (a phone keeps the phone count, each wider tablet mode adds
 * one column), and the events of the profile edits and the cheer rank list.
 */
public final class SpanCountAndProfileEventHelper {

    private SpanCountAndProfileEventHelper() {
    }

    /** Columns for a grid that has {@code phoneCount} on a phone: one more for each wider tablet mode. */
    public static int spanCount(Context context, int phoneCount) {
        switch (ThemeManager.getInstance().getScreenMode(context)) {
            case ThemeManager.MODE_TABLET_NARROW:
                return phoneCount + 1;
            case ThemeManager.MODE_TABLET:
                return phoneCount + 2;
            case ThemeManager.MODE_TABLET_WIDE:
                return phoneCount + 3;
            default:
                return phoneCount;
        }
    }

    /** Columns of a wallpaper grid (two on a phone, as W's wallpaper grids). */
    public static int wallpaperSpanCount(Context context) {
        return spanCount(context, 2);
    }

    /** Columns of the picture grid of a good-picture set (three on a phone). */
    public static int goodPictureSpanCount(Context context) {
        return spanCount(context, 3);
    }

    /** Columns of the sticker-group list (a single column on a phone). */
    public static int stickerGroupSpanCount(Context context) {
        return spanCount(context, 1);
    }

    /** A profile field ("nc", "introduce", "avatar") was saved. */
    public static void logProfileEditSuccess(String field) {
        Bundle bundle = new Bundle();
        bundle.putString("field", field);
        EventTracker.onEvent(MWApplication.instance, "user_info_edit_success", bundle);
    }

    /** Saving a profile field failed with the server's code. */
    public static void logProfileEditFailure(String field, String code) {
        Bundle bundle = new Bundle();
        bundle.putString("field", field);
        bundle.putString("code", code);
        EventTracker.onEvent(MWApplication.instance, "user_info_edit_fail", bundle);
    }

    /** The cheer rank list was shown, from where ({@code from}) and for which wallpaper and creator. */
    public static void logCheerRankShown(String from, long wallpaperId, long creatorId) {
        Bundle bundle = new Bundle();
        bundle.putString("from", from);
        bundle.putLong("wallpaperId", wallpaperId);
        bundle.putLong("creatorId", creatorId);
        EventTracker.onEvent(MWApplication.instance, "cheer_rank_show", bundle);
    }
}
