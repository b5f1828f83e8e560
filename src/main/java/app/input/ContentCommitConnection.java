/*
 * Wraps an InputConnection so content committed by the input method is first offered to a
 * CallbackDispatcher. The call reaches the wrapped connection only if the dispatcher declines it.
 */
package app.input;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

public final class ContentCommitConnection extends InputConnectionWrapper {

    public final CallbackDispatcher listener;

    public ContentCommitConnection(InputConnection inputConnection, CallbackDispatcher callbackDispatcher) {
        // false keeps setTarget from replacing the connection given here.
        super(inputConnection, false);
        this.listener = callbackDispatcher;
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle bundle) {
        InputContentInfoCompat inputContentInfoCompat;
        CallbackDispatcher onCommitContentListener = this.listener;
        if (inputContentInfo == null) {
            inputContentInfoCompat = null;
        } else {
            int sdkInt = Build.VERSION.SDK_INT;
            // Below API 25 no compat wrapper is built, and null is passed on.
            if (sdkInt < 25) {
                inputContentInfoCompat = null;
            } else {
                inputContentInfoCompat = new InputContentInfoCompat(new InputContentInfoCompat.Api25Impl((Object) inputContentInfo));
            }
        }
        // true means the view took the content, so the wrapped connection is skipped.
        if (((CallbackDispatcher) onCommitContentListener).insertContent(inputContentInfoCompat, flags, bundle)) {
            return true;
        }
        return super.commitContent(inputContentInfo, flags, bundle);
    }
}
