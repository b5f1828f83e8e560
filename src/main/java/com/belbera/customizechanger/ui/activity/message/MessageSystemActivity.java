/*
 * Hosts the system message list with a MessageListPresenter of type 2. createPresenter reuses one
 * presenter and re-initializes it from the launch intent on each call. onBackPressed sends a root
 * page to MainActivity unless appMode is 1.
 */
package com.belbera.customizechanger.ui.activity.message;

import android.content.Intent;

import base.BaseActivity;

import com.belbera.customizechanger.ui.activity.main.MainActivity;
import com.belbera.customizechanger.ui.activity.message.impl.MessageSystemActivityView;

import mc.MessageListPresenter;

import o9.AppSettings;

import presenter.ActivityPresenter;

public class MessageSystemActivity extends BaseActivity<MessageSystemActivityView> {
    public static final int TYPE_NONE = 0;

    public MessageListPresenter presenter = null;

    @Override
    public void onBackPressed() {

        // With no presenter yet, the condition is false and Back falls through to the default.
        if (presenter != null && presenter.isRootPage() && AppSettings.getInstance().appMode != 1) {

            Intent intent = new Intent(MessageSystemActivity.this, MainActivity.class);
            startActivity(intent);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public ActivityPresenter createPresenter() {
        if (presenter == null) {
            // Built on the first call only; each call still runs init with getIntent.
            presenter = new MessageListPresenter(2);
        }
        presenter.init(getIntent());
        return presenter;
    }

}
