package com.applovin.exoplayer2.h;

import androidx.fragment.app.FragmentActivity;

import com.base.aicreater.module.ixdenex.IxdeNexFragmentView;
import com.media.picker.bean.MediaInfo;

import java.util.ArrayList;

import app.dialog.UploadWaitingDialog;
import app.mediapicker2.MediaPickerLauncher;

/**
 * Callbacks the compiler merged into one class; a is the kind and b the target. Kind 2 is the AI
 * cartoon page's picker result: the picked photo is uploaded as the camera result is
 * (app.ixdenex.ActivityResultCoroutine). Kind 7 only holds the local picker activity for the
 * clicks of its selected list (media.picker.adapter.SelectItemClickListener).
 */
public final class m0_2 implements MediaPickerLauncher.ResultCallback {
    public final int a;
    public final Object b;

    public m0_2(Object b, int a) {
        this.a = a;
        this.b = b;
    }

    @Override
    public final void onResult(ArrayList<MediaInfo> resultList) {
        IxdeNexFragmentView fragmentView = (IxdeNexFragmentView) b;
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
