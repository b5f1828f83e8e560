package account.login;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import fn.Func0;

/**
 * Runs the action whenever the task completes, whether it succeeded or failed. The task's result
 * is never inspected.
 */
public final class TaskCompleteListener implements OnCompleteListener {
    public final Func0 $onComplete;

    @Override
    public final void onComplete(Task task) {
        Func0 onComplete = $onComplete;
        onComplete.invoke();
    }

    public TaskCompleteListener(Func0 onComplete) {
        $onComplete = onComplete;
    }
}
