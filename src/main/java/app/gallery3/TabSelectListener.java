/*
 * When the selected item id is R.id.tab_online, redraws the selected row of each child
 * OnlineMediaFragment that is in single-select mode, as PageChangeListener does; any other id is
 * ignored. Every child fragment is cast, so all of them must be OnlineMediaFragment.
 */
package app.gallery3;

import androidx.fragment.app.Fragment;

import com.media.picker.R;

import picker.MediaIndexListener;

public final class TabSelectListener implements MediaIndexListener {
    public final PickerOnlineFragment host;

    public TabSelectListener(PickerOnlineFragment fragment) {
        host = fragment;
    }

    @Override
    public final void onItemSelected(int item) {
        if (item == R.id.tab_online) {
            for (Fragment f : host.getChildFragmentManager().getFragments()) {
                OnlineMediaFragment OnlineMediaFragment = (OnlineMediaFragment) f;
                if (OnlineMediaFragment.selectedItemPosition >= 0) {
                    if (OnlineMediaFragment.config.singleSelect) {
                        OnlineMediaFragment.adapter.notifyItemChanged(OnlineMediaFragment.selectedItemPosition);
                    }
                }
            }
        }
    }
}
