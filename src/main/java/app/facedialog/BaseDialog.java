package app.facedialog;

import android.app.Dialog;
import android.content.Context;

/**
 * Base of the AI screens' dialogs: a plain dialog in the given theme.
 */
public abstract class BaseDialog extends Dialog {

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
