/*
 * Asks the server for the calendar-mode wallpaper of a series and reads back the wallpaper that
 * mode currently uses. getCurrentWallpaper prefers the in-memory value held by AlneTixManager and
 * falls back to the JSON stored under "key_ca_wp". changeByCalendar builds the request from the
 * series id and today's month and day, logs two analytics events, and opens the download dialog
 * when a view is attached. It then hands the reply to the caller's subscriber.
 */
package quaridex;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import ui.wallpaper.WallpaperFileHelper;
import app.common.JsonUtils2;
import app.report.EventReporter;
import app.request.ApiRequest;
import app.ui.toast.ToastSubscriber;
import app.wallpaper.task.WallpaperLoadTask;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.app.MWApplication;
import com.belbera.customizechanger.bean.WallpaperBean;
import com.belbera.customizechanger.manage.AlneTixManager;
import com.belbera.customizechanger.manage.MWSharedPrefs;
import com.belbera.customizechanger.ui.fragment.auto.impl.AlneTixFragmentView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

/**
 * 日历切换播放的包装类
 */
public final class CalendarAutoPresenter extends WallpaperFileHelper {
    // 日历频播视图
    public AlneTixFragmentView view;

    /**
     * Builds a presenter with no view, so changeByCalendar skips the download dialog.
     */
    public CalendarAutoPresenter(Context context) {
        super(context);
    }

    public CalendarAutoPresenter(Context context, AlneTixFragmentView view) {
        super(context);
        this.view = view;
    }

    /**
     * 获取当前频播的对象，如果内存中没有，则取sp中保存的对象
     */
    public final WallpaperBean getCurrentWallpaper() {
        WallpaperBean currentWallpaper = AlneTixManager.getInstance().currentWallpaper;
        if (currentWallpaper == null) {
            // The JSON is read only when memory holds nothing; an empty string means nothing was
            // saved, and the method then returns null.
            String json = MWSharedPrefs.getInstance(context).getString("key_ca_wp", "");
            if (!TextUtils.isEmpty(json)) {
                currentWallpaper = (WallpaperBean) JsonUtils2.fromJson(WallpaperBean.class, json);
            }
        }
        return currentWallpaper;
    }

    /**
     * 接口请求
     */
    public final void changeByCalendar(WallpaperBean wallpaperBean, ToastSubscriber<WallpaperBean> apiCallback) {
        //接口请求
        ApiRequest<WallpaperBean> request = new WallpaperLoadTask();
        // The request parameters are the series id and today's date as "MM-dd", so March 5 becomes
        // "03-05"; the year is not sent.
        HashMap map = new HashMap();
        String mouthAndDay = null;
        Calendar instance = Calendar.getInstance();
        // If no date can be read, the "date" parameter is put as null.
        if (instance != null) {
            Date date = instance.getTime();
            if (date != null) {
                mouthAndDay = new SimpleDateFormat("MM-dd").format(date);
            }
        }
        map.put("seriesId", String.valueOf(wallpaperBean.getId()));
        map.put("date", mouthAndDay);
        Bundle params = new Bundle();
        params.putString("type", "calendar");
        EventReporter.reportEventBundle(MWApplication.instance, "wallpaper_change_automatic", params);
        EventReporter.reportEventBundle(MWApplication.instance, "wallpaper_change_automatic_calendar", null);
        //显示下载弹窗
        if (view != null) {
            // The dialog opens before the request starts, using the save_wallpaper_request text.
            view.showDownloadDialog(context.getString(R.string.save_wallpaper_request), false);
        }
        // Parameters are set before execute so that the request carries the series id and date.
        request.setParams(map);
        request.execute(apiCallback);
    }
}
