/*
 * Presenter for cropping several picked images and uploading them. On restore it takes the
 * selected media, has MediaCropTask produce one path per item and stores them by index in paths;
 * per-position crop states live in infos while the user switches pictures. showEmpty runs
 * CropSaveTask over paths, puts the resulting paths in selectedPaths and starts uploadFrom(0),
 * which uploads one path at a time, each finished upload starting the next. After the last one it
 * opens UploadMaterialActivity with the selected, succeeded and failed lists.
 */
package app.crop;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;

import app.common.NetworkMonitor;
import app.common.ToastUtil;
import app.crop2.CropImageListView;
import app.crop2.CropSaveView;
import app.request.ApiRequest;
import app.wallpaper.task.CropImageSaveTask;
import app.wallpaper.task.CropSaveTask;
import app.wallpaper.task.MediaCropTask;
import app.wallpaper.task.UploadTask;
import app.ui.mvp.AbstractMvpView;
import app.ui.toast.ToastSubscriber;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.media.picker.bean.MediaInfo;
import com.belbera.customizechanger.R;
import com.belbera.customizechanger.bean.UploadImageBean;
import com.belbera.customizechanger.ui.activity.crop.widget.cropimage.CropImageView;
import com.belbera.customizechanger.ui.activity.crop.widget.cropimage.Info;
import com.belbera.customizechanger.ui.activity.upload.material.UploadMaterialActivity;

import java.util.ArrayList;
import java.util.List;

import media.selection.SelectionManager;

public final class CropPresenter extends AbstractMvpView<CropSaveView> implements CropImageListView, va.CropUploadPresenter {
    /**
     * Raw list of the picked media; getMediaList and getSelectedMedia both return this same list.
     */
    public ArrayList mediaList = null;
    /**
     * Crop state per list position, stored when the user leaves a picture and read back when
     * returning to it.
     */
    public SparseArray<Info> infos = new SparseArray<>();
    /**
     * Path per position, filled by PathListSubscriber and passed to CropSaveTask; getErrorMessages
     * also returns this array.
     */
    public SparseArray<String> paths = new SparseArray<>();

    @Override
    public final void restoreState(Bundle savedState) {
        // The selection singleton wins; the saved bundle is only read when the singleton holds no
        // list.
        mediaList = SelectionManager.getInstance().selectedMedia;
        if (mediaList == null) {
            mediaList = savedState.getParcelableArrayList("data");
        }
        ApiRequest<List<String>> task = new MediaCropTask();
        task.setParam(mediaList);
        task.execute(new PathListSubscriber(this));
    }

    /**
     * Paths returned by CropSaveTask; the index passed to uploadFrom points into this list.
     */
    public ArrayList selectedPaths = new ArrayList<>();
    public ArrayList<UploadImageBean> successList = new ArrayList<>();
    public ArrayList<UploadImageBean> failedList = new ArrayList<>();

    @Override
    public final void showEmpty() {
        ApiRequest<List<String>> task = new CropSaveTask();
        task.setParam(paths);
        task.execute(new ToastSubscriber() {
            @Override
            public final void onError(Throwable t) {
                // After super handles the error, onSaveSuccess is called even though saving
                // failed, and no upload starts.
                super.onError(t);
                mPresenterView.onSaveSuccess();
            }

            @Override
            public final void onNext(Object o) {
                List result = (List) o;
                // Both result lists are cleared so a second save does not add to the counts of the
                // first.
                selectedPaths.clear();
                selectedPaths.addAll(result);
                successList.clear();
                failedList.clear();
                uploadFrom(0);
            }
        });
    }

    public final void uploadFrom(int index) {
        // Ends the chain; for an empty list this returns at once without calling onSaveSuccess or
        // opening the upload screen.
        if (index >= selectedPaths.size()) return;
        // The progress text counts from 1, e.g. index 0 of 3 paths gives 1 and 3; it is passed to
        // onSaveFailed.
        mPresenterView.onSaveFailed(mActivity.getString(R.string.loading_upload_process,
                index + 1, selectedPaths.size()));
        // Uploads run one after another: the next call is made only from this task's callback, so
        // at most one is in flight.
        ApiRequest task = new UploadTask(2);
        task.setParam((String) selectedPaths.get(index));
        task.execute(new ToastSubscriber() {
            @Override
            public final void onNext(Object o) {
                UploadImageBean bean = (UploadImageBean) o;
                // The path's hashCode is the key, so the same path gets the same key in either
                // list.
                bean.setKey(((String) selectedPaths.get(index)).hashCode());
                successList.add(bean);
                if (index + 1 < selectedPaths.size()) {
                    uploadFrom(index + 1);
                } else {
                    mPresenterView.onSaveSuccess();
                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList("select_data", selectedPaths);
                    bundle.putParcelableArrayList("select_data_success", successList);
                    bundle.putParcelableArrayList("select_data_failed", failedList);
                    UploadMaterialActivity.launch(mActivity, bundle);
                    // On a fully successful run no summary toast is shown; the error branch below
                    // always shows one.
                    if (failedList.size() > 0) {
                        ToastUtil.showText(mActivity.getString(R.string.upload_complete_message,
                                successList.size(), failedList.size()));
                    }
                }
            }

            @Override
            public final void onError(Throwable t) {
                super.onError(t);
                // The int hashCode is widened to long, giving the same key value as the success
                // branch.
                long hash = ((String) selectedPaths.get(index)).hashCode();
                UploadImageBean bean = new UploadImageBean();
                bean.setKey(hash);
                // A failed entry keeps the local path as its url, since there is no uploaded one.
                bean.setUrl((String) selectedPaths.get(index));
                failedList.add(bean);
                if (index + 1 < selectedPaths.size()) {
                    uploadFrom(index + 1);
                } else {
                    // When the last upload fails and the network is down, an extra no-network
                    // message is shown.
                    if (!NetworkMonitor.getInstance().isNetworkAvailable(mActivity)) {
                        ToastUtil.showMessage(R.string.forward_no_network);
                    }
                    mPresenterView.onSaveSuccess();
                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList("select_data", selectedPaths);
                    bundle.putParcelableArrayList("select_data_success", successList);
                    bundle.putParcelableArrayList("select_data_failed", failedList);
                    UploadMaterialActivity.launch(mActivity, bundle);
                    ToastUtil.showText(mActivity.getString(R.string.upload_complete_message,
                            successList.size(), failedList.size()));
                }
            }
        });
    }

    @Override
    public final List getMediaList() {
        return mediaList;
    }

    @Override
    public final List getSelectedList() {
        return selectedPaths;
    }

    /**
     * The crop frame changed with the window: the crop states kept per position no longer fit, so they are
     * dropped and each picture's default crop is saved again (as on the screen's start).
     */
    @Override
    public final void refresh() {
        // After clearing, getInfo returns null for every position, so no old crop state is
        // restored.
        infos.clear();
        ApiRequest<List<String>> task = new MediaCropTask();
        task.setParam(mediaList);
        task.execute(new PathListSubscriber(this));
    }

    @Override
    public final void onItemSelected(int position) {
        // Drops a stored crop state for this position if one exists, so a later getInfo for it
        // gives null.
        if (infos.indexOfKey(position) >= 0) {
            infos.remove(position);
        }
    }

    @Override
    public final Info getInfo(int position) {
        return infos.get(position);
    }

    @Override
    public final void onItemRemoved(int position) {
        infos.remove(position);
    }

    @Override
    public final void setInfo(int position, Info info) {
        infos.put(position, info);
    }

    @Override
    public final void setCropImage(CropImageView cropView, int position) {
        ApiRequest<String> task = new CropImageSaveTask(cropView);
        // Saves the view's current crop under the name crop_ plus the position, e.g. crop_2; the
        // result is ignored.
        task.setParams("crop_" + position, Boolean.FALSE, Boolean.FALSE);
        task.execute(new NoOpSubscriber());
    }

    @Override
    public final void setMediaCrop(CropImageView cropView, MediaInfo media) {
        RequestBuilder<Bitmap> glide;
        // From Android 10 the content uri is used when present, as scoped storage limits direct
        // file paths; older versions load the path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && media.uri != null) {
            glide = Glide.with(mActivity).asBitmap().load(media.uri);
        } else {
            glide = Glide.with(mActivity).asBitmap().load(media.path);
        }
        if (glide != null) {
            glide.into(new PreviewTarget(cropView));
        }
    }

    @Override
    public final List<MediaInfo> getSelectedMedia() {
        return mediaList;
    }

    @Override
    public final SparseArray<String> getErrorMessages() {
        return paths;
    }

    private static final class PreviewTarget extends CustomTarget<Bitmap> {
        private final CropImageView view;

        PreviewTarget(CropImageView view) {
            super();
            this.view = view;
        }

        @Override
        public final void onResourceReady(Bitmap o, Transition<? super Bitmap> transition) {
            Bitmap resource = o;
            // A recycled bitmap cannot be drawn, so it is only logged and the view keeps its
            // current image.
            if (resource.isRecycled()) {
                Log.e("TAG", "Bitmap: Recycled");
            } else {
                view.setImageBitmap(resource);
            }
        }

        @Override
        public final void onLoadCleared(Drawable placeholder) {}
    }
}
