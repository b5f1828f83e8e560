/*
 * Hosts the message home screen. createPresenter creates a MessageHomePresenter on the first call
 * and returns that same one afterwards. Unlike the message list activities, it neither passes the
 * intent to init nor overrides Back.
 */
package com.belbera.customizechanger.ui.activity.message;

import base.BaseActivity;

import com.belbera.customizechanger.ui.activity.message.impl.MessageHomeActivityView;

import mc.MessageHomePresenter;

import presenter.ActivityPresenter;

public class MessageHomeActivity extends BaseActivity<MessageHomeActivityView> {
    public static final int TYPE_NONE = 0;
    public MessageHomePresenter presenter = null;

    @Override
    public ActivityPresenter createPresenter() {
        if (presenter == null){
            presenter = new MessageHomePresenter();
        }
        return presenter;
    }
}
