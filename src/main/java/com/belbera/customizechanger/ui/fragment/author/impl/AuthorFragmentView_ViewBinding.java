/*
 * Binds the four views of the author layout into the fragment's public fields by view id, and
 * clears them again on unbind. The constructor looks up each required view in the inflated root
 * and casts it to the field's type; Butter Knife's required lookup throws if an id is missing.
 */
package com.belbera.customizechanger.ui.fragment.author.impl;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.belbera.customizechanger.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class AuthorFragmentView_ViewBinding implements Unbinder {

    /**
     * Held only until unbind; null afterwards marks the bindings as cleared.
     */
    public AuthorFragmentView target;

    /**
     * All four lookups run against the same root view that is passed in.
     */
    public AuthorFragmentView_ViewBinding(final AuthorFragmentView authorFragmentView, View view) {
        this.target = authorFragmentView;
        authorFragmentView.recyclerView = Utils.castView(Utils.findRequiredView(view, R.id.rv_author, "field 'recyclerView'"), R.id.rv_author, "field 'recyclerView'", RecyclerView.class);
        authorFragmentView.mRefreshLayout = Utils.castView(Utils.findRequiredView(view, R.id.srl_refresh, "field 'mRefreshLayout'"), R.id.srl_refresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        authorFragmentView.mTextReload = Utils.castView(Utils.findRequiredView(view, R.id.tv_reload, "field 'mTextReload'"), R.id.tv_reload, "field 'mTextReload'", AppCompatTextView.class);
        authorFragmentView.mGroupNetwork = Utils.castView(Utils.findRequiredView(view, R.id.group_network, "field 'mGroupNetwork'"), R.id.group_network, "field 'mGroupNetwork'", Group.class);
    }

    /**
     * A second call finds target null and throws, so unbind must run exactly once per binding.
     */
    @Override
    public final void unbind() {
        AuthorFragmentView authorFragmentView = this.target;
        if (authorFragmentView == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            authorFragmentView.recyclerView = null;
            authorFragmentView.mRefreshLayout = null;
            authorFragmentView.mTextReload = null;
            authorFragmentView.mGroupNetwork = null;
        }
    }
}
