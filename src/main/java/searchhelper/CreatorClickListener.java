/*
 * Opens the tapped creator's detail page through the page's view. Each listener holds one creator
 * and a type code from construction and passes that creator on every click.
 */
package searchhelper;

import android.view.View;

import com.belbera.customizechanger.bean.MyFunsBean;
import com.belbera.customizechanger.ui.fragment.search.child.searchall.impl.SearchAllFragmentView;

/** A creator row's avatar (0) or name (1): the creator's page opens. */
public final class CreatorClickListener implements View.OnClickListener {

    /**
     * This is the page's view, which carries out the navigation.
     */
    private final SearchAllFragmentView view;
    private final MyFunsBean creator;
    private final int type;

    public CreatorClickListener(SearchAllFragmentView view, MyFunsBean creator, int type) {
        this.view = view;
        this.creator = creator;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        view.openCreatorDetail(creator);
    }
}
