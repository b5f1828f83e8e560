/*
 * Adapts the completion of a Play services task into a no-argument callback. The task is not
 * inspected, so the callback runs the same way after success, failure or cancellation.
 */
package account.login;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.functions.Function0;

public final class TaskCompleteListener implements OnCompleteListener {
    public final Function0 $onComplete;

    @Override
    public final void onComplete(Task task) {
        Function0 onComplete = $onComplete;
        onComplete.invoke();
    }

    public TaskCompleteListener(Function0 onComplete) {
        $onComplete = onComplete;
    }
}
