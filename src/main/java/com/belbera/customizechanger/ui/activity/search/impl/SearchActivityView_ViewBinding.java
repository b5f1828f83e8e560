/*
 * Fills SearchActivityView's widget fields from a root view and sends clicks on four views to
 * target.onClick through debounced listeners. The constructor does every lookup at once. unbind
 * must be called once afterwards: it nulls the target's fields, detaches the listeners and drops
 * the kept view references. Those references exist only so unbind can reach the clickable views
 * again.
 */
package com.belbera.customizechanger.ui.activity.search.impl;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.widget.tag.TagCloudLayout;

public final class SearchActivityView_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. unbind uses null here to detect a second call.
     */
    public SearchActivityView target;

    /**
     * The four clickable views are kept only so unbind can remove their listeners.
     */
    public View searchTextView;

    public View delImageView;

    public View editDelImageView;

    public View clickView;

    public SearchActivityView_ViewBinding(final SearchActivityView target, View source) {
        this.target = target;

        View view;
        // Display-only widgets are looked up with findViewById. The four click targets go through
        // findRequiredView, which throws when the view is absent, because a listener is attached
        // to each of them right away.
        target.mTagHotSearchLabel = Utils.castView(source.findViewById(2131363102), 2131363102, "field 'mTagHotSearchLabel'", TagCloudLayout.class);
        target.mEditText = Utils.castView(source.findViewById(2131362858), 2131362858, "field 'mEditText'", EditText.class);
        // One lookup serves both as the mSearchText field and as a click target.
        view = Utils.findRequiredView(source, 2131362856, "method 'onClick'");
        target.mSearchText = Utils.castView(view, 2131362856, "field 'mSearchText'", TextView.class);
        searchTextView = view;
        // The debouncing listener collapses rapid repeated taps into a single onClick call. All
        // four targets share target.onClick, which must tell them apart by the view passed in.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, 2131362833, "method 'onClick'");
        target.mDelImageView = Utils.castView(view, 2131362833, "field 'mDelImageView'", ImageView.class);
        delImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, 2131362860, "method 'onClick'");
        target.mEditDelImageView = Utils.castView(view, 2131362860, "field 'mEditDelImageView'", ImageView.class);
        editDelImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mTvHotTip = Utils.castView(source.findViewById(2131362839), 2131362839, "field 'mTvHotTip'", TextView.class);
        target.mHotRecyclerView = Utils.castView(source.findViewById(2131362838), 2131362838, "field 'mHotRecyclerView'", RecyclerView.class);
        target.mExploreRecyclerView = Utils.castView(source.findViewById(R.id.rv_explore), R.id.rv_explore, "field 'mExploreRecyclerView'", RecyclerView.class);
        target.mSearchResultLayout = Utils.castView(source.findViewById(2131363106), 2131363106, "field 'mSearchResultLayout'", FrameLayout.class);
        target.mSearchContainer = Utils.castView(source.findViewById(2131362162), 2131362162, "field 'mSearchContainer'", FragmentContainerView.class);
        target.mSearchKeyWordsLayout = Utils.castView(source.findViewById(2131362862), 2131362862, "field 'mSearchKeyWordsLayout'", ConstraintLayout.class);
        target.hisGroup = Utils.castView(source.findViewById(R.id.his_group), R.id.his_group, "field 'hisGroup'", Group.class);
        target.exploreGroup = Utils.castView(source.findViewById(R.id.explore_group), R.id.explore_group, "field 'exploreGroup'", Group.class);
        // This view is bound only as a click target and gets no field on the target.
        view = Utils.findRequiredView(source, 2131362857, "method 'onClick'");
        clickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        SearchActivityView target = this.target;
        if (target == null) {
            // A second unbind throws, because the first call cleared target just below.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTagHotSearchLabel = null;
        target.mEditText = null;
        target.mSearchText = null;
        target.mDelImageView = null;
        target.mEditDelImageView = null;
        target.mTvHotTip = null;
        target.mHotRecyclerView = null;
        target.mExploreRecyclerView = null;
        target.mSearchResultLayout = null;
        target.mSearchContainer = null;
        target.mSearchKeyWordsLayout = null;
        target.hisGroup = null;
        target.exploreGroup = null;

        // The listeners are detached because each anonymous listener holds target. Leaving them
        // would keep the view object reachable from the widgets.
        searchTextView.setOnClickListener(null);
        searchTextView = null;
        delImageView.setOnClickListener(null);
        delImageView = null;
        editDelImageView.setOnClickListener(null);
        editDelImageView = null;
        clickView.setOnClickListener(null);
        clickView = null;
    }
}
