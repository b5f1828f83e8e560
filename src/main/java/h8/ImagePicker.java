package h8;

import android.content.Context;
import android.content.Intent;

import com.belbera.customizechanger.ui.activity.crop.CircleCropActivity;

import com.media.picker.bean.MediaInfo;

import java.util.ArrayList;
import java.util.List;

import app.mediapicker2.MediaPickerLauncher;

/**
 * The other version's picture picker, on W's local media picker ({@link MediaPickerLauncher}): pictures only, one
 * or several, GIFs or not; the picked files' paths go to the callback.
 */
public final class ImagePicker {

    /** Gets the picked pictures' paths. */
    public interface Callback {
        void onPicked(List<String> paths);
    }

    public static final class Builder {
        public Context context;
        public boolean showCamera;
        public boolean crop;
        public int requestCode;
        public boolean multiSelect;
        public boolean showGif;
        public Callback callback;
    }

    private final Builder builder;

    public ImagePicker(Builder builder) {
        this.builder = builder;
    }

    public void start() {
        MediaPickerLauncher.Builder b = new MediaPickerLauncher.Builder();
        b.context = builder.context;
        b.maxCount = builder.multiSelect ? 9 : 1;
        b.showVideo = false;
        b.showImage = false; // the local picker, not the online one
        b.haveGif = builder.showGif;
        final Callback callback = builder.callback;
        b.resultCallback = list -> {
            if (builder.crop && !list.isEmpty()) { // cropped first: the crop screen hands the file to the profile editor
                builder.context.startActivity(new Intent(builder.context, CircleCropActivity.class).putExtra("extra_data", list.get(0)));
                return;
            }
            List<String> paths = new ArrayList<>();
            for (MediaInfo info : list) {
                paths.add(info.path);
            }
            if (callback != null) {
                callback.onPicked(paths);
            }
        };
        new MediaPickerLauncher(b).launch();
    }
}
