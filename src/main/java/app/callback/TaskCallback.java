package app.callback;

import app.network.ApiServiceProvider;
import app.packages.LoginChecker;
import app.request.ApiRequest;
import rx.Observable;
import rx.functions.Func1;

/**
 * Merged request step (new TaskCallback(task, kind)). Kind 9 (ClearHistoryTask): records the
 * wallpaper in the task's first param in the user's browse history on the server.
 */
public final class TaskCallback implements Func1 {
    public final ApiRequest task;
    public final int kind;

    public TaskCallback(ApiRequest task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public final Object call(Object ignored) {
        long wallpaperId = ((Number) task.getFirstParam()).longValue();
        return ApiServiceProvider.getApiService().addHistory(wallpaperId).flatMap(new LoginChecker());
    }
}
