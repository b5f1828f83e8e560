/*
 * One listener class serves the recommend page's three buttons, told apart by the type given at
 * construction.
 */
package recommendclick;

import android.view.View;

import com.belbera.customizechanger.ui.fragment.creator_recommend.impl.CreatorRecommendFragmentView;

/** The recommend page's buttons: 0 skip (the app opens, nobody followed), 1 open (the picked creators followed first), 2 reload. */
public final class RecommendClickListener implements View.OnClickListener {

    public final CreatorRecommendFragmentView view;
    public final int type;

    public RecommendClickListener(CreatorRecommendFragmentView view, int type) {
        this.view = view;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        // Any type other than 0 or 1 reloads. The follow case hands over the adapter's own list,
        // so the picks made by taps are what gets followed.
        switch (type) {
            case 0:
                view.onRecommendSkipped();
                break;
            case 1:
                view.presenter.followSelected(view.creatorAdapter.items);
                break;
            default:
                view.presenter.loadCreators();
                break;
        }
    }
}
