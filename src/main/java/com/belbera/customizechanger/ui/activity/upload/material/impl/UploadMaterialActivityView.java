/*
 * Upload form for pictures: the user adds pictures to a grid, picks a category, set and tags,
 * ticks the agreement, and submits. The presenter owns the data lists and the upload type. This
 * view reads the type to choose the picker mode, the toolbar title and where picked images go.
 * Dialogs are made lazily and kept in fields for reuse, and one loading dialog serves both the
 * upload and errors. The host activity calls openMediaPicker once permission is held, and calls
 * refreshPictures after new selections arrive.
 */
package com.belbera.customizechanger.ui.activity.upload.material.impl;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import analytics.AnalyticsLogger;
import app.image.ContentPathResolver;
import app.common.ToastUtil;
import app.upload.CancelListener;
import app.upload.HelpClickListener;
import app.upload.MaterialViewCallback;
import app.upload2.UploadPortfolioView;
import app.upload2.UploadView;
import picker.PickerHost;
import picker.SelectableItem;
import picker.TimePicker;
import wheel.WheelView;
import app.mediapicker2.MediaPickerLauncher;

import butterknife.BindView;
import butterknife.OnClick;

import com.applovin.mediation.adapters.facebook.R;
import com.media.picker.bean.MediaInfo;
import com.belbera.customizechanger.bean.UploadCategoryBean;
import com.belbera.customizechanger.bean.UploadPortfolioBean;
import com.belbera.customizechanger.manage.WallpaperPaths;
import com.belbera.customizechanger.ui.activity.crop.CropUploadActivity;
import com.belbera.customizechanger.upload.portfolio.UploadPicRecyclerView;
import com.belbera.customizechanger.widget.MWToolbar;
import com.belbera.customizechanger.widget.tag.TagCloudLayout;

import androidx.core.content.ContextCompat;

import com.belbera.customizechanger.ui.dialog.UploadImageTypeDialog;

import dialogs.ActionSheetSingleDialog;
import dialogs.AddTagDialog;
import dialogs.ConfirmDialog;
import dialogs.CreatePortfolioDialog;
import dialogs.LoadingMessageDialog;
import dialogs.PortfolioPickerDialog;

import java.util.ArrayList;

import ui.PresenterActivity;

public class UploadMaterialActivityView extends PresenterActivity<UploadView> implements UploadPortfolioView {
    @BindView(R.id.toolbar)
    public MWToolbar mToolbar;
    @BindView(R.id.rv_upload_id)
    public UploadPicRecyclerView mRecyclerView;
    @BindView(2131362080)
    public AppCompatTextView tvCategory;
    @BindView(R.id.tvSetName)
    public AppCompatTextView tvSetName;
    @BindView(2131362933)
    public TagCloudLayout mTagLayout;
    @BindView(R.id.cbAgree)
    public AppCompatCheckBox cbAgree;
    @BindView(R.id.tvAgreeProtocol)
    public AppCompatTextView tvAgreeProtocol;

    /**
     * Created and filled by the host activity's onBackPressed, and kept here so the same dialog is
     * reused.
     */
    public ConfirmDialog confirmDialog;
    public AddTagDialog tagDialog;
    public PortfolioPickerDialog setDialog;

    /**
     * Shared by upload and showError and created lazily by whichever runs first. showLoading
     * dismisses it.
     */
    public LoadingMessageDialog loadingDialog;

    /**
     * Built once in initView and shared by the tag cloud and the tag dialog, so both show the same
     * items.
     */
    public AddTagDialog.TagAdapter tagAdapter;
    /**
     * Dialog that hosts the category picker, built on the first onRefresh.
     */
    public ActionSheetSingleDialog categoryData;
    /**
     * Single-column category picker, built once in onRefresh and afterwards only given new items.
     */
    public TimePicker categoryPicker;
    public CreatePortfolioDialog extraDialog;
    public UploadImageTypeDialog imageTypeDialog;

    @Override
    public final int getLayoutId() {
        return 2131558477;
    }

    /**
     * The grid shows the presenter's path list. The callback passed makes its add cell do nothing.
     */
    public final void refreshPictures() {
        mRecyclerView.setDatas(presenter.getPathList(), new EmptyPortfolioCallback());
    }

    @Override
    public final void unbind() {
        // Any open loading dialog is dismissed before the bindings are released.
        showLoading();
        super.unbind();
    }


    public final void openMediaPicker() {
        MediaPickerLauncher.Builder builder = new MediaPickerLauncher.Builder();
        builder.context = activity;
        builder.showImage = false;
        builder.maxCount = 1000;
        builder.showVideo = false;
        builder.resultCallback = new MediaPickerLauncher.ResultCallback() {
            @Override
            public final void onResult(ArrayList list) {
                // An empty result leaves the form and the presenter untouched.
                if (list.size() == 0) {
                    return;
                }
                // The grid's current data is saved to the presenter before either branch runs.
                presenter.setImageList(mRecyclerView.getDatas());
                if (presenter.getType().equals("normal")) {
                    // In normal mode the picked items go on under the key data to the crop screen
                    // instead of into the grid.
                    Bundle data = new Bundle();
                    data.putParcelableArrayList("data", list);
                    Activity context = activity;
                    Intent intent = new Intent(context, CropUploadActivity.class);
                    intent.putExtras(data);
                    ContextCompat.startActivity(context, intent, null);
                } else {
                    // Other types append paths straight to the grid. For example, 2 pictures
                    // already present and 3 picked gives oldSize 2, a list of 5, and
                    // setProgress(2).
                    final int oldSize = presenter.getPathList().size();
                    for (int i = 0; i < list.size(); i++) {
                        // From Android 10 on, an item with a uri is resolved to a path through
                        // ContentPathResolver; otherwise its stored path is used.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && ((MediaInfo) list.get(i)).uri != null) {
                            presenter.getPathList().add(ContentPathResolver.getDataColumn(activity, ((MediaInfo) list.get(i)).uri, null, null));
                        } else {
                            presenter.getPathList().add(((MediaInfo) list.get(i)).path);
                        }
                    }
                    refreshPictures();
                    presenter.setProgress(oldSize);
                }
            }
        };
        // Normal mode turns allowLocal off, and any other type turns it on.
        if (presenter.getType().equals("normal")) {
            builder.allowLocal = false;
        } else {
            builder.allowLocal = true;
        }
        new MediaPickerLauncher(builder).launchWithProgress();
    }

    /** The first-use guide over the screen (the other version's; W's upload screen shows none, so it stays null). */
    public com.belbera.customizechanger.widget.GuideLayout mGuideLayout;

    /** Runs first in the set-up (the other version's tablet view binds the window's theme here). */
    public void initViews() {
    }

    /** The window's size changed (the other version's tablet view places its guide again then). */
    public void onWindowSizeChanged(theme.ThemeManager manager) {
    }

    @Override
    public final void initView() {
        initViews();
        mToolbar.setBackButtonVisible(true);
        refreshPictures();
        // agreeAll is formatted into the full sentence and then located, so the clickable span
        // covers just that part. For example, if it starts at index 12 and has 8 characters, the
        // span runs from 12 to 20.
        String agreeAll = activity.getString(2131886820);
        String fullStr = activity.getString(2131886845, agreeAll);
        SpannableString builder = new SpannableString(fullStr);
        int start = fullStr.indexOf(agreeAll);
        builder.setSpan(new HelpClickListener(this), start, start + agreeAll.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvAgreeProtocol.setText(builder);
        // LinkMovementMethod is what lets taps reach the clickable span.
        tvAgreeProtocol.setMovementMethod(LinkMovementMethod.getInstance());
        // These three presenter calls run in this order on every set-up, before the title is
        // chosen.
        presenter.showLoading();
        presenter.setLoading(false);
        presenter.onUploadFinish();
        if (presenter.getType().equals("normal")) {
            mToolbar.setTitle(2131887073);
        } else {
            mToolbar.setTitle(2131887071);
        }
        // The adapter lists the presenter's portfolio list. It is made once, so later set-ups keep
        // the same adapter.
        if (tagAdapter == null) {
            tagAdapter = new AddTagDialog.TagAdapter(activity, presenter.getPortfolioList());
        }
        mTagLayout.setAdapter(tagAdapter);
    }

    @Override
    public final void showPortfolio(UploadPortfolioBean bean) {
        // setDialog must already exist, which means selectSet has run. The bean becomes the
        // selection and is inserted at position 1, after the first entry, so [A, B] becomes [A,
        // bean, B].
        PortfolioPickerDialog dialog = setDialog;
        dialog.selected = bean;
        dialog.portfolios.add(1, bean);
        RecyclerView.Adapter adapter = dialog.adapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @OnClick
    public void addPic() {
        // On Android 13 and later the media-images permission set is requested, and older releases
        // use the storage set. Request code 16385 makes the host activity's permission callbacks
        // call openMediaPicker.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            presenter.checkInput(activity.getString(2131886586), 16385,
                    WallpaperPaths.MEDIA_IMAGES_PERMISSIONS);
        } else {
            presenter.checkInput(activity.getString(2131886586), 16385,
                    WallpaperPaths.STORAGE_PERMISSIONS);
        }

    }

    @Override
    public final void showLoading() {
        // Dismisses the loading dialog only if it exists and is showing; otherwise nothing
        // happens.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public final void onRefresh() {
        if (categoryData == null) {
            categoryData = new ActionSheetSingleDialog(activity);
        }
        if (categoryPicker == null) {
            Activity context = activity;
            // The picker has one column, so items[0] is the chosen category. It is stored on the
            // presenter and its value is shown in tvCategory.
            TimePicker.Listener listener = new TimePicker.Listener() {
                @Override
                public final void onSelected(int[] indices, SelectableItem[] items) {
                    presenter.setCategory((UploadCategoryBean) items[0]);
                    tvCategory.setText(items[0].getValue());
                }
            };
            // single-column picker shown inside the category dialog
            ActionSheetSingleDialog host = categoryData;
            boolean hasHost = host != null;
            TimePicker picker = new TimePicker(context, 1, listener);
            // showTitle follows whether a host dialog is present.
            picker.showTitle = hasHost;
            picker.dialog = host;
            picker.initView();
            // Each column gets weight 1.0 and uses the picker itself as its selection listener and
            // formatter.
            for (int i = 0; i < picker.wheelCount; i++) {
                WheelView column = picker.createWheel(i, 1.0F);
                column.setOnSelectedListener(picker);
                column.setFormatter(picker);
            }
            categoryPicker = picker;
        }
        // With a non-empty list, the picker is filled, shown and moved to the current category's
        // index. A null or empty list instead calls setLoading(true) and shows nothing.
        if (presenter.getTagList() != null && presenter.getTagList().size() > 0) {
            categoryPicker.setItems(presenter.getTagList());
            PickerHost host = categoryPicker.dialog;
            if (host != null) {
                host.showPicker();
            }
            java.util.List wheels = categoryPicker.wheels;
            // indexOf gives -1 when no category is chosen yet or it is not in the list, and that
            // value is passed on unchanged.
            int index = presenter.getTagList().indexOf(presenter.getCategory());
            for (int i = 0; i < wheels.size(); i++) {
                ((WheelView) wheels.get(i)).setCurrentIndex(index, false);
            }
        } else {
            presenter.setLoading(true);
        }
    }

    @OnClick
    public void selectCategory() {
        onRefresh();
    }

    @OnClick
    public void selectSet() {
        // The dialog and its portfolio list are filled only on the first open, and later opens
        // reuse it without reading getSelectedList again. Both listeners are set anew on every
        // open.
        if (setDialog == null) {
            PortfolioPickerDialog dialog = new PortfolioPickerDialog(activity);
            setDialog = dialog;
            ArrayList<UploadPortfolioBean> dataList = presenter.getSelectedList();
            dialog.portfolios.addAll(dataList);
            RecyclerView.Adapter adapter = dialog.adapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
        setDialog.listener = new MaterialViewCallback(this);
        setDialog.setOnCancelListener(new CancelListener(this));
        setDialog.show();
    }


    @OnClick
    public void selectTag() {
        if (tagDialog == null) {
            tagDialog = new AddTagDialog(activity);
        }
        // tagAdapter comes from initView, so this relies on set-up having run first.
        tagDialog.adapter = tagAdapter;
        tagDialog.show();
    }

    @OnClick
    public void upload() {
        // For analytics, normal maps to wallpaper, sticker maps to sticker, and any other type to
        // an empty string.
        String type = "";
        if (presenter.getType().equals("normal")) {
            type = "wallpaper";
        } else if (presenter.getType().equals("sticker")) {
            type = "sticker";
        }
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        AnalyticsLogger.logEvent(bundle, "material_upload_apply_click");
        boolean pass = true;
        // The checks run in order and only the first failure shows a toast: no pictures, then no
        // category, then the agreement box unticked.
        if (presenter.getPathList().size() < 1) {
            pass = false;
            ToastUtil.show(2131886197);
        } else if (presenter.getCategory() == null) {
            pass = false;
            ToastUtil.show(2131886196);
        } else if (!cbAgree.isChecked()) {
            pass = false;
            ToastUtil.show(2131886191);
        }
        if (pass) {
            String msg = activity.getString(2131887069);
            if (loadingDialog == null) {
                loadingDialog = new LoadingMessageDialog(activity);
            }
            loadingDialog.setMessage(msg);
            loadingDialog.show();
            // The grid's data reaches the presenter just before the upload starts.
            presenter.setImageList(mRecyclerView.getDatas());
            presenter.onUploadStart();
        }
    }

    @Override
    public final void showError(String msg) {
        // Nothing is shown once the activity is finishing or destroyed, because a dialog cannot
        // attach to that window.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingMessageDialog(activity);
        }
        loadingDialog.setMessage(msg);
        // The error text replaces the current message, and show is called only when the dialog is
        // hidden.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /** The image-type dialog's listener: its confirm reaches this form through {@code outer}. */
    public static final class ImageTypeCallback implements UploadImageTypeDialog.ImageTypeListener {
        public final UploadMaterialActivityView outer;

        public ImageTypeCallback(UploadMaterialActivityView outer) {
            this.outer = outer;
        }
    }
}
