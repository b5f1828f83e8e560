/*
 * Hosts the comment list screen with a CommentPresenter held through the CommentListPresenter
 * type. createPresenter creates it once and passes it the launch intent on each call.
 * onBackPressed uses isRootPage together with AppSettings.appMode to choose between opening
 * MainActivity and the default Back.
 */
package com.belbera.customizechanger.ui.activity.message;

import android.content.Intent;

import base.BaseActivity;

import com.belbera.customizechanger.ui.activity.main.MainActivity;
import com.belbera.customizechanger.ui.activity.message.impl.MessageCommentListActivityView;

import mc.CommentPresenter;

import nc.CommentListPresenter;

import o9.AppSettings;

import presenter.ActivityPresenter;

public class MessageCommentListActivity extends BaseActivity<MessageCommentListActivityView> {

    public static final int TYPE_NONE = 0;

    public CommentListPresenter presenter;

    @Override
    public ActivityPresenter createPresenter() {
        if (presenter == null){
            presenter = new CommentPresenter();
        }
        presenter.init(getIntent());
        return presenter;
    }

    @Override
    public void onBackPressed() {
        // Only a root page with appMode other than 1 is redirected. finish follows startActivity,
        // so this screen leaves the back stack.
        if (presenter != null && presenter.isRootPage() && AppSettings.getInstance().appMode != 1) {

            Intent intent = new Intent(MessageCommentListActivity.this, MainActivity.class);
            startActivity(intent);
            finish();
        } else {
            super.onBackPressed();
        }
    }
}
