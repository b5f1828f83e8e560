/*
 * Hosts the lot template detail page and finishes the camera step of its face choice dialog.
 * getPresenter creates one LotTemplateDetailPresenter on first use. onActivityResult reads the
 * dialog held by the activity's view and either uploads the captured photo or deletes the media
 * entry prepared for it.
 */
package com.base.aicreater.module.lottemplatedetail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.base.aicreater.module.lottemplatedetail.impl.LotTemplateDetailView;
import com.media.picker.bean.MediaInfo;

import app.facedialog.LotFaceChoiceDialog;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import app.utils.LogUtil;

import ai.templatedetail.LotTemplateDetailPresenter;

import app.media.store.MediaBean;

import app.misc.AiPhotoHolder;

import app.ui.mvp.MvpView;

import app.base.page.BasePageActivity;

public final class LotTemplatedDetailActivity extends BasePageActivity<LotTemplateDetailView> {

    public static final int DEFAULT_MODE = 0;

    public LotTemplateDetailPresenter presenter;

    @Override
    public final MvpView getPresenter() {
        LotTemplateDetailPresenter templateDetailPresenter = this.presenter;
        if (templateDetailPresenter == null) {
            templateDetailPresenter = new LotTemplateDetailPresenter();
            this.presenter = templateDetailPresenter;
        }
        return templateDetailPresenter;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LotTemplateDetailView templateDetailView = this.activityView;
        // Camera result for the face choice dialog; a cancelled capture deletes the prepared file.
        if (requestCode != 8193) {
            return;
        }
        // Stays -1 in the log when the media bean has no uri, which tells a skipped delete apart
        // from a delete that removed 0 rows.
        int deleteCount = -1;
        if (resultCode == Activity.RESULT_OK) {
            LotFaceChoiceDialog lotFaceChoiceDialog = templateDetailView.makePhotoFragment;
            if (lotFaceChoiceDialog != null) {
                MediaBean mediaBean = lotFaceChoiceDialog.getMediaBean();
                if (mediaBean != null) {
                    // The photo's uri also serves as its thumbnail, and the path comes from the
                    // same media bean. The result is uploaded through the dialog as a one-item
                    // list.
                    MediaInfo info = new MediaInfo();
                    info.uri = mediaBean.uri;
                    info.thumbnailUri = mediaBean.uri;
                    info.path = mediaBean.path;
                    ArrayList<MediaInfo> infoList = new ArrayList<MediaInfo>();
                    infoList.add(info);
                    lotFaceChoiceDialog.uploadImages(infoList);
                }
            }
        } else {
            LotFaceChoiceDialog lotFaceChoiceDialog = templateDetailView.makePhotoFragment;
            if (lotFaceChoiceDialog != null) {
                MediaBean mediaBean = lotFaceChoiceDialog.getMediaBean();
                if (mediaBean != null) {
                    Uri uri = mediaBean.uri;
                    if (uri != null) {
                        Context context = AiPhotoHolder.applicationContext;
                        // The delete runs through the application context taken from
                        // AiPhotoHolder, and checkNotNull throws if that context was never set.
                        Context holderContext = context != null ? context.getApplicationContext() : null;
                        Intrinsics.checkNotNull(holderContext);
                        deleteCount = holderContext.getContentResolver().delete(uri, null, null);
                    }
                    // Logs the number of rows deleted: 1 when the prepared entry was removed, 0
                    // when nothing matched the uri, or -1 when no delete ran.
                    LogUtil.logDebug("LotFaceChoiceDialog", "拍照取消，删除 => " + deleteCount);
                }
            }
        }
    }
}
