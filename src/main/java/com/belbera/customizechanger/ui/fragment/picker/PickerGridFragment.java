package com.belbera.customizechanger.ui.fragment.picker;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.media.picker.bean.PickerFolder;
import com.media.picker.ui.MediaPickerFragment;
import com.belbera.customizechanger.manage.ListenerHub;
import com.belbera.customizechanger.manage.SubscriptionChecker;

/**
 * Grid picker that installs LocalPickerAdapter and keeps folderListener in ListenerHub while the
 * view exists.
 */
public class PickerGridFragment extends MediaPickerFragment {
    public static final int INITIAL_INDEX = 0;
    public boolean useLocalData = false;
    public LocalAdRemovalListener folderListener = new LocalAdRemovalListener(this);

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This registration pairs with the removal in v3(). Keep them together so the listener
        // does not outlive the view.
        ListenerHub.addListener(folderListener);
        useLocalData = SubscriptionChecker.isPremium;
    }

    @Override
    public final void loadData() {
        // Only the first load creates the adapter. Later loads reuse it, along with its adLoader.
        if (adapter == null) {
            adapter = new LocalPickerAdapter(h3(), config);
        }
        super.loadData();
        ((GridLayoutManager) recyclerView.getLayoutManager()).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public final int getSpanSize(int i) {
                // View type 2 spans the whole row of 3 columns
                return adapter.getItemViewType(i) == 2 ? 3 : 1;
            }
        });
    }

    @Override
    public final void setFolder(PickerFolder pickerFolder) {
        folderData.selectFolder(pickerFolder);
        adapter.updateMediaList(folderData.mediaList);
    }

    @Override
    public final void v3() {
        E = true;
        // adLoader is released only when the adapter is the LocalPickerAdapter created in
        // loadData().
        if (adapter instanceof LocalPickerAdapter)
            ((LocalPickerAdapter)adapter).adLoader.release();
        ListenerHub.listeners.remove(folderListener);
    }

}
