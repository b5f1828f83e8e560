package com.belbera.customizechanger.ui.activity.message.impl;

import android.os.Bundle;

import androidx.appcompat.widget.StringBundles;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import messagelist.MessageListFragment;

import mvp.BaseMvpView;

/**
 * Screen that hosts a single MessageListFragment for the "follow" message type.
 */
public class MessageFansActivityView extends BaseMvpView<Object> {

    @Override
    public void initView() {
        // The fragment receives "follow" under "message_type" through the bundle given to the
        // transaction below.
        Bundle bundle = StringBundles.of("message_type", "follow");
        FragmentManager supportFragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        fragmentTransaction.setReorderingAllowed(true);
        fragmentTransaction.add(2131362431, MessageListFragment.class, bundle);
        fragmentTransaction.commit();
    }

    @Override
    public int getLayoutId() {
        return com.belbera.customizechanger.R.layout.activity_message_fans;
    }
}
