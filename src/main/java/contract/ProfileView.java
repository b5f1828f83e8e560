package contract;

import com.belbera.customizechanger.bean.RecordTrendBean;
import com.belbera.customizechanger.bean.RecordsZipBean;

/** The works data screen's view as its presenter drives it. */
public interface ProfileView {
    void onRecordsLoaded(RecordsZipBean dataBean);

    void onTrendLoaded(RecordTrendBean dataBean);

    void onLoadError(Throwable e);
}
