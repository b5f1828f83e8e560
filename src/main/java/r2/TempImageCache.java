package r2;

import android.graphics.Bitmap;

import java.util.HashMap;
import java.util.Map;

/** Card pictures decoded for the real-name form while they upload ("front" / "reverse"); the host drops them when
 *  the page stops or starts showing. */
public final class TempImageCache {
    public static final Map<String, Bitmap> cache = new HashMap<>();

    private TempImageCache() {
    }
}
