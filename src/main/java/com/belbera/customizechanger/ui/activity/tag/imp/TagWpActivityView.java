package com.belbera.customizechanger.ui.activity.tag.imp;

import androidx.fragment.app.FragmentManager;

import app.ui.taglist.TagListFragment;
import app.ui.tagview.TagView;

import butterknife.BindView;

import com.applovin.mediation.adapters.facebook.R;
import com.belbera.customizechanger.widget.MWToolbar;

import ui.PresenterActivity;

public class TagWpActivityView extends PresenterActivity<TagView> {
    @BindView(R.id.toolbar)
    public MWToolbar mToolbar;

    @Override
    public final int getLayoutId() {
        return 2131558474;
    }

    @Override
    public final void initView() {
        // The tag is initialised first because the title on the following lines reads its name.
        presenter.initTag();
        // The toolbar shows a back button, and its title is the current tag's name.
        mToolbar.setBackButtonVisible(true);
        mToolbar.setTitle(presenter.getTag().getName());
        FragmentManager fm = getFragmentActivity().getSupportFragmentManager();
        androidx.fragment.app.b_2 transaction = new androidx.fragment.app.b_2(fm);
        transaction.q = true;
        transaction.b(TagListFragment.class, getFragmentActivity().getIntent().getExtras());
        transaction.g();
    }
}
