package imagepicker;

import android.app.Activity;

import com.media.picker.bean.MediaInfo;

import java.util.ArrayList;
import java.util.List;

import app.mediapicker2.MediaPickerLauncher;

/** Picks pictures from the phone through the app's media picker (pictures only, no online tab) and hands their paths on. */
public final class ImagePicker {
    public final Builder builder;

    public ImagePicker(Builder builder) {
        this.builder = builder;
    }

    public void start() {
        MediaPickerLauncher.Builder b = new MediaPickerLauncher.Builder();
        b.context = builder.activity;
        b.maxCount = builder.maxCount;
        b.enableCamera = builder.camera;
        b.enableCrop = builder.crop;
        b.showVideo = false;
        b.showImage = false;
        b.allowLocal = true; // the picker closes after Confirm
        b.resultCallback = result -> {
            List<String> paths = new ArrayList<>();
            for (MediaInfo info : result) {
                paths.add(info.path);
            }
            if (builder.listener != null) {
                builder.listener.onPicked(paths);
            }
        };
        new MediaPickerLauncher(b).launch();
    }

    public interface Listener {
        void onPicked(List<String> paths);
    }

    public static final class Builder {
        public Activity activity;
        public boolean camera;
        public int maxCount = 1;
        public boolean crop;
        public boolean compress;
        public Listener listener;
    }
}
