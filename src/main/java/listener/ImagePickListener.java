package listener;

import com.belbera.customizechanger.ui.activity.report.impl.ReportActivityView;

import java.util.List;

import imagepicker.ImagePicker;

/** The report screen's picked pictures: added to its list (at most 3) and shown in its grid. */
public final class ImagePickListener implements ImagePicker.Listener {
    public final ReportActivityView view;

    public ImagePickListener(ReportActivityView view) {
        this.view = view;
    }

    @Override
    public void onPicked(List<String> paths) {
        for (String path : paths) {
            if (view.presenter.getImages().size() < 3) {
                view.presenter.getImages().add(path);
            }
        }
        view.setupRecyclerView();
    }
}
