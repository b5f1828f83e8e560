/*
 * Turns a loaded media list into the picker's folders and shows the first folder. The list is
 * copied into the shared MediaFilter's sourceMedia and grouped into one folder per album name. The
 * folders are sorted and an all-media folder is put in front. The fragment's adapter then gets the
 * media of folder 0, and the fragment's message listener receives code 1 so its host can refresh
 * the folder popup.
 */
package com.media.picker.ui;

import android.os.Message;
import android.text.TextUtils;

import com.media.picker.R;
import com.media.picker.bean.MediaInfo;
import com.media.picker.bean.PickerFolder;

import java.util.ArrayList;
import java.util.Collections;

import app.gallery3.FolderOrderComparator;
import app.gallery3.MediaFilter;
import picker.MediaSelectListener;

public final class FolderLoadCallback implements MediaSelectListener {

    public final MediaPickerFragment fragment;

    public FolderLoadCallback(MediaPickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onMediaSelected(ArrayList<MediaInfo> mediaList) {
        // An empty result returns before anything is cleared, so the folders and media from the
        // previous load stay on screen.
        if (mediaList.isEmpty()) {
            return;
        }
        MediaFilter folderData = fragment.folderData;
        folderData.sourceMedia.clear();
        folderData.sourceMedia.addAll(mediaList);
        folderData.allMedia.clear();
        // Group the media into folders by folder name and count the items of each folder
        for (Object item : folderData.sourceMedia) {
            MediaInfo info = (MediaInfo) item;
            boolean found = false;
            for (PickerFolder folder : (ArrayList<PickerFolder>) folderData.allMedia) {
                if (TextUtils.equals(folder.name, info.albumPath)) {
                    folder.count++;
                    found = true;
                    break;
                }
            }
            if (!found) {
                PickerFolder folder = new PickerFolder();
                folder.path = info.path;
                folder.coverUri = info.uri;
                folder.name = info.albumPath;
                folder.count = 1;
                // Album folders are marked type 1 and the combined folder below is marked type 2,
                // which tells them apart.
                folder.type = 1;
                folderData.allMedia.add(folder);
            }
        }
        Collections.sort(folderData.allMedia, new FolderOrderComparator());
        // Put a folder holding all media in front
        if (folderData.sourceMedia.size() > 0) {
            PickerFolder allFolder = new PickerFolder();
            allFolder.path = ((MediaInfo) folderData.sourceMedia.get(0)).path;
            allFolder.coverUri = ((MediaInfo) folderData.sourceMedia.get(0)).uri;
            allFolder.name = folderData.host.getResources().getString(R.string.folder_all);
            // The count is the total number of items, for example 3 in the A, B, A case. The
            // folder is inserted after sorting, so it stays at index 0.
            allFolder.count = folderData.sourceMedia.size();
            allFolder.type = 2;
            folderData.allMedia.add(0, allFolder);
        }
        if (fragment.folderData.allMedia != null && !fragment.folderData.allMedia.isEmpty()) {
            // Filtering by index 0 shows the all-media folder first, and the resulting
            // filteredMedia is handed to the adapter.
            fragment.folderData.filterByFolder((PickerFolder) fragment.folderData.allMedia.get(0));
            fragment.adapter.updateMediaList(fragment.folderData.filteredMedia);
            if (fragment.messageListener != null) {
                Message message = new Message();
                message.what = 1;
                fragment.messageListener.onMessage(message);
            }
        }
    }
}
