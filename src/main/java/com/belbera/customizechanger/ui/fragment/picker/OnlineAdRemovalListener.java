/*
 * Removes ad placeholders from the online picker grid when a change notification arrives.
 * MwPickerOnlineFragment registers it while its view exists. onChanged acts only when purchasing
 * is now on and the fragment's vipUnlocked snapshot was off; it then filters AdMediaOnlineInfo
 * entries out of the adapter's items and redraws.
 */
package com.belbera.customizechanger.ui.fragment.picker;

import com.media.picker.bean.MediaOnlineInfo;
import com.belbera.customizechanger.manage.ChangeListener;
import com.belbera.customizechanger.manage.SubscriptionChecker;

import java.util.ArrayList;

public final class OnlineAdRemovalListener implements ChangeListener
{

	public final MwPickerOnlineFragment fragment;

	@Override
	public final void onChanged()
	{
		final MwPickerOnlineFragment fragment = this.fragment;
		// If vipUnlocked was already set when the view was created, or purchasing is still off,
		// the list is left as it is.
		if (fragment.vipUnlocked || !SubscriptionChecker.purchasing) {
			return;
		}
		if (fragment.adapter instanceof OnlinePickerAdapter) {
			final OnlinePickerAdapter adapter = (OnlinePickerAdapter)fragment.adapter;
			final ArrayList<MediaOnlineInfo> newList = new ArrayList<MediaOnlineInfo>();
			for (int i = 0; i < adapter.items.size(); ++i) {
				if (!(adapter.items.get(i) instanceof AdMediaOnlineInfo)) {
					newList.add((MediaOnlineInfo)adapter.items.get(i));
				}
			}
			// Kept items were copied out first; they are now written back, so the adapter's items
			// object stays the same.
			adapter.items.clear();
			adapter.items.addAll(newList);
			adapter.notifyDataSetChanged();
		}
	}

	public OnlineAdRemovalListener(final MwPickerOnlineFragment fragment)
	{
		this.fragment = fragment;
	}
}
