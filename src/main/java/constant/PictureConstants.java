package constant;

import android.os.Build;

/** The permissions a picture download asks for: the images of the album from API 33, storage before. */
public final class PictureConstants {
    public static final String[] PICTURE_SOURCE_URL = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
            ? new String[]{"android.permission.READ_MEDIA_IMAGES"}
            : new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};

    private PictureConstants() {
    }
}
