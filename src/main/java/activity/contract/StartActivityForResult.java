/*
 * Launches an Intent that the caller built and hands back the raw result.
 */
package activity.contract;

import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;

import kotlin.jvm.internal.Intrinsics;

public final class StartActivityForResult extends ActivityResultContract<Intent, ActivityResult> {
    @Override
    public final Intent createIntent(ComponentActivity context, Object obj) {
        Intent input = (Intent) obj;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(input, "input");
        // Returns the same Intent object it was given, with nothing added.
        return input;
    }

    @Override
    public final Object parseResult(Intent intent, int resultCode) {
        // Wraps the result code and the Intent, which may be null, without inspecting either.
        return new ActivityResult(intent, resultCode);
    }
}
