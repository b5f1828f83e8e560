/*
 * Drives the report screen's UI for a ReportPresenterContract. onViewReady sets up the toolbar,
 * the description box, the picked-image grid, the wallpaper thumbnail and a show event. The two
 * click handlers gate image picking and uploading. Views are looked up lazily by id on the
 * activity, so none may be read before the layout from getLayoutRes is in place. Removing a
 * picture from the grid also drops its upload records from the presenter's success and failure
 * lists.
 */
package com.belbera.customizechanger.ui.activity.report.impl;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.OnClick;

import com.google.android.material.imageview.ShapeableImageView;
import com.belbera.customizechanger.R;
import com.belbera.customizechanger.app.MWApplication;
import com.belbera.customizechanger.bean.UploadImageBean;
import com.belbera.customizechanger.bean.WallpaperBean;
import com.belbera.customizechanger.ui.dialog.ConfirmDialog;
import com.belbera.customizechanger.ui.dialog.WaitDialog;
import com.belbera.customizechanger.upload.portfolio.UploadPicRecyclerView;
import com.belbera.customizechanger.widget.MWToolbar;

import analytics.EventParamsBuilder;
import analytics.EventTracker;

import config.Permissions;

import app.imageload.ImageLoader;

import imagepicker.ImagePicker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import listener.ImagePickListener;

import mvp.BaseMvpView;

import picgrid.PicGrid;

import reportcontract.ReportPresenterContract;
import reportcontract.ReportViewContract;

import reportmvp.ContentTextWatcher;
import reportmvp.ReportTouchListener;

import util.PhoneValidator;
import app.common.ToastUtil;

public final class ReportActivityView extends BaseMvpView<ReportPresenterContract> implements ReportViewContract {

    /**
     * Each lazy looks up its view on the first getValue and returns that same instance on every
     * later call.
     */
    public final Lazy<MWToolbar> toolbar = LazyKt.lazy(new Function0<MWToolbar>() {
        @Override
        public MWToolbar invoke() {
            return activity.findViewById(R.id.toolbar);
        }
    });
    public final Lazy<AppCompatEditText> describeInput = LazyKt.lazy(new Function0<AppCompatEditText>() {
        @Override
        public AppCompatEditText invoke() {
            return activity.findViewById(R.id.tv_describe);
        }
    });
    public final Lazy<AppCompatTextView> desNumLabel = LazyKt.lazy(new Function0<AppCompatTextView>() {
        @Override
        public AppCompatTextView invoke() {
            return activity.findViewById(R.id.tv_des_num);
        }
    });
    public final Lazy<ShapeableImageView> thumbView = LazyKt.lazy(new Function0<ShapeableImageView>() {
        @Override
        public ShapeableImageView invoke() {
            return activity.findViewById(R.id.iv_thumb);
        }
    });
    public final Lazy<ConstraintLayout> rootLayout = LazyKt.lazy(new Function0<ConstraintLayout>() {
        @Override
        public ConstraintLayout invoke() {
            return activity.findViewById(R.id.root);
        }
    });
    public final Lazy<UploadPicRecyclerView> recyclerView = LazyKt.lazy(new Function0<UploadPicRecyclerView>() {
        @Override
        public UploadPicRecyclerView invoke() {
            return activity.findViewById(R.id.recycler_view);
        }
    });
    public final Lazy<AppCompatEditText> contactInput = LazyKt.lazy(new Function0<AppCompatEditText>() {
        @Override
        public AppCompatEditText invoke() {
            return activity.findViewById(R.id.tv_contact);
        }
    });
    public final Lazy<AppCompatButton> uploadButton = LazyKt.lazy(new Function0<AppCompatButton>() {
        @Override
        public AppCompatButton invoke() {
            return activity.findViewById(R.id.bt_upload);
        }
    });
    /**
     * Created once and reused; ReportActivity.onBackPressed fills it in and shows it.
     */
    public final Lazy<ConfirmDialog> confirmDialog = LazyKt.lazy(new Function0<ConfirmDialog>() {
        @Override
        public ConfirmDialog invoke() {
            return new ConfirmDialog(activity);
        }
    });
    /**
     * Stays null until showWaitDialog first runs, which is why clickUpload and hideWaitDialog both
     * check for null.
     */
    public WaitDialog waitDialog;

    /*=================================================================
     * Views Clicks
     *=================================================================
     */

    @OnClick({R.id.root})
    public final void clickAddImage() {
        // The cap is three images. With three already chosen, a toast formatted with 3 reports the
        // limit and no permission request is made.
        if (presenter.getImages().size() >= 3) {
            ToastUtil.showToast(activity.getString(R.string.mw_can_ont_select_media_more, 3));
            return;
        }
        // The presenter receives a copy of the permission array rather than the shared constant.
        // The result comes back to ReportActivity under request code 20481, which opens the
        // picker.
        String[] permissions = Permissions.PERMISSIONS;
        presenter.requestPermissions(
                20481,
                activity.getString(R.string.mw_request_storage_permission),
                Arrays.copyOf(permissions, permissions.length));
    }

    @OnClick({R.id.bt_upload})
    public final void clickUpload() {
        boolean pass = true;
        // The description is required. The contact is optional and is checked only when it is not
        // empty.
        if (TextUtils.isEmpty(getDescribeText())) {
            pass = false;
            ToastUtil.showRes(R.string.mw_please_input_your_report);
        } else if (!TextUtils.isEmpty(getContactView().getText())) {
            String content = getContactText();
            // the contact must pass the validator, look like an e-mail or be a 5-10 digit number
            if (!PhoneValidator.isEmpty(content)
                    && !PhoneValidator.matches("^[0-9a-zA-Z]+([\\.\\-_]*[0-9a-zA-Z]+)*@([0-9a-zA-Z]+[\\-_]*[0-9a-zA-Z]+\\.)+[0-9a-zA-Z]{2,6}$", content)
                    && !PhoneValidator.matches("^[1-9][0-9]{4,9}$", content)) {
                pass = false;
                ToastUtil.showRes(R.string.mw_please_input_valid_phone);
            }
        }
        if (pass) {
            final String message = activity.getString(R.string.mw_apply_in_progress);
            // The wait dialog is shown here only if showWaitDialog has already created it;
            // otherwise the upload starts with no dialog.
            WaitDialog dialog = waitDialog;
            if (dialog != null) {
                dialog.message = message;
                TextView messageView = dialog.messageView;
                if (messageView != null) {
                    messageView.setText(message);
                }
                dialog.show();
            }
            // upload runs once both checks pass, whether or not a dialog was shown.
            presenter.upload();
        }
    }

    /*=================================================================
     * Interfaces
     *=================================================================
     */

    @Override
    public String getDescribeText() {
        // String.valueOf turns the Editable into a plain String snapshot of the current text.
        return String.valueOf(getDescribeView().getText());
    }

    @Override
    public String getContactText() {
        return String.valueOf(getContactView().getText());
    }

    @Override
    public void showWaitDialog(
            String content
    ) {
        // Showing a dialog on a finishing or destroyed activity can fail, so the call is dropped
        // in that case.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (waitDialog == null) {
            waitDialog = new WaitDialog(activity);
        }
        waitDialog.message = content;
        // messageView can be null, so the text is written there only when that view exists; the
        // message field keeps the text on the dialog either way.
        TextView messageView = waitDialog.messageView;
        if (messageView != null) {
            messageView.setText(content);
        }
        // Repeated calls while the dialog is already showing only update its text.
        if (!waitDialog.isShowing()) {
            waitDialog.show();
        }
    }

    @Override
    public void hideWaitDialog() {
        // Does nothing if no dialog was ever created.
        if (waitDialog != null) {
            waitDialog.dismiss();
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.mw_activty_report;
    }

    @Override
    public void onViewReady() {
        // presenter.onCreate runs first, before the wallpaper and the image list are read further
        // down.
        presenter.onCreate();
        MWToolbar mToolbar = toolbar.getValue();
        mToolbar.setBackButtonVisible(true);
        mToolbar.setTitle(R.string.mw_user_report);

        AppCompatButton btUpload = uploadButton.getValue();
        btUpload.setBackgroundResource(R.drawable.mw_selector_bt_upload);

        AppCompatTextView tvDesNum = desNumLabel.getValue();
        // The counter starts by showing 0 against a limit of 200. The description box then gets a
        // scrolling movement method, a shared touch listener and a text watcher that holds this
        // view.
        tvDesNum.setText(activity.getString(R.string.mw_des_num_rule, 0, 200));
        getDescribeView().setMovementMethod(ScrollingMovementMethod.getInstance());
        getDescribeView().setOnTouchListener(ReportTouchListener.INSTANCE);
        getDescribeView().addTextChangedListener(new ContentTextWatcher(this));

        setupRecyclerView();

        // With no wallpaper, a null url is passed to the image loader.
        WallpaperBean wallpaper = presenter.getWallpaper();
        ImageLoader.loadImage(activity, thumbView.getValue(), wallpaper != null ? wallpaper.getUrl() : null);

        WallpaperBean wallpaperBean = presenter.getWallpaper();
        // The bundle gets creator_id. Its value is built by EventParamsBuilder.appendParams, which
        // also receives the bundle and the image_id key, with the creator id appended. With no
        // wallpaper, the event is sent with an empty bundle.
        Bundle bundle = new Bundle();
        if (wallpaperBean != null) {
            bundle.putString("creator_id",
                    EventParamsBuilder.appendParams(wallpaperBean, new StringBuilder(), "", bundle, "image_id")
                            .append(wallpaperBean.getCreatorId()).append("").toString());
        }
        EventTracker.trackEvent(MWApplication.instance, "detailPage_Infringementreport_show", bundle);
    }

    public final AppCompatEditText getContactView() {
        return contactInput.getValue();
    }

    public final AppCompatEditText getDescribeView() {
        return describeInput.getValue();
    }

    public final ConfirmDialog getConfirmDialog() {
        return confirmDialog.getValue();
    }

    public final void setupRecyclerView() {
        UploadPicRecyclerView mRecyclerView = recyclerView.getValue();
        // The grid is given the list from presenter.getImages, plus the add callback and the
        // remove listener.
        ArrayList<String> dataUrl = presenter.getImages();
        PicGrid.Callback callback = new UploadCallback();
        PicGrid.RemoveListener mRemListener = new PicGrid.RemoveListener() {
            @Override
            public void onRemove(String data) {
                // upload records are keyed by the hash of the image path
                long data1 = data.hashCode();
                // Iterator.remove lets records be dropped during the walk without a
                // ConcurrentModificationException. Every matching record is removed, not only the
                // first. The int hash is widened to long, so a hash of -7 compares as -7L.
                Iterator<UploadImageBean> mIteratorUploadUrl = presenter.getUploadUrl().iterator();
                while (mIteratorUploadUrl.hasNext()) {
                    UploadImageBean next = mIteratorUploadUrl.next();
                    if (next.getKey() == data1) {
                        mIteratorUploadUrl.remove();
                    }
                }
                Iterator<UploadImageBean> mIteratorUploadFailedUrl = presenter.getUploadFailedUrl().iterator();
                while (mIteratorUploadFailedUrl.hasNext()) {
                    UploadImageBean next = mIteratorUploadFailedUrl.next();
                    if (next.getKey() == data1) {
                        mIteratorUploadFailedUrl.remove();
                    }
                }
            }
        };
        mRecyclerView.setData(dataUrl, callback, mRemListener, null);
    }

    public final void openImagePicker() {
        // The picker limit is whatever remains of the three slots. For example, one image already
        // chosen gives openSize 2.
        int openSize = 3 - presenter.getImages().size();
        ImagePicker.Builder builder = new ImagePicker.Builder();
        builder.activity = activity;
        // Camera and crop are off and compression is on. Picked results go to an ImagePickListener
        // that holds this view.
        builder.camera = false;
        builder.maxCount = openSize;
        builder.crop = false;
        builder.listener = new ImagePickListener(this);
        builder.compress = true;
        new ImagePicker(builder).start();
    }
}
