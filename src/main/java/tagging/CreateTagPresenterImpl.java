/*
 * Reads the chosen primary and sub tags from the launching intent. initViews then fetches all
 * primary labels on an IO thread and, back on the main thread, marks those matching a chosen tag
 * before giving them to the view. handleIntent must run first for the marks to appear. The getters
 * return the live lists.
 */
package tagging;

import android.content.Intent;

import app.network.ApiServiceProvider;

import com.belbera.customizechanger.bean.LabelBean;

import contract.CreateTagPresenter;
import contract.CreateTagView;

import java.util.ArrayList;
import java.util.List;

import presenter.ActivityPresenter;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * The tag screen: the primary tags and sub tags the upload was started with, and the server's primary
 * tags to pick from (those started with flagged as chosen).
 */
public final class CreateTagPresenterImpl extends ActivityPresenter<CreateTagView> implements CreateTagPresenter {
    public final CompositeSubscription subscriptions = new CompositeSubscription();
    public ArrayList<LabelBean> primaryTags = new ArrayList<>();
    public ArrayList<String> subTags = new ArrayList<>();
    public ArrayList<LabelBean> dialogTags = new ArrayList<>();

    @Override
    @SuppressWarnings("unchecked")
    public void handleIntent(Intent intent) {
        // When an extra is missing, the empty defaults stay in place; otherwise the lists are
        // copied into new ArrayLists.
        if (intent == null) {
            return;
        }
        Object primary = intent.getSerializableExtra("primary_tags");
        if (primary instanceof List) {
            primaryTags = new ArrayList<>((List<LabelBean>) primary);
        }
        ArrayList<String> sub = intent.getStringArrayListExtra("sub_tags");
        if (sub != null) {
            subTags = new ArrayList<>(sub);
        }
    }

    @Override
    public ArrayList<LabelBean> getPrimaryTags() {
        return primaryTags;
    }

    @Override
    public ArrayList<String> getSubTags() {
        return subTags;
    }

    @Override
    public void initViews() {
        // The empty error handler drops failures, so a failed request leaves dialogTags and the
        // view unchanged.
        subscriptions.add(ApiServiceProvider.getApiService().getPrimaryLabels()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // A null response, a ret other than 200 or a null result leaves dialogTags as
                    // it was.
                    if (result == null || result.getRet() != 200 || result.getResult() == null) {
                        return;
                    }
                    dialogTags = new ArrayList<>(result.getResult());
                    for (LabelBean tag : dialogTags) {
                        // Reset to 0 first, then set to 1 when any chosen tag has the same id; a
                        // duplicate among the chosen tags just sets 1 again.
                        tag.setDefaultPage(0);
                        for (LabelBean chosen : primaryTags) {
                            if (chosen != null && chosen.getId() == tag.getId()) {
                                tag.setDefaultPage(1);
                            }
                        }
                    }
                    view.updatePrimaryTags(dialogTags);
                }, e -> { }));
    }

    @Override
    public ArrayList<LabelBean> getPrimaryTagsForDialog() {
        return dialogTags;
    }
}
