/*
 * Keeps the activity's folder popup in step with the folders of the static
 * MediaPickerActivity.localFragment. On message code 1, the first call builds the popup from that
 * fragment's folder list. Each later call replaces the list held by the popup and its adapter,
 * then redraws.
 */
package com.media.picker.ui;

import android.os.Message;

import com.media.picker.bean.PickerFolder;

import java.util.ArrayList;

import media.picker.adapter.FolderAdapter;
import app.gallery3.FolderPopupWindow;

public final class MediaPickerMessageHandler implements MediaPickerFragment.MessageCallback {

    public final MediaPickerActivity activity;

    public MediaPickerMessageHandler(MediaPickerActivity activity) {
        this.activity = activity;
    }

    /**
     * Nothing happens once the activity is finishing or destroyed, and other message codes are
     * ignored. This handler reads the static localFragment, not a field of its own activity.
     */
    @Override
    public final void onMessage(Message message) {
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            switch (message.what) {
                case 1: {
                    FolderPopupWindow presenter = activity.presenter;
                    if (presenter == null) {
                        activity.presenter = new FolderPopupWindow(activity, MediaPickerActivity.localFragment.folderData.allMedia);
                    } else {
                        // When the list is null, the popup keeps its previous folders. Otherwise
                        // the same list object is set on the popup and its adapter before
                        // notifying.
                        ArrayList<PickerFolder> folders = MediaPickerActivity.localFragment.folderData.allMedia;
                        if (folders != null) {
                            presenter.folders = folders;
                            FolderAdapter folderAdapter = presenter.adapter;
                            folderAdapter.folders = folders;
                            folderAdapter.notifyDataSetChanged();
                        }
                    }
                    break;
                }
            }
        }
    }
}
