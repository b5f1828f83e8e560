/*
 * Builds a cover from one, two or three pictures and uploads it. cells() refills the shared
 * ConfigManager.uploadImages from the picked covers, then the other offered covers. onRefresh lays
 * the view out for the current mode. onCoversChanged redraws in full only when the shown mode
 * differs, and otherwise updates the covers in place. save() copies the cells, draws and uploads
 * them on the io thread, and reports back on the main thread. The saving subscription blocks a
 * second save until the first one ends, and onBack and release cancel it.
 */
package coveredit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import app.common.ToastUtil;
import app.network.ApiServiceProvider;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.bean.UploadImageBean;
import com.bumptech.glide.Glide;

import config.ConfigKeys;
import config.ConfigManager;

import contract.CoverEditedPresenter;
import contract.CoverEditedView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import presenter.ActivityPresenter;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The cover editor: a cover made of one picture (mode 1) or of two or three stacked (modes 2, 3), picked from the
 * covers offered ({@link ConfigManager}); finish draws it into one picture (31:41, 29:41 or 23:41, as the editor
 * shows it), keeps it in the app's cache and uploads it.
 */
public final class CoverEditPresenter extends ActivityPresenter<CoverEditedView> implements CoverEditedPresenter {

    /** The picture's height; its width follows the mode's ratio. */
    static final int HEIGHT = 820;

    /**
     * How many covers the cover holds: cells() stops at this count, and draw() uses it as the
     * number of rows.
     */
    public int mode = 1;
    /** The mode last drawn in full (0: none yet). */
    public int shownMode;
    /**
     * Non-null while a save is running; save() returns early in that case, and the result, error,
     * onBack and release handlers all reset it.
     */
    public Subscription saving;

    /**
     * Shared state: the picked, offered and laid-out cover lists all live here, not in the
     * presenter.
     */
    final ConfigManager config = ConfigManager.getInstance();

    /**
     * The covers the mode shows: the picked ones first, then the others offered, as many as the mode holds; laid out
     * anew in {@link ConfigManager#uploadImages}, which a drag in the stacked list (CoverRecyclerView) reorders.
     */
    public List<UploadImageBean> cells() {
        // The shared list is cleared and refilled in place, so whoever holds it sees the new
        // layout, and any earlier order in it is replaced.
        List<UploadImageBean> cells = config.uploadImages;
        cells.clear();
        for (UploadImageBean b : config.selectedCovers) {
            // Picks beyond the mode are skipped; for example, in mode 2 with three picked covers,
            // only the first two are placed.
            if (cells.size() < mode) {
                cells.add(b);
            }
        }
        for (UploadImageBean b : config.editCovers) {
            // A cover that is already placed is not added a second time; the fill stops once the
            // mode's count is reached.
            if (cells.size() < mode && !cells.contains(b)) {
                cells.add(b);
            }
        }
        return cells;
    }

    @Override
    public boolean isAttached() {
        // Attached only while both the view and the activity are set and the activity is not
        // finishing.
        return view != null && activity != null && !activity.isFinishing();
    }

    @Override
    public void onRefresh() {
        List<UploadImageBean> cells = cells();
        // With nothing offered, the view stays as it was and shownMode is not updated, so the next
        // onCoversChanged tries a full refresh again.
        if (cells.isEmpty()) {
            return;
        }
        // Recorded so that onCoversChanged can tell whether the current layout already matches the
        // mode.
        shownMode = mode;
        if (mode == 1) {
            view.showFullPhoto(cells.get(0));
        } else if (mode == 2) {
            view.showTopCoversGrid2(cells);
        } else {
            view.showTopCoversGrid3(cells);
        }
    }

    @Override
    public void onCoversChanged() {
        // A layout drawn for another mode, or none yet (0), needs a full redraw; otherwise the
        // existing grid or preview is updated in place.
        if (shownMode != mode) {
            onRefresh();
        } else if (mode == 1) {
            view.showPreview(cells().get(0));
        } else {
            view.updateCovers(cells());
        }
    }

    @Override
    public void setMode(int mode) {
        this.mode = mode;
        // The oldest picks are dropped until at most mode remain; going from three picks to mode 1
        // keeps only the last pick.
        while (config.selectedCovers.size() > mode) {
            config.selectedCovers.remove(0);
        }
        onRefresh();
    }

    @Override
    public void onBottomItemClick(UploadImageBean bean) {
        // A click on a picked cover unpicks it. Otherwise the cover is added last and the oldest
        // is dropped past the mode; for example, in mode 2 with [A, B], clicking C gives [B, C].
        if (!config.selectedCovers.remove(bean)) {
            config.selectedCovers.add(bean);
            if (config.selectedCovers.size() > mode) {
                config.selectedCovers.remove(0);
            }
        }
        // The change is announced under COVER_KEY to the config's listeners; the lists themselves
        // have already been changed here.
        config.notifyChanged(ConfigKeys.COVER_KEY);
    }

    @Override
    public void save() {
        // A copy is taken on the main thread, so the background drawing works on a fixed list even
        // if uploadImages is refilled meanwhile.
        List<UploadImageBean> cells = new ArrayList<>(config.uploadImages);
        if (cells.isEmpty() || saving != null) {
            return;
        }
        view.showLoading(true);
        // The application context, not the activity, is handed to the background drawing.
        Context app = activity.getApplicationContext();
        // The mode is captured now, so a setMode during the save does not change the number of
        // rows being drawn.
        int rows = mode;
        // Drawing and uploading run on the io thread and the handlers run on the main thread; both
        // handlers clear saving first, so another save can start.
        saving = Observable.fromCallable(() -> draw(app, cells, rows))
                .flatMap(CoverEditPresenter::upload)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    saving = null;
                    view.showLoading(false);
                    view.onUploadResult(bean);
                }, e -> {
                    saving = null;
                    view.showLoading(false);
                    ToastUtil.show(R.string.cover_save_failed);
                });
    }

    /** The covers stacked into one picture of the mode's ratio, each cropped to its row; saved as a JPEG in the cache. */
    static File draw(Context context, List<UploadImageBean> cells, int rows) throws Exception {
        // 820 / 41 = 20, so the widths are 620 for one row, 580 for two and 460 for three; the
        // multiply runs before the integer divide.
        int width = HEIGHT * (rows == 1 ? 31 : rows == 2 ? 29 : 23) / 41;
        // The height is rounded down per row: three rows give 273 each, so the picture is 819
        // high, not 820.
        int rowHeight = HEIGHT / rows;
        Bitmap cover = Bitmap.createBitmap(width, rowHeight * rows, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(cover);
        // The black fill shows through any row that has no cover, when there are fewer cells than
        // rows.
        canvas.drawColor(Color.BLACK);
        for (int i = 0; i < cells.size(); i++) {
            // submit().get() blocks until the picture is loaded and center-cropped to the row's
            // size, which is why draw runs on the io thread; a failed load throws into save's
            // error handler.
            Bitmap row = Glide.with(context).asBitmap().load(cells.get(i).getUrl()).centerCrop()
                    .submit(width, rowHeight).get();
            // Row i fills y from i*rowHeight to (i+1)*rowHeight; in mode 2 that is 0–410, then
            // 410–820.
            canvas.drawBitmap(row, null, new android.graphics.Rect(0, i * rowHeight, width, (i + 1) * rowHeight), null);
        }
        // The file goes to the app's cache directory, named after the current time in
        // milliseconds.
        File file = new File(context.getCacheDir(), "cover_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            cover.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    static Observable<UploadImageBean> upload(File file) {
        // Sent as a multipart form field named "file" with the type image/jpeg.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(),
                RequestBody.create(file, MediaType.parse("image/jpeg")));
        return ApiServiceProvider.getApiService().uploadImage(part).map(result -> {
            // Anything other than ret 200 with a result becomes an error, which reaches save's
            // error handler and shows the failure toast.
            if (result == null || result.getRet() != 200 || result.getResult() == null) {
                throw new IllegalStateException("the cover was not uploaded");
            }
            UploadImageBean bean = result.getResult();
            // The local file path is kept on the returned bean, so the view gets both the uploaded
            // entry and the file on disk.
            bean.setLocalPath(file.getPath());
            return bean;
        });
    }

    @Override
    public void onBack() {
        // The running save is cancelled so its result never reaches the view, and the loader is
        // hidden in either case.
        if (saving != null) {
            saving.unsubscribe();
            saving = null;
        }
        view.showLoading(false);
    }

    @Override
    public void release() {
        if (saving != null) {
            saving.unsubscribe();
            saving = null;
        }
        // The config listener registered under 1901 is removed, along with any save that is still
        // running.
        config.removeListener(1901);
    }
}
