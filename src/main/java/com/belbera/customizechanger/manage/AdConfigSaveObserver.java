/*
 * Receives the ad config list fetched by AdConfigManager.loadConfigs. It replaces the manager's
 * map with that list and saves it as JSON under key_ad_config for the next launch.
 */
package com.belbera.customizechanger.manage;

import app.common.JsonUtils2;
import app.ui.toast.ToastSubscriber;

import com.belbera.customizechanger.app.MWApplication;
import com.belbera.customizechanger.bean.AdConfigBean;

import java.util.List;

public final class AdConfigSaveObserver extends ToastSubscriber {
    public final AdConfigManager manager;

    @Override
    public final void onNext(Object obj) {
        List list = (List) obj;
        if (list != null) {
            // A null or empty result leaves both the current map and the saved JSON unchanged. If
            // two beans share a name, the later one wins.
            if (list.size() > 0) {
                manager.configs.clear();
                for (AdConfigBean bean : (List<AdConfigBean>) list) {
                    AdConfigManager adConfigManager = manager;
                    String name = bean.getName();
                    adConfigManager.configs.put(name, bean);
                }
                MWSharedPrefs.getInstance(MWApplication.instance).putString2("key_ad_config", JsonUtils2.toJson(list));
            }
        }
    }

    public AdConfigSaveObserver(AdConfigManager adConfigManager) {
        this.manager = adConfigManager;
    }
}
