/*
 * Shows local media in a grid through a LocalPickerAdapter, where items of view type 2 fill a
 * whole row. While its view exists, it keeps a listener registered with ListenerHub. On destroy it
 * clears the adapter's ad loader and unregisters that listener. Choosing a folder filters the
 * shared folder data and hands the filtered list to the adapter.
 */
package com.belbera.customizechanger.ui.fragment.picker;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.media.picker.bean.PickerFolder;
import com.media.picker.ui.MediaPickerFragment;
import com.belbera.customizechanger.manage.ListenerHub;
import com.belbera.customizechanger.manage.SubscriptionChecker;

public class PickerGridFragment extends MediaPickerFragment {
    public static final int INITIAL_INDEX = 0;
    public boolean useLocalData = false;
    public LocalAdRemovalListener folderListener = new LocalAdRemovalListener(this);

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This registration pairs with the removal in onDestroyView(). Keep them together so the listener
        // does not outlive the view.
        ListenerHub.addListener(folderListener);
        // Read once per view creation, so a later change to SubscriptionChecker.purchasing is not
        // seen until the view is created again.
        useLocalData = SubscriptionChecker.purchasing;
    }

    @Override
    public final void loadData() {
        // The adapter is created only once, so it survives view recreation and is set before
        // super.loadData runs.
        if (adapter == null) {
            adapter = new LocalPickerAdapter(requireContext(), config);
        }
        // The span lookup is installed after super.loadData, and the cast requires the recycler
        // view's layout manager to be a GridLayoutManager.
        super.loadData();
        ((GridLayoutManager) recyclerView.getLayoutManager()).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public final int getSpanSize(int position) {
                // View type 2 spans the whole row of 3 columns
                return adapter.getItemViewType(position) == 2 ? 3 : 1;
            }
        });
    }

    @Override
    public final void setFolder(PickerFolder pickerFolder) {
        folderData.filterByFolder(pickerFolder);
        adapter.updateMediaList(folderData.filteredMedia);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Only a LocalPickerAdapter owns an ad loader, and the type check keeps any other adapter
        // from failing the cast.
        if (adapter instanceof LocalPickerAdapter)
            ((LocalPickerAdapter)adapter).adLoader.clearAll();
        ListenerHub.listeners.remove(folderListener);
    }

}
