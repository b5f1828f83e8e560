package com.applovin.exoplayer2.h;

import androidx.fragment.app.FragmentActivity;

import com.base.aicreater.module.ixdenex.IxdeNexFragmentView;
import com.media.picker.bean.MediaInfo;

import java.util.ArrayList;

import app.dialog.UploadWaitingDialog;
import app.mediapicker2.MediaPickerLauncher;

/**
 * Callbacks the compiler merged into one class; kind picks it and owner is the target. Kind 2 is the AI
 * cartoon page's picker result: the picked photo is uploaded as the camera result is
 * (app.ixdenex.ActivityResultCoroutine). Kind 7 only holds the local picker activity for the
 * clicks of its selected list (media.picker.adapter.SelectItemClickListener).
 */
public final class CartoonPickResultCallback implements MediaPickerLauncher.ResultCallback {
    public final int kind;
    public final Object owner;

    public CartoonPickResultCallback(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onResult(ArrayList<MediaInfo> resultList) {
        IxdeNexFragmentView fragmentView = (IxdeNexFragmentView) owner;
        // One still image is picked; an empty result uploads nothing.
        if (resultList == null || resultList.isEmpty()) {
            return;
        }
        if (fragmentView.loadingDialog == null) {
            FragmentActivity activity = fragmentView.getActivityOrNull();
            if (activity != null) {
                fragmentView.loadingDialog = new UploadWaitingDialog(activity);
            }
        }
        if (fragmentView.loadingDialog != null) {
            fragmentView.loadingDialog.show();
        }
        fragmentView.presenter.uploadCartoonImage(resultList.get(0));
    }
}
