/*
 * Holds the folder form's state and sends it to the server. submit creates a folder when folderId
 * is -1 and updates it otherwise, and each answer passes through done(). done() ignores answers
 * after release, marks the form submitted on ret 200, and otherwise hides the loader and shows a
 * toast. submitEnabled, which the view sets, drives both the button's selected state and
 * hasUnsavedChanges.
 */
package createfolder;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.bean.CollectFolderBean;
import com.belbera.customizechanger.bean.CreateFolderRequestBody;
import com.belbera.customizechanger.bean.ResultData;
import com.belbera.customizechanger.bean.UpdateFolderRequestBody;
import com.belbera.customizechanger.ui.activity.favorites.create.impl.CreateFavoritesActivityView;

import app.common.ToastUtil;
import app.network.ApiServiceProvider;
import favoritesmvp.CreateFavoritesView;
import mc.Calls;
import presenter.ActivityPresenter;
import report.CountFormatter;

/**
 * The folder form's work: the folder its host was started for (folderId -1: a new one; else its title and
 * description), whether the typed texts differ (the submit button's state), and the submit: the server creates
 * the folder or saves the edit; done, the form closes.
 */
public final class CreateFavoritesPresenter extends ActivityPresenter<CreateFavoritesView>
        implements favoritesmvp.CreateFavoritesPresenter {
    /**
     * -1 means a new folder, so submit calls createFolder; any other id is sent with updateFolder.
     */
    public long folderId = -1L;
    public String title = "";
    public String description = "";
    public String fromPage = "my_page";
    /**
     * Set through setSubmitEnabled; hasUnsavedChanges reads it as "the typed texts differ".
     */
    public boolean submitEnabled;
    /**
     * Set only by a successful answer in done(); afterwards hasUnsavedChanges is false.
     */
    public boolean submitted;
    /**
     * Set by release(); done() then drops every answer without touching the view.
     */
    public boolean released;

    @Override
    public long getFavoritesId() {
        return folderId;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getIntroduction() {
        return description;
    }

    @Override
    public void setSubmitEnabled(boolean enabled) {
        submitEnabled = enabled;
        // The button's selected state changes only when the view is the activity view and its
        // button is bound; the flag is stored either way.
        if (view instanceof CreateFavoritesActivityView && ((CreateFavoritesActivityView) view).mTvSure != null) {
            ((CreateFavoritesActivityView) view).mTvSure.setSelected(enabled);
        }
    }

    @Override
    public boolean isSubmitEnabled() {
        return submitEnabled;
    }

    @Override
    public void submit(String newTitle, String introduction) {
        view.hideSoftKeyboard();
        // On success the loader is left to the view's success callback; on failure done() hides
        // it.
        view.showLoading(true);
        if (folderId == -1L) {
            Calls.call(activity, ApiServiceProvider.getApiService().createFolder(new CreateFolderRequestBody(newTitle, introduction)),
                    (ResultData<CollectFolderBean.FolderBean> result) -> {
                        if (done(result)) {
                            // Only a new folder is reported, tagged with the page the form was
                            // opened from.
                            CountFormatter.report(fromPage, "create");
                            view.onCreateFavoritesSuccess();
                        }
                    });
        } else {
            Calls.call(activity, ApiServiceProvider.getApiService().updateFolder(new UpdateFolderRequestBody(folderId, newTitle, introduction)),
                    (ResultData<Void> result) -> {
                        if (done(result)) {
                            // After an edit, the stored texts become the saved ones, so the host
                            // compares later typing against them.
                            title = newTitle;
                            description = introduction;
                            view.onUpdateFavoritesSuccess();
                        }
                    });
        }
    }

    /** True when the server took it; else the loading goes and a toast says it failed. */
    public boolean done(ResultData<?> result) {
        // A released presenter returns false before touching the view, so neither success nor
        // failure reaches it.
        if (released) {
            return false;
        }
        if (result != null && result.getRet() == 200) {
            submitted = true;
            return true;
        }
        view.showLoading(false);
        ToastUtil.show(R.string.toast_folder_save_failed);
        return false;
    }

    @Override
    public boolean hasUnsavedChanges() {
        // For example, with changed texts and no successful submit, this is true; after ret 200 it
        // is false even while the button stays enabled.
        return submitEnabled && !submitted;
    }

    @Override
    public boolean isSubmitted() {
        return submitted;
    }

    @Override
    public String getFromPage() {
        return fromPage;
    }

    @Override
    public void release() {
        // Only the flag is set; requests in flight still complete, but done() drops their answers.
        released = true;
    }
}
