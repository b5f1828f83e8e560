package misc;

import androidx.exifinterface.media.ExifInterface;

import java.io.IOException;

/**
 * EXIF look-ups of the AI screens' picked pictures.
 */
public final class ExifUtils {

    /**
     * The EXIF orientation of the picture at path: ExifInterface.ORIENTATION_NORMAL (1) for an
     * upright picture, ORIENTATION_UNDEFINED (0) when it has none or cannot be read.
     */
    public static int getOrientation(String path) {
        if (path == null) {
            return ExifInterface.ORIENTATION_UNDEFINED;
        }
        try {
            return new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
        } catch (IOException e) {
            return ExifInterface.ORIENTATION_UNDEFINED;
        }
    }
}
