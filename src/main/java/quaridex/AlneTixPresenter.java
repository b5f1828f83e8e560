/*
 * Serves the WallpaperView calls of a CategoryListView screen with network tasks, shared
 * preferences and the subscription flag. listRequest loads categories, and wallpaperRequest is
 * reused for the calendar and album first pages, with its params replaced before each run. Results
 * go to the view's show or append methods, and request errors are swallowed. Time helpers work in
 * GMT+8: one rebuilds today's change time from a stored instant, and one returns today's midnight.
 */
package quaridex;

import android.os.Bundle;
import android.text.TextUtils;

import ui.wallpaper.CategoryListView;
import ui.wallpaper.WallpaperView;
import app.alnetix.AlneTixListener;
import app.alnetix.ValueItem;
import app.ui.mvp.AbstractMvpView;
import app.ui.toast.ToastSubscriber;
import app.ads2.PermissionChecker;
import app.wallpaper.task.FollowOrRandomCategoriesTask;
import app.wallpaper.task.UploadTask;

import com.belbera.customizechanger.bean.WallPaper;
import com.belbera.customizechanger.bean.WallpaperBean;
import com.belbera.customizechanger.manage.MWSharedPrefs;
import com.belbera.customizechanger.manage.SubscriptionChecker;
import com.belbera.customizechanger.ui.activity.subscribe.SubscribeActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

public final class AlneTixPresenter extends AbstractMvpView<CategoryListView>
        implements WallpaperView {

    /**
     * Set from the constructor's AlneTixListener; while it is null, requestPermissions returns
     * false without asking.
     */
    public PermissionChecker permissionHelper = null;
    public FollowOrRandomCategoriesTask listRequest = new FollowOrRandomCategoriesTask(1);
    public UploadTask wallpaperRequest = new UploadTask(1);

    public AlneTixPresenter(AlneTixListener permissionHelper) {
        this.permissionHelper = permissionHelper;
    }

    @Override
    public final ArrayList getWallpapers() {
        // Each string of the array resource becomes one ValueItem in resource order, and an empty
        // array gives an empty list.
        String[] timeValues = activity.getResources().getStringArray(2130903042);
        ArrayList<ValueItem> timeArray = new ArrayList<>();
        for (int i = 0; i < timeValues.length; i++) {
            timeArray.add(new ValueItem(timeValues[i]));
        }
        return timeArray;
    }

    @Override
    public final void showProgress() {
        // listRequest's result is cast to List and handed to showCategories; a failure leaves the
        // view as it was.
        listRequest.execute(new ToastSubscriber() {

            @Override
            public final void onNext(Object o) {
                List categories = (List) o;
                AlneTixPresenter.this.view.showCategories(categories);
            }

            @Override
            public final void onError(Throwable e) {
                // ignore
            }
        });
    }

    @Override
    public final void hideLoading() {
        HashMap<String, String> arg = new HashMap<>(3);
        arg.put("curPage", "1");
        arg.put("pageSize", "10");
        arg.put("type", "calendar");
        // Params are set on the shared wallpaperRequest just before execute, so this call and
        // refreshList each send their own type. Both ask for page 1 with 10 items.
        wallpaperRequest.setParams(arg);
        wallpaperRequest.execute(new ToastSubscriber() {

            @Override
            public final void onNext(Object o) {
                List<WallpaperBean> wallpapers = ((WallPaper) o).getData();
                AlneTixPresenter.this.view.showWallpapers(wallpapers);
            }

            @Override
            public final void onError(Throwable e) {
                // ignore
            }
        });
    }

    @Override
    public final void refreshList() {
        HashMap<String, String> arg = new HashMap<>(3);
        arg.put("curPage", "1");
        arg.put("pageSize", "10");
        arg.put("type", "album");
        wallpaperRequest.setParams(arg);
        wallpaperRequest.execute(new ToastSubscriber() {

            @Override
            public final void onNext(Object o) {
                List<WallpaperBean> wallpapers = ((WallPaper) o).getData();
                // Album results go through appendWallpapers, while the calendar results in
                // hideLoading go through showWallpapers.
                AlneTixPresenter.this.view.appendWallpapers(wallpapers);
            }

            @Override
            public final void onError(Throwable e) {
                // ignore
            }
        });
    }

    @Override
    public final void show() {
        Bundle bundle = new Bundle();
        // from_page tags the subscribe page with this screen as the source of the visit.
        bundle.putString("from_page", "auto_wallpaper_page");
        SubscribeActivity.SubscribeLauncher.start(activity, bundle);
    }

    @Override
    public final void showMessage(String message) {
        // The string is stored as the selected wallpaper mode, the same setting that
        // CalendarModePresenter sets to "calendar" or "none".
        MWSharedPrefs.getInstance(activity).setSelectedWallpaper(message);
    }

    @Override
    public final boolean isReady() {
        // Reads SubscriptionChecker's shared purchasing flag, so the answer reflects the latest
        // subscription check.
        return SubscriptionChecker.purchasing;
    }

    @Override
    public final Date parseDate(String wallpaperType) {
        MWSharedPrefs sharedPrefs = MWSharedPrefs.getInstance(activity);
        // Only the hour and minute of the stored instant are kept, read in GMT+8 and put on the
        // current GMT+8 date with seconds zeroed. For example, a stored instant at 21:30 GMT+8
        // yields today at 21:30:00 GMT+8.
        long mills = sharedPrefs.getWallpaperChangeTime(wallpaperType);
        Date date = new Date(mills);

        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"));
        cal.setTime(date);

        Calendar result = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"));
        result.set(Calendar.HOUR_OF_DAY, cal.get(Calendar.HOUR_OF_DAY));
        result.set(Calendar.MINUTE, cal.get(Calendar.MINUTE));
        result.set(Calendar.SECOND, 0);

        return result.getTime();
    }

    @Override
    public final Long getLastId() {
        // Returns the start of the current GMT+8 day as epoch milliseconds. For example, at 15:42
        // GMT+8 it gives that day's 00:00:00.000 GMT+8.
        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"));
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTimeInMillis();
    }

    @Override
    public final boolean isDownloaded(String id) {
        // True only when id equals the stored "key_se_wp_sel" value, which reads as "none" when
        // nothing is stored. TextUtils.equals also treats two nulls as equal.
        return TextUtils.equals(id, MWSharedPrefs.getInstance(activity)
                .getString("key_se_wp_sel", "none"));
    }

    @Override
    public final boolean requestPermissions(String perm, int code, String... args) {
        // The helper is always asked with the fixed code 0x1000, not with the code argument.
        return permissionHelper != null && permissionHelper.isGranted(perm, 0x1000, args);
    }
}
