package goodpic;

import android.app.Activity;
import android.net.Uri;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.bean.SetImageBean;
import com.belbera.customizechanger.bean.WallpaperBean;
import com.belbera.customizechanger.manage.WallpaperPaths;
import com.belbera.customizechanger.ui.activity.goodpicturedetail.impl.GoodPicDetailView;

import java.util.ArrayList;
import java.util.List;

import app.common.MediaInserter;
import app.network2.ProgressTask;
import app.network2.TaskSubscriber;
import app.wallpaper.task.UrlDownloadTask;
import n9.PermissionListener;
import presenter.ActivityPresenter;
import wallpaper.BaseDownloadPresenter;

/**
 * The picture-set detail screen: shows the set's pictures, all selected at first, and saves the selected ones to
 * the album as W's download does (a MediaStore entry in the pictures folder, the picture written into it by
 * UrlDownloadTask), one after the other behind the progress dialog. The download asks the host for the album
 * permission first ({@link #requestWallpapers}); the host hands the granted request back to
 * {@link #updateSelection}.
 */
public class GoodPicDetailPresenter extends ActivityPresenter<GoodPicDetailView> {

    /** The pictures the last download request was made for. */
    public List<WallpaperBean> items = new ArrayList<>();
    public PermissionListener permissionCallback;

    public List<WallpaperBean> getWallpapers() {
        return items;
    }

    public void setWallpapers(List<WallpaperBean> wallpapers) {
        items = wallpapers != null ? wallpapers : new ArrayList<>();
    }

    /** Fills the grid with the set's pictures, every one selected. */
    public void loadGoodPicDetail(GoodPicDetailView detailView) {
        SetImageBean set = detailView.getSetImageBean();
        List<WallpaperBean> pictures = set != null && set.getWallpapers() != null ? set.getWallpapers() : new ArrayList<>();
        for (WallpaperBean picture : pictures) {
            picture.setSelected(true);
        }
        detailView.adapter.setData(pictures);
        detailView.checkedCount = pictures.size();
        detailView.selectedCount = pictures.size();
        detailView.updateBottomState();
    }

    /** Asks for the album permission (request code = the kind of download); once granted the download runs. */
    public void requestWallpapers(int requestCode, String rationale, String... permissions) {
        if (permissionCallback != null) {
            permissionCallback.requestPermission(requestCode, rationale, permissions);
        }
    }

    /**
     * Saves {@code pictures} to the album one by one; with {@code deselectSaved} each saved picture is unticked
     * afterwards. The view hears the progress and, at the end, how many were saved and how many failed.
     */
    public void updateSelection(List<WallpaperBean> pictures, boolean deselectSaved) {
        List<WallpaperBean> batch = new ArrayList<>(pictures);
        if (batch.isEmpty() || view == null) {
            return;
        }
        view.setDownloadMax(batch.size());
        view.setDownloadProgress(0);
        view.setDownloadText(activity.getString(R.string.download));
        view.showDownloadDialog();
        saveNext(batch, 0, 0, deselectSaved);
    }

    private void saveNext(List<WallpaperBean> batch, int saved, int failed, boolean deselectSaved) {
        if (view == null) {
            return;
        }
        int index = saved + failed;
        view.setDownloadProgress(index);
        if (index == batch.size()) {
            view.dismissDownloadDialog();
            view.onBatchResult(saved, failed);
            return;
        }
        WallpaperBean picture = batch.get(index);
        String fileName = BaseDownloadPresenter.getFileName(picture.getUrl());
        Uri target = MediaInserter.insertImage(WallpaperPaths.getPicturesWallartDir(), fileName);
        if (target == null) {
            saveNext(batch, saved, failed + 1, deselectSaved);
            return;
        }
        UrlDownloadTask download = new UrlDownloadTask();
        download.url = picture.getUrl();
        Activity host = activity;
        download.execute(new TaskSubscriber<>(new ProgressTask(host, target) {
            @Override
            public void onNext() {
                unsubscribeFromEvents();
                if (deselectSaved && picture.isSelected()) {
                    picture.setSelected(false);
                    if (view != null) {
                        view.selectedCount--;
                    }
                }
                saveNext(batch, saved + 1, failed, deselectSaved);
            }

            @Override
            public void onError() {
                unsubscribeFromEvents();
                saveNext(batch, saved, failed + 1, deselectSaved);
            }

            @Override
            public void onProgress(long bytesRead, long contentLength) {
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onCompleted() {
            }
        }));
    }
}
