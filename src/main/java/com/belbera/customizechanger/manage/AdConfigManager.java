/*
 * Keeps the display settings for each ad unit in an in-memory map keyed by unit name. loadConfigs
 * first seeds defaults for every AdUnit and replaces them with the list saved under key_ad_config
 * if one exists. It then starts an UploadTask whose AdConfigSaveObserver overwrites the map and
 * the saved JSON with the fetched list. getConfig and isAdShown read from the map, and isAdShown
 * also returns false while SubscriptionChecker.purchasing is set.
 */
package com.belbera.customizechanger.manage;

import app.common.JsonUtils2;
import app.wallpaper.task.UploadTask;

import com.google.gson.reflect.TypeToken;
import com.belbera.customizechanger.app.MWApplication;
import com.belbera.customizechanger.bean.AdConfigBean;

import java.util.HashMap;
import java.util.List;

public final class AdConfigManager {
    public static volatile AdConfigManager instance;
    public HashMap<String, AdConfigBean> configs = new HashMap<String, AdConfigBean>();

    public static AdConfigManager getInstance() {
        if (instance == null) {
            synchronized (AdConfigManager.class) {
                if (instance == null) {
                    instance = new AdConfigManager();
                }
            }
        }
        return instance;
    }

    /**
     * Returns the stored bean for the unit's name, or a fresh default (hidden, interval 5). The
     * default is never put into the map, so each miss builds a new object.
     */
    public final AdConfigBean getConfig(AdConfigBean.AdUnit adUnit) {
        AdConfigBean bean;
        String name = adUnit.getName();
        if (configs.containsKey(name)) {
            bean = configs.get(name);
        } else {
            bean = new AdConfigBean();
            bean.setName(name);
            bean.setShow(false);
            bean.setInterval(5);
        }
        return bean;
    }

    public final void loadConfigs() {
        configs.clear();
        for (AdConfigBean.AdUnit unit : AdConfigBean.AdUnit.values()) {
            AdConfigBean config = new AdConfigBean();
            config.setName(unit.getName());
            config.setShow(false);
            config.setInterval(5);
            String name = unit.getName();
            configs.put(name, config);
        }
        String string = MWSharedPrefs.getInstance(MWApplication.instance).getString("key_ad_config", "");
        if (!string.isEmpty()) {
            List<AdConfigBean> list = JsonUtils2.fromJsonType(string, new TypeToken<List<AdConfigBean>>() {
            });
            // A saved list replaces the seeded defaults wholesale, so any unit missing from it
            // falls back to getConfig's unstored default.
            if (list != null && list.size() > 0) {
                configs.clear();
                for (AdConfigBean adConfigBean : list) {
                    String name = adConfigBean.getName();
                    configs.put(name, adConfigBean);
                }
            }
        }
        new UploadTask(0).execute(new AdConfigSaveObserver(this));
    }

    public final boolean isAdShown(AdConfigBean.AdUnit adUnit) {
        if (SubscriptionChecker.purchasing) {
            return false;
        }
        return getConfig(adUnit).isShow();
    }
}
