/*
 * Screen view that shows one tag. It titles the toolbar with the tag's name, then fills the
 * fragment container with a tag list fragment built from the activity's intent extras.
 */
package com.belbera.customizechanger.ui.activity.tag.imp;

import androidx.fragment.app.FragmentManager;

import app.ui.taglist.TagListFragment;
import tagcontract.TagPresenterContract;

import butterknife.BindView;

import com.applovin.mediation.adapters.facebook.R;
import com.belbera.customizechanger.widget.MWToolbar;

import ui.PresenterActivity;

public class TagWpActivityView extends PresenterActivity<TagPresenterContract> {
    @BindView(R.id.toolbar)
    public MWToolbar mToolbar;

    @Override
    public final int getLayoutId() {
        return 2131558474;
    }

    @Override
    public final void initView() {
        // initTag must run before getTag, which the next lines read to title the toolbar.
        presenter.initTag();
        mToolbar.setBackButtonVisible(true);
        mToolbar.setTitle(presenter.getTag().getName());
        FragmentManager fm = getFragmentActivity().getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = fm.beginTransaction();
        transaction.setReorderingAllowed(true);
        // The fragment gets the launching intent's extras as its arguments.
        // commitAllowingStateLoss lets the commit go ahead even after the activity has saved its
        // state.
        transaction.replace(com.belbera.customizechanger.R.id.fragment_container, TagListFragment.class, getFragmentActivity().getIntent().getExtras());
        transaction.commitAllowingStateLoss();
    }
}
