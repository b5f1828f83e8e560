package app.download;

import android.os.Bundle;
import android.text.TextUtils;

import app.misc.AiPhotoHolder;

import com.belbera.customizechanger.bean.WallpaperBean;

/**
 * Reports a tap on the detail page's download button, with the same keys the page's set-wallpaper
 * report sends (ClickHandler): category, tabs, download method and image id, plus the button.
 */
public final class DownloadReporter {
    private DownloadReporter() {
    }

    public static void report(long categoryId, WallpaperBean wallpaper, String button, String source,
            String fromPage, String downloadMethod) {
        Bundle bundle = new Bundle();
        bundle.putString("page", "wallpaper_detail_page");
        bundle.putString("setwp_category", wallpaper.getCategoryCode());
        bundle.putString("button", button);
        // Tab keys are added only when non-empty, and secondary_tab_id only with secondary_tab.
        if (!TextUtils.isEmpty(source)) {
            bundle.putString("primary_tab", source);
        }
        if (!TextUtils.isEmpty(fromPage)) {
            bundle.putString("secondary_tab", fromPage);
            bundle.putString("secondary_tab_id", "" + categoryId);
        }
        bundle.putString("download_method", downloadMethod);
        bundle.putString("imageid", "" + wallpaper.getId());
        AiPhotoHolder.logEvent(bundle, "detailPage_download_click");
    }
}
