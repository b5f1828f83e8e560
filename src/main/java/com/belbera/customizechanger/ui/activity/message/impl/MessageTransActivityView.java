package com.belbera.customizechanger.ui.activity.message.impl;

import android.os.Bundle;

import androidx.appcompat.widget.h_2;
import androidx.fragment.app.FragmentManager;

import com.belbera.customizechanger.R;

import messagelist.MessageListFragment;
import mvp.BaseMvpView;

/**
 * Same as MessageSystemActivityView, but the list gets "transaction" as message_type and uses its
 * own layout, which must contain R.id.container.
 */
public class MessageTransActivityView extends BaseMvpView<Object> {
    @Override
    public void initView() {
        Bundle args = h_2.a("message_type", "transaction");
        FragmentManager mFragmentManager = getHostActivity().getSupportFragmentManager();
        androidx.fragment.app.b_2 transaction = new androidx.fragment.app.b_2(mFragmentManager);
        transaction.r = true;
        transaction.c(R.id.container, MessageListFragment.class, args);
        transaction.e();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_trans;
    }
}
