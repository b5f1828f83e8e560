package app.crop2;

import android.os.Bundle;
import android.util.SparseArray;

import com.media.picker.bean.MediaInfo;
import com.belbera.customizechanger.ui.activity.crop.widget.cropimage.CropImageView;
import com.belbera.customizechanger.ui.activity.crop.widget.cropimage.Info;

import java.util.List;

import app.ui.mvp.MvpView;

/**
 * View contract for the multi-image crop list. Crop info is read and written per list position.
 */
public interface CropImageListView extends MvpView {

    void showEmpty();

    /**
     * Error texts are keyed by int in a SparseArray, not held in a list.
     */
    SparseArray<String> getErrorMessages();

    List<MediaInfo> getSelectedMedia();

    Info getInfo(int position);

    void setInfo(int position, Info info);

    void onItemSelected(int position);

    void setMediaCrop(CropImageView cropImage, MediaInfo media);

    void setCropImage(CropImageView cropImage, int position);

    void restoreState(Bundle savedInstanceState);

    /**
     * Drops the crop state kept for a removed list position.
     */
    void onItemRemoved(int position);

    /** Drops the crop states and saves each picture's default crop again (a window change). */
    void refresh();
}
