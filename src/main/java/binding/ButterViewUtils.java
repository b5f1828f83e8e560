package binding;

import android.view.View;

import butterknife.internal.Utils;

/**
 * ButterKnife's view look-ups ({@link Utils}) under the name that the other version's binders use; the library's
 * class is final, so the calls are handed on.
 */
public final class ButterViewUtils {

    // Read by two binders before their look-ups (the library class's initialisation); it holds no state.
    public static final int FLAGS = 0, state = 0;

    private ButterViewUtils() {
    }

    public static View findRequiredView(View source, int id, String who) {
        return Utils.findRequiredView(source, id, who);
    }

    public static <T> T findRequiredViewAsType(View source, int id, String who, Class<T> cls) {
        return Utils.findRequiredViewAsType(source, id, who, cls);
    }

    public static <T> T castView(View view, int id, String who, Class<T> cls) {
        return Utils.castView(view, id, who, cls);
    }
}
