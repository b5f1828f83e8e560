/*
 * Base type for contracts that build a launch Intent from an input and turn the returned Intent
 * and result code into an output.
 */
package activity.contract;

import android.content.Intent;

import androidx.activity.ComponentActivity;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public abstract class ActivityResultContract<I, O> {
    public static final class SyncResult<T> {
        public final T value;

        /**
         * The cast to T is unchecked, so a wrong T fails only where value is read.
         */
        public SyncResult(Serializable serializable) {
            this.value = (T) serializable;
        }
    }

    public abstract Intent createIntent(ComponentActivity context, Object input);

    /**
     * Returns null after the context check, so a subclass that does not override this reports no
     * synchronous result.
     */
    public SyncResult createSynchronousResult(ComponentActivity context, Object input) {
        Intrinsics.checkNotNullParameter(context, "context");
        return null;
    }

    public abstract Object parseResult(Intent intent, int resultCode);
}
