package searchexposure;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.belbera.customizechanger.bean.MyFunsBean;

import java.util.ArrayList;
import java.util.List;

import exposure.ExposureHelper;

/** Exposure of the "all" search page's items ({@link ExposureHelper}), reported under the page's id. */
public class ExposureController extends ExposureHelper {

    public List<MyFunsBean> creators = new ArrayList<>();

    public ExposureController(RecyclerView recyclerView, Fragment fragment) {
        super(recyclerView, fragment);
    }

    public String getSourceId() {
        return keyword;
    }

    public void setSourceId(String sourceId) {
        keyword = sourceId;
    }

    /** Records the items on screen now (after the list's data changed). */
    public void checkExposure(RecyclerView recyclerView) {
        reportExposure(recyclerView);
    }
}
