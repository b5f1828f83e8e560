package wallpaperexposure;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import exposure.ExposureHelper;

/** Exposure of a search page's wallpapers ({@link ExposureHelper}), named by the page they were shown on. */
public class ExposureController extends ExposureHelper {

    public final String source;

    public ExposureController(RecyclerView recyclerView, Fragment fragment, String source) {
        super(recyclerView, fragment);
        this.source = source;
    }

    /** Records the wallpapers on screen now (after the list's data changed). */
    public void report(RecyclerView recyclerView) {
        reportExposure(recyclerView);
    }
}
