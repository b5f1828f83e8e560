/*
 * Shows local images in a three-column grid and sends each tap either to an immediate result or to
 * a full-screen preview. onAttach creates the MediaFilter that holds the media and folders, and
 * onCreate reads the config. onViewCreated sets up the grid and calls loadData, which starts a
 * LoaderManager load whose results reach FolderLoadCallback. That callback fills folderData, feeds
 * the adapter and notifies messageListener, which the host activity provides. Taps and tab changes
 * both use selectedPosition to redraw the last tapped item.
 */
package com.media.picker.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Message;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.exoplayer2.a.LoadedMediaForwarder;
import com.media.picker.R;
import com.media.picker.bean.MediaInfo;
import com.media.picker.bean.PickerFolder;
import com.media.picker.common.MediaPickerConfig;

import media.picker.adapter.MediaAdapter;
import media.selection.CallbackHub;
import media.selection.SelectionManager;
import picker.MediaIndexListener;
import picker.MediaResultListener;
import app.gallery3.MediaFilter;
import app.mediapicker2.MediaPickerLauncher;
import app.mediapicker2.MediaResultHelper;
import app.media.ImageMediaLoader;
import app.decoration.GridDividerDecoration;

public class MediaPickerFragment extends Fragment {

    public MediaAdapter adapter;

    public MessageCallback messageListener;

    public MediaFilter folderData;

    public MediaPickerConfig config;

    public RecyclerView recyclerView;

    public View rootView;

    /**
     * -1 means no item has been tapped yet. Otherwise it holds the adapter position passed to the
     * selection listener.
     */
    public int selectedPosition = -1;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Built from the host activity on every attach, which replaces any earlier instance
        // together with its folders.
        folderData = new MediaFilter(requireActivity());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing argument bundle and a missing config both fall back to a default
            // MediaPickerConfig, so config is non-null after onCreate.
            config = bundle.getParcelable("config");
        }
        if (config == null) {
            config = new MediaPickerConfig();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_picker, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        recyclerView = rootView.findViewById(R.id.recycler_view);
        final GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), 3);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        GridDividerDecoration.GridDividerBuilder builder = new GridDividerDecoration.GridDividerBuilder(requireContext());
        builder.divider = new ColorDrawable(Color.WHITE);
        // Divider width of 1dp converted to pixels
        builder.size = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, builder.context.getResources().getDisplayMetrics()));
        GridDividerDecoration itemDecoration = new GridDividerDecoration(builder);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(itemDecoration);
        // loadData sets the adapter on recyclerView, so it must run after the lookup above.
        loadData();
    }

    public final void refreshAdapter() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public void loadData() {
        // The adapter is created only once and reused if loadData runs again. Its listener and the
        // recycler's adapter are still set on every call.
        if (adapter == null) {
            adapter = new MediaAdapter(requireContext(), config);
        }
        MediaResultListener<MediaInfo> selectionListener = new MediaResultListener<MediaInfo>() {
            @Override
            public final void onResult(int position, android.os.Parcelable parcelable) {
                MediaInfo mediaInfo = (MediaInfo) parcelable;
                selectedPosition = position;
                // Single-select without preview completes at once. The whole current selection
                // from SelectionManager goes to the static result callback if one is set, and the
                // activity closes only when finishPage is true.
                if (config.singleSelect && !config.needPreview) {
                    if (MediaPickerLauncher.resultCallback != null) {
                        MediaPickerLauncher.resultCallback.onResult(SelectionManager.getInstance().getAllSelected());
                    }
                    if (config.finishPage) {
                        requireActivity().finish();
                    }
                    return;
                }
                // Otherwise the preview opens with the config and the tapped item under the keys
                // PreviewImageActivity reads. A system back in that activity returns result code
                // 8193 for this request.
                Bundle bundle = new Bundle();
                bundle.putParcelable("config", config);
                bundle.putParcelable("media_local", mediaInfo);
                FragmentActivity activity = requireActivity();
                Intent intent = new Intent(activity, PreviewImageActivity.class);
                intent.putExtras(bundle);
                // Opens the preview for a result with request code 4096
                ActivityCompat.startActivityForResult(activity, intent, 4096, null);
            }
        };
        adapter.selectionListener = selectionListener;
        recyclerView.setAdapter(adapter);
        FragmentActivity activity = requireActivity();
        FolderLoadCallback callback = new FolderLoadCallback(this);
        // Reset the loader state and start loading the local media
        MediaResultHelper.expectedMask = 1;
        MediaResultHelper.loadedMask = 0;
        MediaResultHelper.mediaList.clear();
        Bundle bundle = new Bundle();
        bundle.putInt("bundle_type", 1);
        LoaderManager loaderManager = LoaderManager.getInstance(activity);
        // Uses loader id 1 with bundle_type 1. initLoader reuses an existing loader with the same
        // id, so a repeated call can deliver that loader's data instead of starting over. The
        // helper's masks and list are static and shared with every other user of
        // MediaResultHelper.
        loaderManager.initLoader(1, bundle, new MediaResultHelper.MediaLoaderCallbacks(new ImageMediaLoader(activity), new LoadedMediaForwarder(callback, 5, loaderManager)));
        // Registered under 4096L, the same number as the preview request code. When the local tab
        // is reported in single-select mode after a tap, the last tapped item is redrawn.
        CallbackHub.getInstance().listeners.put(4096L, new MediaIndexListener() {
            @Override
            public final void onItemSelected(int index) {
                if (index == R.id.tab_local) {
                    if (config.singleSelect && selectedPosition > -1) {
                        adapter.notifyItemChanged(selectedPosition);
                    }
                }
            }
        });
    }

    /**
     * Filters folderData in place and then only notifies the adapter. The load path, by contrast,
     * also passes filteredMedia through updateMediaList.
     */
    public void setFolder(PickerFolder folder) {
        folderData.filterByFolder(folder);
        adapter.notifyDataSetChanged();
    }

    /**
     * FolderLoadCallback sends code 1 after each non-empty load.
     */
    public interface MessageCallback {
        void onMessage(Message message);
    }
}
