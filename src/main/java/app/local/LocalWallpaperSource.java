/*
 * Supplies wallpaper data for either the desktop or the lock screen, chosen by a boolean intent
 * extra read in isLoggedIn. isVip and getHistory both branch on that flag to read category or path
 * lists from shared preferences. trackEvent answers permission queries by delegating to the
 * activity passed in at construction.
 */
package app.local;

import android.text.TextUtils;

import com.belbera.customizechanger.manage.MWSharedPrefs;

import app.ads2.PermissionChecker;
import app.ui.mvp.AbstractMvpView;
import app.ui.result.ResultView;
import ui.PresenterView;

import alnetix.WallpaperActivityDelegate;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class LocalWallpaperSource extends AbstractMvpView<PresenterView> implements ResultView {
    public PermissionChecker permissions;

    public LocalWallpaperSource(WallpaperActivityDelegate activity) {
        this.permissions = activity;
    }

    @Override
    public final boolean trackEvent(String perm, int keyId0, String... allowedIds) {
        // With no checker set, the query counts as granted; otherwise a fixed code of 16384 is
        // passed along with the allowed ids.
        if (permissions != null) {
            return permissions.isGranted(perm, 16384, allowedIds);
        }
        return true;
    }

    @Override
    public final boolean isLoggedIn() {
        // A missing extra counts as true, so desktop data is the default.
        return mActivity.getIntent().getBooleanExtra("is_destop", true);
    }

    @Override
    public final boolean isVip() {
        List list;
        if (isLoggedIn()) {
            list = MWSharedPrefs.getInstance(mActivity).getWallpaperCategories();
        } else {
            list = MWSharedPrefs.getInstance(mActivity).getLockScreenCategories();
        }
        // True only when the category list for the current target is empty.
        return list.isEmpty();
    }

    @Override
    public final ArrayList getHistory() {
        List list;
        if (isLoggedIn()) {
            list = MWSharedPrefs.getInstance(mActivity).getWallpaperPaths();
        } else {
            String value = MWSharedPrefs.getInstance(mActivity).getString("ky_lk_sn_paths", "");
            // Lock-screen paths are stored as one comma-joined string; an empty or null value
            // gives an empty history, and "a,b" gives [a, b].
            if (TextUtils.isEmpty(value)) {
                list = new ArrayList<>();
            } else {
                list = Arrays.asList(value.split(","));
            }
        }
        // Copying into a new ArrayList makes the fixed-size result of Arrays.asList mutable for
        // callers.
        return new ArrayList(list);
    }
}
