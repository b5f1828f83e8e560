/*
 * Cover editing screen plus its launcher. The launcher fills the shared ConfigManager's edit list
 * with the given image urls and then starts the activity. The urls travel only through that shared
 * state, not through the Intent. On creation the activity turns off system-window fitting and
 * removes the window background. It then decides whether a software navigation bar is present and,
 * if so, colours it. The activity's presenter is a new CoverEditPresenter.
 */
package com.belbera.customizechanger.ui.activity.cover;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.ViewConfiguration;
import android.view.Window;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.bean.UploadImageBean;
import com.belbera.customizechanger.ui.activity.cover.impl.CoverEditedActivityView;

import coverbase.BaseCoverActivity;

import coveredit.CoverEditPresenter;

import config.ConfigManager;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import presenter.ActivityPresenter;

import statusbar.StatusBarUtils;

public final class CoverEditedActivity extends BaseCoverActivity<CoverEditedActivityView> {
    public static final class CoverEditedLauncher {
        // Replaces the stored covers with the given urls and opens the editor.
        public static final void start(Activity activity, List<String> list) {
            // A null activity or list, or an empty list, returns without clearing the stored
            // covers or starting anything.
            if (activity != null && list != null) {
                if (!list.isEmpty()) {
                    ConfigManager manager = ConfigManager.INSTANCE;
                    ConfigManager configManager = ConfigManager.getInstance();
                    // Both the edit list and the selected list are emptied, so covers from an
                    // earlier session never mix with the new urls.
                    configManager.editCovers.clear();
                    configManager.selectedCovers.clear();
                    List arrayList = new ArrayList();
                    for (String setUrl : list) {
                        // Each url becomes its own UploadImageBean with only the url set.
                        // Duplicate urls stay as separate entries, in list order.
                        UploadImageBean uploadImageBean = new UploadImageBean();
                        uploadImageBean.setUrl(setUrl);
                        arrayList.add(uploadImageBean);
                    }
                    configManager.editCovers.addAll(arrayList);
                    activity.startActivity(new Intent(activity, CoverEditedActivity.class));
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Window window = getWindow();
        boolean z = false;
        StatusBarUtils.setFitsSystemWindows(window, false);
        Window window2 = getWindow();
        if (window2 != null) {
            // With no window background, whatever the layout does not cover shows nothing behind
            // it.
            window2.setBackgroundDrawable(null);
        }
        // Works out whether a software navigation bar is shown.
        Resources resources = getResources();
        // Finds the framework's config_showNavigationBar bool by name. An id of 0 means no such
        // resource, and the menu-key check in the else branch decides instead.
        int identifier = resources.getIdentifier("config_showNavigationBar", "bool", "android");
        if (identifier != 0) {
            boolean z2 = resources.getBoolean(identifier);
            String str = null;
            // SystemProperties.get is reached by reflection. Any failure leaves str null, which
            // falls through to the resource value.
            try {
                Class cls = Class.forName("android.os.SystemProperties");
                Class<String> cls2 = String.class;
                Method method = cls.getDeclaredMethod("get", cls2);
                method.setAccessible(true);
                str = (String) method.invoke((Object) null, new Object[]{"qemu.hw.mainkeys"});
            } catch (Throwable unused) {
            }
            // "1" keeps z false, so there is no bar. "0" forces a bar whatever the resource says.
            // Any other value, null included, takes the resource value. For example, resource true
            // with property "1" leaves the bar colour unchanged.
            if (!"1".equals(str)) {
                z = "0".equals(str) ? true : z2;
            }
        } else {
            // Without the resource, a device lacking a permanent menu key is treated as showing a
            // navigation bar.
            z = !ViewConfiguration.get(this).hasPermanentMenuKey();
        }
        if (z) {
            Window window3 = getWindow();
            if (window3 != null) {
                window3.setNavigationBarColor(getColor(R.color._10101b));
            }
        }
    }

    @Override
    public ActivityPresenter createPresenter() {
        return new CoverEditPresenter();
    }
}
