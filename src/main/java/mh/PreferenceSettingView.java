package mh;

import com.belbera.customizechanger.bean.PreferenceDataBean;

/** The preference setting list as its presenter drives it: shows the types and styles to choose from. */
public interface PreferenceSettingView {
    void showPreferenceData(PreferenceDataBean bean);
}
