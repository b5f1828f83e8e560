package preference;

import com.belbera.customizechanger.bean.PreferenceDataBean;

/** The profile completion's preference step as its presenter drives it: shows the types and styles to pick from. */
public interface IPreferenceInfoView {
    void setData(PreferenceDataBean bean);
}
