package exploreaction;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.belbera.customizechanger.ui.fragment.explore.impl.ExploreView;

/** The explore tab's clicks: 0 the search box (opens the search screen), 1 reload after a failed load. */
public final class ExploreClickListener implements View.OnClickListener {
    public final ExploreView view;
    public final int which;

    public ExploreClickListener(ExploreView view, int which) {
        this.view = view;
        this.which = which;
    }

    @Override
    public void onClick(View v) {
        if (which == 0) {
            openSearch(view);
        } else {
            view.presenter.loadDiscover();
        }
    }

    /** Opens the other version's search screen, when this build declares it. */
    static void openSearch(ExploreView view) {
        Activity activity = view.getHostActivity();
        if (activity == null) {
            return;
        }
        Intent intent = new Intent().setClassName(activity, "com.belbera.customizechanger.ui.activity.search.SearchActivity");
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
        }
    }
}
