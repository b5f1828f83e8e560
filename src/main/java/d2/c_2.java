package d2;

import android.view.View;

import binding.ButterViewUtils;

/** ButterKnife's binder utilities under the short names the other version's binders call: a = castView, b = findRequiredView. */
public final class c_2 {

    private c_2() {
    }

    public static <T> T a(View view, int id, String who, Class<T> cls) {
        return ButterViewUtils.castView(view, id, who, cls);
    }

    public static View b(View source, int id, String who) {
        return ButterViewUtils.findRequiredView(source, id, who);
    }
}
