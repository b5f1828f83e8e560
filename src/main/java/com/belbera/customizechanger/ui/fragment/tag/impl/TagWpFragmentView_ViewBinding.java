/*
 * Binds TagWpFragmentView's four views: the constructor looks each one up by id in the source
 * view, casts it and stores it in the target's field. unbind nulls those fields and the target
 * reference, so a second call throws.
 */
package com.belbera.customizechanger.ui.fragment.tag.impl;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.belbera.customizechanger.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class TagWpFragmentView_ViewBinding
	implements Unbinder
{
	/**
	 * Null once unbind has run, which is how a repeated unbind is detected.
	 */
	public TagWpFragmentView targetView;

	public TagWpFragmentView_ViewBinding(TagWpFragmentView target, View source)
	{
		this.targetView = target;

		// ButterKnife's findRequiredView fails when the id is missing from the layout, and
		// castView fails when the view has a different type.
		target.mRecyclerView =
			Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"),
				R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
		target.mRefreshLayout =
			Utils.castView(Utils.findRequiredView(source, R.id.refresh_layout, "field 'mRefreshLayout'"),
				R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
		target.mTextReload =
			Utils.castView(Utils.findRequiredView(source, R.id.text_reload, "field 'mTextReload'"),
				R.id.text_reload, "field 'mTextReload'", AppCompatTextView.class);
		target.mGroupNetwork =
			Utils.castView(Utils.findRequiredView(source, R.id.group_network, "field 'mGroupNetwork'"),
				R.id.group_network, "field 'mGroupNetwork'", Group.class);
	}

	@Override
	public final void unbind()
	{
		TagWpFragmentView target = this.targetView;
		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");
		this.targetView = null;

		// After this the fragment's callbacks see null fields, which is why they check before
		// touching these views.
		target.mRecyclerView = null;
		target.mRefreshLayout = null;
		target.mTextReload = null;
		target.mGroupNetwork = null;
	}
}
