/*
 * Shows the transaction message list by adding a MessageListFragment, built with arguments pairing
 * message_type with transaction, into the container view of activity_message_trans.
 */
package com.belbera.customizechanger.ui.activity.message.impl;

import android.os.Bundle;

import androidx.appcompat.widget.StringBundles;
import androidx.fragment.app.FragmentManager;

import com.belbera.customizechanger.R;

import messagelist.MessageListFragment;
import mvp.BaseMvpView;

public class MessageTransActivityView extends BaseMvpView<Object> {
    @Override
    public void initView() {
        Bundle args = StringBundles.of("message_type", "transaction");
        FragmentManager mFragmentManager = getHostActivity().getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = mFragmentManager.beginTransaction();
        transaction.setReorderingAllowed(true);
        transaction.add(R.id.container, MessageListFragment.class, args);
        // commit only schedules the transaction, so the fragment is not yet attached when initView
        // returns.
        transaction.commit();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_trans;
    }
}
