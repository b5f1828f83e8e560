/*
 * Routes unrelated UI, task, download and SDK events to one stored target object. Only onLoadMore
 * and onActivityResult use kind to choose between two target types. The longest path is
 * onDownloaded: it reads a downloaded weights file into named float tensors, renames them through
 * Model.keyMapping and builds one Model. For every pending model task it then reuses or downloads
 * a rule file and hands it to a FileCallback. The other methods pass refresh, load-more, result,
 * click, permission, task-completion and state-change events straight on to the target.
 */
package com.applovin.impl.privacy.a;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import chart.ChartController;
import chart.ChartState;

import com.base.aicreater.module.airecord.babyface.BabyFaceFragmentView;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.media.picker.bean.MediaOnlineInfo;
import com.belbera.customizechanger.bean.ImageCancelCheck;
import com.belbera.customizechanger.bean.WallpaperBean;
import com.belbera.customizechanger.ui.activity.wallpaper.impl.SetImageGalleryActivityView;
import com.belbera.customizechanger.ui.dialog.SettingPermissionDialog;
import com.belbera.customizechanger.ui.fragment.mine.impl.MinePortFolioView;
import com.belbera.customizechanger.ui.fragment.stickergroup.impl.StickerGroupFragmentView;
import com.belbera.customizechanger.ui.fragment.wallpaper.impl.SetImageGalleryFragmentView;
import com.belbera.customizechanger.ui.fragment.wallpaper.impl.WallpaperDetailPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.misc.MiscUtils;

import template.ResultAction;
import template.TemplatePageChangeListener;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;

import app.permission.PermissionFragment;

import app.wallpaper.adapter.SetImageWallpaperAdapter;
import app.wallpaper.adapter.WallpaperDetailAdapter;

import org.json.JSONArray;
import org.json.JSONObject;

import rx.functions.Func1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Charsets;

import executor.TaskUtils;

import app.gallery3.OnlineMediaFragment;

import app.mine.portfolio.PortfolioAdapter;

import safety.SafeExecutor;

import queue.ActionQueue;


import app.network.ApiServiceProvider;

import app.wallpaper.task.SyncTask;

import picker.MediaResultListener;



import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;


import download.DownloadTask;

import callback.FileCallback;

import model.Model;
import model.ModelFiles;
import model.ModelManager;
import model.Tensor;

/**
 * One object serves many callback interfaces. target holds the captured object and each method casts it
 * to the type it needs; kind picks the branch where a method handles more than one case. A method
 * whose cast does not match target throws ClassCastException.
 */
public final class PortfolioResultAndGalleryCallback implements c_2.b_2, OnLoadMoreListener, DownloadTask.Callback, ActionQueue.Callback2, Continuation, MediaResultListener,
        SettingPermissionDialog.ConfirmListener, WallpaperDetailPresenter.FollowStateListener, OnRefreshListener,
        ActivityResultCallback, SetImageWallpaperAdapter.OnItemClickListener, Func1 {
    /**
     * Read only by onLoadMore (1 selects BabyFaceFragmentView, any other value
     * StickerGroupFragmentView) and onActivityResult (11 selects MinePortFolioView, any other
     * value TemplatePageChangeListener); every other method ignores it.
     */
    public final int kind;
    /**
     * Set once by the constructor; its runtime type must match the cast in whichever callback is
     * invoked.
     */
    public final Object target;

    /**
     * Whatever following is, the only effect is to re-enable the holder's loading animation view.
     */
    @Override
    public final void onChanged(boolean following) {
        WallpaperDetailAdapter.BaseViewHolder baseViewHolder = (WallpaperDetailAdapter.BaseViewHolder) this.target;
        baseViewHolder.loadingAnimation.setEnabled(true);
    }

    /**
     * Expects target to be the list of pending ModelManager.ModelTask entries. Parsing, renaming
     * and building the model each give null on failure, and any null ends the chain before a rule
     * file is touched, so tasks only go ahead once one Model exists.
     */
    @Override
    public final void onDownloaded(File file) {
        List list = (List) this.target;
        Intrinsics.checkNotNullParameter(list, "$slaves");
        Intrinsics.checkNotNullParameter(file, "file");
        HashMap mapping = Model.keyMapping;
        ModelFiles modelFiles = ModelFiles.INSTANCE;
        // File layout: 4-byte little-endian header length, a JSON header mapping tensor names to shapes, then the float data
        HashMap<String, Tensor> tensors = null;
        // When SafeExecutor reports ModelFiles as disabled, parsing is skipped and tensors stays
        // null.
        if (!SafeExecutor.isDisabled(ModelFiles.class)) {
            try {
                InputStream inputStream = new FileInputStream(file);
                // The file length comes from available(), and the buffer and every bound below
                // rely on that figure.
                int available = inputStream.available();
                DataInputStream dataInputStream = new DataInputStream(inputStream);
                byte[] bytes = new byte[available];
                dataInputStream.readFully(bytes);
                dataInputStream.close();
                // A file shorter than the 4-byte length prefix yields no tensors.
                if (available >= 4) {
                    ByteBuffer headerBuffer = ByteBuffer.wrap(bytes, 0, 4);
                    headerBuffer.order(ByteOrder.LITTLE_ENDIAN);
                    int headerLength = headerBuffer.getInt();
                    // Tensor data begins right after the prefix and header, so a 60-byte header
                    // puts the first float at byte 64.
                    int offset = headerLength + 4;
                    // A negative header length, or one that runs past the end of the file, rejects
                    // the whole file.
                    if (headerLength >= 0 && headerLength <= available - 4) {
                        JSONObject header = new JSONObject(new String(bytes, 4, headerLength, Charsets.UTF_8));
                        JSONArray names = header.names();
                        int length = names.length();
                        String[] keys = new String[length];
                        for (int index = 0; index < length; index++) {
                            keys[index] = names.getString(index);
                        }
                        // Tensors are read back to back in sorted name order, not header order:
                        // keys b with shape [2] and a with shape [3] read a's 12 bytes first, then
                        // b's 8.
                        if (length > 1) {
                            Arrays.sort(keys);
                        }
                        HashMap<String, Tensor> parsed = new HashMap<>();
                        boolean truncated = false;
                        for (String key : keys) {
                            if (key == null) {
                                continue;
                            }
                            JSONArray shapeArray = header.getJSONArray(key);
                            int dimensions = shapeArray.length();
                            int[] shape = new int[dimensions];
                            // The element count is the product of the dimensions, kept in a long
                            // and checked against the bytes left after offset at each step. For
                            // example, shape [2,3] with 20 bytes left fails at 6*4=24 > 20. An
                            // empty shape counts as one element.
                            long totalSize = 1;
                            boolean validShape = true;
                            for (int index = 0; index < dimensions; index++) {
                                int dimension = shapeArray.getInt(index);
                                shape[index] = dimension;
                                if (dimension < 0) {
                                    validShape = false;
                                    break;
                                }
                                totalSize *= dimension;
                                if (totalSize * 4 > (long) (available - offset)) {
                                    validShape = false;
                                    break;
                                }
                            }
                            // Any bad shape marks the file truncated and abandons it, discarding
                            // tensors already parsed.
                            if (!validShape) {
                                truncated = true;
                                break;
                            }
                            // The casts stay in range because totalSize*4 was already bounded by
                            // the remaining byte count.
                            int size = (int) totalSize;
                            int byteCount = size * 4;
                            int end = offset + byteCount;
                            if (end > available) {
                                truncated = true;
                                break;
                            }
                            ByteBuffer dataBuffer = ByteBuffer.wrap(bytes, offset, byteCount);
                            dataBuffer.order(ByteOrder.LITTLE_ENDIAN);
                            // The floats are copied little-endian into the new Tensor's data
                            // array, and offset then moves past them to the next key.
                            Tensor tensor = new Tensor(shape);
                            dataBuffer.asFloatBuffer().get(tensor.data, 0, size);
                            parsed.put(key, tensor);
                            offset = end;
                        }
                        // Only a file whose every key parsed is accepted.
                        if (!truncated) {
                            tensors = parsed;
                        }
                    }
                }
            } catch (Exception e) {
                // an unreadable file yields no tensors
            } catch (Throwable e) {
                SafeExecutor.handleThrowable(e, ModelFiles.class);
            }
        }
        HashMap<String, Tensor> renamed = null;
        if (tensors != null) {
            Map keyMapping;
            // Renaming needs Model.keyMapping; if Model is disabled or reading the mapping throws,
            // renamed stays null and no model is built.
            if (!SafeExecutor.isDisabled(Model.class)) {
                try {
                    keyMapping = Model.keyMapping;
                } catch (Throwable e) {
                    SafeExecutor.handleThrowable(e, Model.class);
                    keyMapping = null;
                }
            } else {
                keyMapping = null;
            }
            if (keyMapping != null) {
                renamed = new HashMap<>();
                // A name missing from the mapping keeps its own name, while a name mapped to null
                // voids the whole rename. If two names map to the same new name, the entry
                // iterated last wins.
                for (Map.Entry<String, Tensor> entry : tensors.entrySet()) {
                    String key = entry.getKey();
                    if (keyMapping.containsKey(entry.getKey())) {
                        key = (String) keyMapping.get(entry.getKey());
                        if (key == null) {
                            renamed = null;
                            break;
                        }
                    }
                    renamed.put(key, entry.getValue());
                }
            }
        }
        Model model;
        if (renamed != null) {
            // A Model constructor that throws an Exception leaves model null, so no rule files are
            // fetched.
            try {
                model = new Model(renamed);
            } catch (Exception e) {
                model = null;
            }
        } else {
            model = null;
        }
        if (model != null) {
            // Every task shares the one Model, and its rule file sits in the model directory as
            // name_versionId_rule, so task face version 3 uses face_3_rule.
            for (ModelManager.ModelTask modelTask : (List<ModelManager.ModelTask>) list) {
                String ruleFileName = new StringBuilder().append(modelTask.name).append('_').append(modelTask.versionId).append("_rule").toString();
                String ruleUri = modelTask.ruleUri;
                FileCallback fileCallback = new FileCallback(modelTask, 1, model);
                File ruleFile = new File(ModelFiles.getModelDirectory(), ruleFileName);
                // With no rule URI, or with the file already present, the callback runs at once
                // with the local path; otherwise a download starts and the callback receives the
                // downloaded file.
                if (ruleUri == null || ruleFile.exists()) {
                    fileCallback.onDownloaded(ruleFile);
                } else {
                    DownloadTask downloadTask = new DownloadTask(ruleUri, ruleFile, fileCallback);
                    downloadTask.execute(new String[0]);
                }
            }
        }
    }

    /**
     * Kind 1 loads more baby-face data unless a refresh is running. Other kinds set loadingMore
     * before asking the presenter, so repeated events send only one request while the flag stays
     * set.
     */
    @Override
    public final void onLoadMore(RefreshLayout refreshEvent) {
        switch (this.kind) {
            case 1:
                BabyFaceFragmentView babyFaceFragmentView = (BabyFaceFragmentView) this.target;
                Intrinsics.checkNotNullParameter(babyFaceFragmentView, "this$0");
                Intrinsics.checkNotNullParameter(refreshEvent, "it");
                if (!babyFaceFragmentView.isRefreshing()) {
                    babyFaceFragmentView.loadData();
                    return;
                }
                return;
            default:
                StickerGroupFragmentView stickerGroupFragmentView = (StickerGroupFragmentView) this.target;
                Intrinsics.checkNotNullParameter(stickerGroupFragmentView, "this$0");
                Intrinsics.checkNotNullParameter(refreshEvent, "it");
                if (!stickerGroupFragmentView.loadingMore) {
                    stickerGroupFragmentView.loadingMore = true;
                    stickerGroupFragmentView.presenter.loadMore();
                    return;
                }
                return;
        }
    }

    /**
     * Turns the incoming string into a cancel request for the image whose id is the task's first
     * parameter, and returns the API call chained through flatMap with TrackerAndResultMapper.
     */
    @Override
    public final Object call(Object input) {
        SyncTask syncTask = (SyncTask) this.target;
        String str = (String) input;
        // The id is unboxed to a long, so the first parameter must not be null.
        long longValue = (Long) syncTask.getFirstParam();
        ImageCancelCheck imageCancelCheck = new ImageCancelCheck();
        imageCancelCheck.setImageId(longValue);
        // getClass() makes a null repository fail here with NullPointerException before the
        // request is sent.
        syncTask.repository.getClass();
        return ApiServiceProvider.getApiService().cancelWorkApply(imageCancelCheck).flatMap(new com.applovin.exoplayer2.TrackerAndResultMapper());
    }

    /**
     * Kind 11 removes the portfolio item whose id came back. Any other kind ignores the result and
     * passes a ResultAction to the template listener's afterResult.
     */
    @Override
    public final void onActivityResult(Object result) {
        switch (this.kind) {
            case 11:
                MinePortFolioView minePortFolioView = (MinePortFolioView) this.target;
                ActivityResult activityResult = (ActivityResult) result;
                minePortFolioView.getClass();
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    Intent intent = activityResult.getData();
                    if (intent != null) {
                        // -110 is the default used when the data extra is missing, so only a
                        // returned id changes the adapter.
                        int intExtra = intent.getIntExtra("data", -110);
                        if (intExtra != -110) {
                            PortfolioAdapter portfolioAdapter = minePortFolioView.adapter;
                            if (portfolioAdapter != null) {
                                List list = portfolioAdapter.items;
                                int position = -1;
                                if (list != null) {
                                    int index = 0;
                                    // Linear search for the first item with the returned id; ids
                                    // [7, 9, 4] with result 9 give position 1.
                                    while (true) {
                                        if (index < portfolioAdapter.items.size()) {
                                            if (intExtra == portfolioAdapter.items.get(index).getId()) {
                                                position = index;
                                                break;
                                            }
                                            index++;
                                        } else {
                                            break;
                                        }
                                    }
                                }
                                // After the removal, the items from position to the end are
                                // reported as changed so they are rebound. With 3 items and
                                // position 1, two remain and the changed range is 1 item starting
                                // at index 1.
                                if (position >= 0 && position <= portfolioAdapter.items.size() - 1) {
                                    portfolioAdapter.items.remove(position);
                                    portfolioAdapter.notifyItemRemoved(position);
                                    portfolioAdapter.notifyItemRangeChanged(position, portfolioAdapter.items.size() - position);
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                TemplatePageChangeListener templatePageChangeListener = (TemplatePageChangeListener) this.target;
                ActivityResult activityResult2 = (ActivityResult) result;
                Intrinsics.checkNotNullParameter(templatePageChangeListener, "this$0");
                templatePageChangeListener.afterResult(new ResultAction(templatePageChangeListener));
                return;
        }
    }

    /**
     * Opens the detail page for the tapped wallpaper; position plays no part.
     */
    @Override
    public final void onItemClick(WallpaperBean wallpaperBean, int position) {
        ((SetImageGalleryFragmentView) this.target).presenter.openDetail(wallpaperBean);
    }

    /**
     * Stores the choice in selectedItemPosition, selectedIndex and currentMedia before acting, so
     * the methods called next see it. An unlocked item, or a locked one while canLoadMore() is
     * true, goes to onItemClick; a locked item when canLoadMore() is false calls onVisible
     * instead.
     */
    @Override
    public final void onResult(int position, Parcelable parcelable) {
        OnlineMediaFragment onlineMediaFragment = (OnlineMediaFragment) this.target;
        MediaOnlineInfo mediaOnlineInfo = (MediaOnlineInfo) parcelable;
        onlineMediaFragment.selectedItemPosition = position;
        onlineMediaFragment.selectedIndex = position;
        onlineMediaFragment.currentMedia = mediaOnlineInfo;
        if (!mediaOnlineInfo.locked) {
            onlineMediaFragment.onItemClick();
        } else if (!onlineMediaFragment.canLoadMore()) {
            onlineMediaFragment.onVisible();
        } else {
            onlineMediaFragment.onItemClick();
        }
    }

    /**
     * Nothing is reloaded: the refresh is ended after 500 ms, marked successful, with no-more-data
     * false.
     */
    @Override
    public final void onRefresh(RefreshLayout smartRefreshLayout) {
        ((SetImageGalleryActivityView) this.target).mRefreshLayout.finishRefresh(500, true, Boolean.FALSE);
    }

    /**
     * Copies the finished task's outcome into the target TaskCompletionSource: its result on
     * success, otherwise its exception if it has one. A cancelled task carries no exception and
     * leaves the source unset. The try setters ignore a source that is already complete, and the
     * method always returns null.
     */
    @Override
    public final Object then(Task task) {
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.target;
        ExecutorService executorService = TaskUtils.EXECUTOR;
        if (task.isSuccessful()) {
            taskCompletionSource.trySetResult(task.getResult());
        } else if (task.getException() != null) {
            taskCompletionSource.trySetException(task.getException());
        }
        return null;
    }

    /**
     * Performs no checks, so a wrong target type only surfaces when a method casts it.
     */
    public PortfolioResultAndGalleryCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * requireActivity() throws IllegalStateException if the fragment is not attached when the
     * dialog is confirmed.
     */
    @Override
    public final void onConfirm() {
        PermissionFragment permissionFragment = (PermissionFragment) this.target;
        MiscUtils.openPermissionSettings(permissionFragment.requireActivity());
    }

    /**
     * Pushes the chart's current state to the given listener, which must be a
     * ChartController.SdkEventListener.
     */
    @Override
    public final void invoke(Object listener) {
        ChartState chartState = (ChartState) this.target;
        ((ChartController.SdkEventListener) listener).onStateChanged(chartState.state);
    }

    /**
     * Hands the target and the flow result to the static c_2.d.
     */
    @Override
    public final void onFlowCompleted(c_2.a_2 result) {
        c_2.d((c_2) this.target, result);
    }
}
