package reportcontract;

import com.belbera.customizechanger.bean.UploadImageBean;
import com.belbera.customizechanger.bean.WallpaperBean;

import java.util.ArrayList;

/** What the report screen's view asks of its presenter: the wallpaper reported, the chosen pictures and their uploads, the send. */
public interface ReportPresenterContract {
    void onCreate();

    WallpaperBean getWallpaper();

    ArrayList<String> getImages();

    ArrayList<UploadImageBean> getUploadUrl();

    ArrayList<UploadImageBean> getUploadFailedUrl();

    void requestPermissions(int requestCode, String rationale, String... permissions);

    void upload();
}
