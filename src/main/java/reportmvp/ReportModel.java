/*
 * Adapts ReportPresenter to the host's presenter contract: the getters return its wallpaper, image
 * and upload lists directly, and permission requests go to its activity. Before onCreate and
 * upload it copies its own view onto the presenter, so the presenter works with the current view.
 */
package reportmvp;

import com.belbera.customizechanger.bean.UploadImageBean;
import com.belbera.customizechanger.bean.WallpaperBean;
import com.belbera.customizechanger.ui.activity.report.ReportPresenter;

import java.util.ArrayList;

import presenter.ActivityPresenter;
import reportcontract.ReportPresenterContract;
import reportcontract.ReportViewContract;

/** The report screen's presenter as its host makes it: each call is the ReportPresenter's, given this view. */
public final class ReportModel extends ActivityPresenter<ReportViewContract> implements ReportPresenterContract {
    public final ReportPresenter presenter;

    public ReportModel(ReportPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCreate() {
        // Set first, so whatever onCreate does with the view sees this one.
        presenter.view = view;
        presenter.onCreate();
    }

    @Override
    public WallpaperBean getWallpaper() {
        return presenter.wallpaper;
    }

    @Override
    public ArrayList<String> getImages() {
        // The presenter's own list is returned, so changes made by the caller are seen by the
        // presenter.
        return presenter.images;
    }

    @Override
    public ArrayList<UploadImageBean> getUploadUrl() {
        return presenter.uploadUrl;
    }

    @Override
    public ArrayList<UploadImageBean> getUploadFailedUrl() {
        return presenter.uploadFailedUrl;
    }

    @Override
    public void requestPermissions(int requestCode, String rationale, String... permissions) {
        presenter.activity.requestPermission(requestCode, rationale, permissions);
    }

    @Override
    public void upload() {
        presenter.view = view;
        presenter.upload();
    }
}
