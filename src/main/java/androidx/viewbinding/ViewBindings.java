package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

/* Written for androidx.databinding:viewbinding, which Maven Central does not serve: the lookup the generated
   bind() methods use. Only the children of rootView are searched, the first match in child order wins. */
public final class ViewBindings {
    private ViewBindings() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return (T) view;
            }
        }
        return null;
    }
}
