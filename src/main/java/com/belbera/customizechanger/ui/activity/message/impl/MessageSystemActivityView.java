package com.belbera.customizechanger.ui.activity.message.impl;

import android.os.Bundle;

import androidx.appcompat.widget.h_2;
import androidx.fragment.app.FragmentManager;

import com.belbera.customizechanger.R;

import messagelist.MessageListFragment;
import mvp.BaseMvpView;

/**
 * Shows the message list for the "system" message type in R.id.container. MessageTransActivityView
 * does the same for "transaction"; keep both in step.
 */
public class MessageSystemActivityView extends BaseMvpView<Object> {
    @Override
    public void initView() {
        Bundle args = h_2.a("message_type", "system");
        FragmentManager mFragmentManager = getHostActivity().getSupportFragmentManager();
        androidx.fragment.app.b_2 transaction = new androidx.fragment.app.b_2(mFragmentManager);
        transaction.r = true;
        transaction.c(R.id.container, MessageListFragment.class, args);
        transaction.e();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_system;
    }
}
