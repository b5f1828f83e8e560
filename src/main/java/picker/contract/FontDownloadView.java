package picker.contract;

import com.belbera.customizechanger.bean.RemoteFontTtfBean;

import app.ui.clicks.FontDownloadCallback;
import app.ui.mvp.MvpView;

/**
 *   <interface extends="MvpView">
 *     <method name="hideProgress" return="void" />
 *     <method name="downloadFont" return="void">
 *       <param type="RemoteFontTtfBean" />
 *       <param type="FontDownloadCallback" />
 *     </method>
 *   </interface>
 */
public interface FontDownloadView extends MvpView {
    void hideProgress();

    /**
     * Starts fetching the described font; the outcome is reported through callback.
     */
    void downloadFont(RemoteFontTtfBean fontInfo, FontDownloadCallback callback);
}
