/*
 * Strips ad placeholders from the local picker grid when a change notification arrives. onChanged
 * checks the fragment's useLocalData flag and the global purchasing state. Only when purchasing is
 * on and useLocalData is off does it drop AdMediaInfo entries from the adapter's list and redraw
 * the grid.
 */
package com.belbera.customizechanger.ui.fragment.picker;

import com.media.picker.bean.MediaInfo;
import com.belbera.customizechanger.manage.ChangeListener;
import com.belbera.customizechanger.manage.SubscriptionChecker;

import java.util.ArrayList;

public final class LocalAdRemovalListener implements ChangeListener
{

	public final PickerGridFragment fragment;

	@Override
	public final void onChanged()
	{
		if (this.fragment.useLocalData || !SubscriptionChecker.purchasing) {
			return;
		}
		if (this.fragment.adapter instanceof LocalPickerAdapter) {
			final LocalPickerAdapter adapter = (LocalPickerAdapter)this.fragment.adapter;
			// Kept items are collected first, so the adapter's list is not changed while it is
			// being walked.
			final ArrayList<MediaInfo> newList = new ArrayList<MediaInfo>();
			for (int i = 0; i < adapter.mediaList.size(); ++i) {
				if (!(adapter.mediaList.get(i) instanceof AdMediaInfo)) {
					newList.add((MediaInfo)adapter.mediaList.get(i));
				}
			}
			// The contents are replaced in place rather than by reassigning the field, so the
			// adapter keeps the same list object.
			adapter.mediaList.clear();
			adapter.mediaList.addAll(newList);
			adapter.notifyDataSetChanged();
		}
	}

	public LocalAdRemovalListener(final PickerGridFragment fragment)
	{
		this.fragment = fragment;
	}
}
