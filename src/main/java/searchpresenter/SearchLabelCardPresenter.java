/*
 * Reads the label name from the start intent and hands it out as the page name, with the activity
 * as context.
 */
package searchpresenter;

import android.content.Context;

import com.belbera.customizechanger.ui.activity.search.impl.SearchLabelCardActivityView;

import presenter.ActivityPresenter;
import searchcontract.SearchLabelCardContract;

/** The label card screen's presenter: the label it was opened on ("label_name"). */
public class SearchLabelCardPresenter extends ActivityPresenter<SearchLabelCardActivityView> implements SearchLabelCardContract {

    /**
     * Starts empty, so getPageName never returns null, before or after start runs.
     */
    private String pageName = "";

    @Override
    public void start() {
        String name = activity.getIntent().getStringExtra("label_name");
        pageName = name == null ? "" : name;
    }

    @Override
    public Context getContext() {
        return activity;
    }

    @Override
    public String getPageName() {
        return pageName;
    }
}
