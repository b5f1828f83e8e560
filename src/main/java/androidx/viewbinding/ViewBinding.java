package androidx.viewbinding;

import android.view.View;

/* Written for androidx.databinding:viewbinding, which Maven Central does not serve: the binding type the
   tree's generated *Binding classes implement. */
public interface ViewBinding {
    View getRoot();
}
