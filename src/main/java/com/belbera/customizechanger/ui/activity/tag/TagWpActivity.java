/*
 * Activity host for a tag screen that supplies its MVP presenter. It creates one TagPresenter on
 * the first request and returns that same instance on every later call.
 */
package com.belbera.customizechanger.ui.activity.tag;

import app.permission.PermissionActivity;
import app.ui.mvp.MvpView;
import app.ui.tag.TagPresenter;
import com.belbera.customizechanger.ui.activity.tag.imp.TagWpActivityView;

public class TagWpActivity extends PermissionActivity<TagWpActivityView> {
    public static final int DEFAULT_TAB = 0;
    public TagPresenter presenter = null;

    @Override
    public final MvpView getPresenter() {
        if (presenter == null) {
            presenter = new TagPresenter();
        }
        return presenter;
    }
}
