package impression;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import exposure.ExposureHelper;

/** The follow list's item exposure: the other version's exposure helper, tagged with the list's source. */
public class ImpressionTracker extends ExposureHelper {

    public ImpressionTracker(RecyclerView recyclerView, Fragment container, String source) {
        super(recyclerView, container);
        keyword = source;
    }
}
