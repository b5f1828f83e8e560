/*
 * Opens a form for creating a favorites folder or editing an existing one, passing folder details
 * through intent extras that createPresenter reads back into a CreateFavoritesPresenter. Leaving
 * the screen goes through finish, which asks for confirmation while the presenter reports unsaved
 * changes. Back presses that end without a submit are reported as a cancel.
 */
package com.belbera.customizechanger.ui.activity.favorites.create;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.belbera.customizechanger.ui.activity.favorites.create.impl.CreateFavoritesActivityView;
import com.belbera.customizechanger.ui.dialog.ConfirmDialog;

import createfolder.CreateFavoritesPresenter;
import createfolder.ExitConfirmListener;

import coverbase.BaseCoverActivity;

import presenter.ActivityPresenter;

import report.CountFormatter;

import statusbar.StatusBarUtils;

public final class CreateFavoritesActivity extends BaseCoverActivity<CreateFavoritesActivityView> {
    /**
     * The four keys are shared by launch and createPresenter; renaming one on only one side makes
     * the screen silently read its default instead.
     */
    private static final String KEY_FOLDER_ID = "UpdateCollectFolderId";
    private static final String KEY_FOLDER_TITLE = "UpdateCollectFolderTitle";
    private static final String KEY_FOLDER_DESCRIPTION = "UpdateCollectFolderDescription";
    private static final String KEY_FOR_PAGE = "from_page";

    /**
     * A null context returns without starting anything. A folderId of -1 marks a new folder, so
     * createPresenter later falls back to id -1 and an empty title and description.
     */
    public static final void launch(Context context, long folderId, String title, String description, String fromPage) {
        if (context == null)
            return;
        Intent intent = new Intent(context, CreateFavoritesActivity.class);
        Bundle extra = new Bundle();
        // Folder details are only passed when editing an existing folder
        if (folderId != -1) {
            extra.putLong(KEY_FOLDER_ID, folderId);
            extra.putString(KEY_FOLDER_TITLE, title);
            extra.putString(KEY_FOLDER_DESCRIPTION, description);
        }
        // Always stored, even when null; Bundle.getString with a default returns the default for a
        // null value, so launch(ctx, -1, null, null, null) ends with fromPage "my_page".
        extra.putString(KEY_FOR_PAGE, fromPage);
        intent.putExtras(extra);
        context.startActivity(intent);
    }

    @Override
    public void finish() {
        // While there are unsaved changes, super.finish is never reached here; with a null view
        // context no dialog appears and the screen simply stays open.
        if (mvpView.presenter.hasUnsavedChanges()) {
            // Ask for confirmation before leaving with unsaved input
            CreateFavoritesActivityView view = this.mvpView;
            if (view.context != null) {
                ConfirmDialog dialog = new ConfirmDialog(view.context);
                dialog.content = view.context.getString(2131886631);
                dialog.positiveText = view.context.getString(2131886702);
                dialog.negativeText = view.context.getString(2131886566);
                dialog.listener = new ExitConfirmListener(dialog, view);
                dialog.show();
            }
        } else {
            super.finish();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super.onBackPressed has returned, so the cancel report depends only on the
        // presenter's submitted flag, not on whether the screen actually closed.
        if (!mvpView.presenter.isSubmitted()) {
            CountFormatter.report(mvpView.presenter.getFromPage(), "cancel");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setLightMode(getWindow(), true);
        if (null != getWindow())
            getWindow().setStatusBarColor(Color.WHITE);
    }

    @Override
    public ActivityPresenter createPresenter() {
        CreateFavoritesPresenter activityParams = new CreateFavoritesPresenter();
        Intent intent = getIntent();
        if (null != intent) {
            Bundle bundle = intent.getExtras();
            if (null != bundle) {
                activityParams.folderId = bundle.getLong(KEY_FOLDER_ID, -1L);
                activityParams.title = bundle.getString(KEY_FOLDER_TITLE, "");
                activityParams.description = bundle.getString(KEY_FOLDER_DESCRIPTION, "");
                activityParams.fromPage = bundle.getString(KEY_FOR_PAGE, "my_page");
            }
        }
        return activityParams;
    }
}
